package ru

import app.bitmap.BitmapUtils

/** The image operations on the bitmap helper. */
class ImageProcessor(val bitmapUtils: BitmapUtils)
