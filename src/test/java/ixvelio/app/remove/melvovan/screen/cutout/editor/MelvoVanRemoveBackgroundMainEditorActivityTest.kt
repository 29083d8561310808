/*
 * Builds the cut-out editor with no intent, idles the main looper, then selects tab 1 and then tab
 * 0. After each selection it reads the brush mode from the editor view model's image edit state.
 */
package ixvelio.app.remove.melvovan.screen.cutout.editor

import android.os.Looper
import app.editor.state.BrushMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cut-out editor's erase/restore tabs set the brush mode of the edit state. */
@RunWith(RobolectricTestRunner::class)
class MelvoVanRemoveBackgroundMainEditorActivityTest {

    @Test
    fun restoreTabThenEraseTabSwitchTheBrushMode() {
        val activity = Robolectric.buildActivity(MelvoVanRemoveBackgroundMainEditorActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.binding.tabLayout.getTabAt(1)!!.select()
        // Tab order must match BrushMode's declaration order: tab 1 maps to the second constant
        // and tab 0 to the first.
        assertEquals(BrushMode.values()[1], activity.editorViewModel.imageEditState.value.brushMode)
        activity.binding.tabLayout.getTabAt(0)!!.select()
        assertEquals(BrushMode.values()[0], activity.editorViewModel.imageEditState.value.brushMode)
    }
}
