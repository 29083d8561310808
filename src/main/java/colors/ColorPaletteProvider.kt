/*
 * Builds ColorEpoxyController instances preloaded with a twenty-entry list of colour strings, and
 * exposes them as a no-argument function so callers get a fresh controller on each request. The
 * companion holds two shared providers, with variant 0 and variant 1. createController picks the
 * list by variant, and invoke forwards to it. The two lists differ in which slot holds an imported
 * constant: variant 0 uses one at the eleventh entry, and the other variant uses one at the third.
 */
package colors

import com.google.android.material.behavior.Tk.UUBs
import com.google.gson.reflect.lQVd.qMTeZ
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController

class ColorPaletteProvider(@JvmField val variant: Int) : () -> ColorEpoxyController {
    companion object {
        @JvmField
        val primaryPalette = ColorPaletteProvider(0)

        @JvmField
        val alternatePalette = ColorPaletteProvider(1)
    }

    /**
     * Any variant other than 0 falls into the else branch, so 1 and every other value get the
     * second list. Each call builds a new controller and nothing is cached, so two calls never
     * share one instance.
     */
    fun createController(): ColorEpoxyController {
        when (variant) {
            0 -> {
                val controller = ColorEpoxyController()
                controller.setColors(
                    ie.b_2.G(
                        arrayOf(
                            "#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C",
                            "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700",
                            qMTeZ.TlyagmAChKOrl, "#7FFF00", "#00FF00", "#008000", "#008080",
                            "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"
                        )
                    )
                )
                return controller
            }
            else -> {
                val controller = ColorEpoxyController()
                controller.setColors(
                    ie.b_2.G(
                        arrayOf(
                            "#FFFFFF", "#000000", UUBs.TXr, "#FA3232", "#00B05C",
                            "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700",
                            "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080",
                            "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"
                        )
                    )
                )
                return controller
            }
        }
    }

    override fun invoke(): ColorEpoxyController {
        when (variant) {
            0 -> return createController()
            else -> return createController()
        }
    }
}
