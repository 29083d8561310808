package app.bitmap

import android.app.Application

/** The device's videos, as the video pickers read them. */
class VideoMediaSource(val application: Application)
