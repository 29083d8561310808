/*
 * Turns an integer kind into one freshly built object, so a single class can stand in for many
 * zero-argument factories. The class is a function type, so a caller runs invoke() and casts the
 * result. Kind is fixed at construction and read by every branch: invoke() looks it up once, and
 * createPaint() and openLimitedDealPopup() look it up again. Kinds 4 and 5 start an activity
 * through the context instead of returning an object.
 */
package androidx.navigation.compose

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import builders.ContextBuilder
import androidx.core.content.ContextCompat as ContextResources
import components.ContextComponent
import app.flows.FlowTransform
import java.io.File
import prefs.preferenceStore
import app.premium2.PlanTier
import providers.ContextProviders
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.photoeditor.crop.CropMenuEpoxyController
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerBackgroundView
import storage.getCacheDirectory

// kind selects which object invoke() produces.
class ViewFactory(val context: Context, val kind: Int) : () -> Any {

    /**
     * Kind 8 gives an opaque anti-aliased blue paint. Every other kind gets the ink100 colour with
     * alpha 177 on the 0–255 scale, so kind 9 from invoke() takes this branch.
     */
    fun createPaint(): Paint {
        return when (kind) {
            8 -> {
                val paint = Paint()
                paint.isAntiAlias = true
                paint.color = ContextResources.getColor(context, R.color.blue_500)
                paint
            }
            else -> {
                val paint = Paint()
                paint.isAntiAlias = true
                paint.color = ContextResources.getColor(context, R.color.ink100)
                paint.alpha = 177
                paint
            }
        }
    }

    /**
     * Each call builds a new instance, and nothing is cached between calls. Any kind outside 0–11,
     * negative values included, falls through to the image-view branch at the end.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> ContextProviders.provide(context)
            // Kinds 1 and 2 both return the same cache directory File from
            // getCacheDirectory(context).
            1 -> {
                val file: File = when (kind) {
                    1 -> getCacheDirectory(context)
                    else -> getCacheDirectory(context)
                }
                file
            }
            2 -> {
                val file: File = when (kind) {
                    1 -> getCacheDirectory(context)
                    else -> getCacheDirectory(context)
                }
                file
            }
            3 -> {
                val data = preferenceStore(context).data
                FlowTransform(data, 7)
            }
            // Kinds 4 and 5 work only through the side effect of starting the premium screen. They
            // return Unit, so a caller that casts the result gets nothing usable.
            4 -> {
                openLimitedDealPopup()
                Unit
            }
            5 -> {
                openLimitedDealPopup()
                Unit
            }
            6 -> CropMenuEpoxyController(context)
            7 -> ContextComponent(context)
            8 -> createPaint()
            9 -> createPaint()
            10 -> ContextBuilder(context).build()
            // Kind 11 builds a LayerBackgroundView that fills its FrameLayout parent and is
            // centred. Its id is generated at run time, so it cannot collide with ids from
            // resources.
            11 -> {
                val view: View = LayerBackgroundView(context)
                view.id = View.generateViewId()
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.CENTER
                view.layoutParams = params
                view
            }
            else -> {
                // Built the same way as kind 11, but with a plain AppCompatImageView.
                val view: View = AppCompatImageView(context)
                view.id = View.generateViewId()
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                params.gravity = Gravity.CENTER
                view.layoutParams = params
                view
            }
        }
    }

    /**
     * Both branches start the same premium intent with PlanTier.LIMITED_DEAL, so kind 4 and kind 5
     * behave the same.
     */
    fun openLimitedDealPopup() {
        when (kind) {
            4 -> context.startActivity(
                ScreenIntentFactory.buildPremiumIntent(
                    context,
                    "limited_deal_popup",
                    PlanTier.LIMITED_DEAL,
                    0
                )
            )
            else -> context.startActivity(
                ScreenIntentFactory.buildPremiumIntent(
                    context,
                    "limited_deal_popup",
                    PlanTier.LIMITED_DEAL,
                    0
                )
            )
        }
    }
}
