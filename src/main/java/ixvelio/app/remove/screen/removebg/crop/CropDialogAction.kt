package ixvelio.app.remove.screen.removebg.crop

import android.graphics.Rect

/** The crop that failed, kept in its error dialog so that the dialog's retry crops [rect] again. */
data class CropDialogAction(val rect: Rect)
