// Stands in for Glide's ParcelFileDescriptorRewinder under R8's name; c() is rewindAndGet().
package com.bumptech.glide.load.data

import android.os.ParcelFileDescriptor

typealias n_2 = ParcelFileDescriptorRewinder

fun ParcelFileDescriptorRewinder.c(): ParcelFileDescriptor = rewindAndGet()
