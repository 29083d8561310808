package transform

import android.view.View
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo

/** The view's current rotation, scales, translations and width (its height is not recorded). */
fun View.getTransformInfo() = NorviTraLayerTransformInfo(rotation, scaleX, scaleY, translationX, translationY, width)
