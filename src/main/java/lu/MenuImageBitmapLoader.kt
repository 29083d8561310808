/*
 * Loads the bitmap for an editor menu image item and stores it on the host. The auto-light URI is
 * used when that mode is on and the URI exists; otherwise the plain URI is used. Sample items are
 * redrawn darker through a color matrix, and other items are tinted when the host's menu item has
 * an opaque color. If loading returns null, host.wrapperBitmap is left unchanged.
 */
package lu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import app.util.AppUtils

class MenuImageBitmapLoader(val item: EditorMenuImageItem, val host: MenuItemHost) {

    suspend fun loadWrapperBitmap() {
        var uri = if (item.isAutoLightOn && item.autoLightUri != null) item.autoLightUri else item.uri

        var wrapperBitmap = BitmapUtils.loadBitmap(host.context, uri)
        if (wrapperBitmap != null) {

            if (item.isSample) {   // darken sample images by shifting the RGB channels down
                // Each of R, G and B keeps its value minus 120, and alpha is unchanged, so a
                // channel of 200 becomes 80 and anything at or below 120 clamps to 0.
                val colorMatrix = ColorMatrix(
                    floatArrayOf(
                        1f,
                        0f,
                        0f,
                        0f,
                        -120f,
                        0f,
                        1f,
                        0f,
                        0f,
                        -120f,
                        0f,
                        0f,
                        1f,
                        0f,
                        -120f,
                        0f,
                        0f,
                        0f,
                        1f,
                        0f
                    )
                )
                // The source config can be null, so ARGB_8888 is the fallback.
                val modifiedBitmap = Bitmap.createBitmap(
                    wrapperBitmap.width, wrapperBitmap.height, wrapperBitmap.config ?: Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(modifiedBitmap)
                val paint = Paint().apply {
                    colorFilter = ColorMatrixColorFilter(colorMatrix)
                }
                // Every pixel is drawn through the filter at the origin, and the filtered copy
                // then replaces the original.
                canvas.drawBitmap(wrapperBitmap, 0f, 0f, paint)
                wrapperBitmap = modifiedBitmap

            } else if (AppUtils.isOpaqueColor((host.menuItem as EditorMenuImageItem?)?.color)) {
                // The color comes from host.menuItem rather than item, and this line runs only
                // after isOpaqueColor has accepted the same value.
                val color = (host.menuItem as EditorMenuImageItem?)?.color!!
                wrapperBitmap = BitmapUtils.applyColor(wrapperBitmap, color)
            }

            host.wrapperBitmap = wrapperBitmap
        }
    }
}
