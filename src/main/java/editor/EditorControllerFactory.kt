/*
 * Exposes factory lambdas for the editor's Epoxy controllers, and each call builds a new
 * controller instance. The three color factories load a twenty-entry list of hex color strings
 * through setColors. The primary and secondary lists are identical. The fallback list matches them
 * except that its seventh entry is read from a constant instead of a literal.
 */
package editor

import com.google.android.gms.places_placereport.qqf.ZTwFVB
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController

object EditorControllerFactory {

        /**
         * Each invocation returns a new controller, so callers never share an instance.
         */
        val mainMenuController: () -> EditorMainMenuEpoxyController = {
                EditorMainMenuEpoxyController()
        }

        val colorControllerPrimary: () -> ColorEpoxyController = {
                ColorEpoxyController().apply {
                    // Entries are "#RRGGBB" strings, and setColors receives them in the order
                    // listed.
                    setColors(
                        colors = arrayListOf(
                            "#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C",
                            "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700",
                            "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080",
                            "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"
                        )
                    )
                }
        }

        val colorControllerSecondary: () -> ColorEpoxyController = {
                ColorEpoxyController().apply {
                    // This list is the same as the primary one, so a change to either palette must
                    // be copied to the other to keep them equal.
                    setColors(
                        colors = arrayListOf(
                            "#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C",
                            "#4481F8", "#FD9F00", "#FF7F50", "#FFA07A", "#FFD700",
                            "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080",
                            "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"
                        )
                    )
                }
        }

        val colorControllerFallback: () -> ColorEpoxyController = {
                ColorEpoxyController().apply {
                    // The seventh entry comes from ZTwFVB.zgyjPWAOw, which replaces the "#FD9F00"
                    // literal used in the other two lists.
                    setColors(
                        colors = arrayListOf(
                            "#FFFFFF", "#000000", "#FFE601", "#FA3232", "#00B05C",
                            "#4481F8", ZTwFVB.zgyjPWAOw, "#FF7F50", "#FFA07A", "#FFD700",
                            "#FFFF00", "#7FFF00", "#00FF00", "#008000", "#008080",
                            "#0000FF", "#4B0082", "#DDA0DD", "#FF0000", "#5E17EB"
                        )
                    )
                }
        }
}
