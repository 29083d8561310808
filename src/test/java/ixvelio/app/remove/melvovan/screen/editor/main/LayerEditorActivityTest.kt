package ixvelio.app.remove.melvovan.screen.editor.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Position
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.data.template.Text
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The layer editor opens on a template's main menu; its menus switch, back returns, then closes. */
@RunWith(RobolectricTestRunner::class)
class LayerEditorActivityTest {

    private fun open(): LayerEditorActivity {
        val template = Template(
            id = "t1",
            aspectRatio = AspectRatio(1080, 1920),
            concepts = listOf(Concept(id = "c1", text = Text(content = "Hello"), position = Position())),
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), LayerEditorActivity::class.java)
            .putExtra("data", template)
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun menusSwitchAndBackClosesWithoutHistory() {
        val activity = open()
        assertTrue(activity.findViewById<View>(R.id.menu_main).isShown)
        assertFalse(activity.findViewById<View>(R.id.undo).isEnabled)

        activity.findViewById<View>(R.id.menu_layers).performClick()
        assertTrue(activity.findViewById<View>(R.id.menu_layer).isShown)
        assertFalse(activity.findViewById<View>(R.id.menu_main).isShown)

        activity.onBackPressed()
        assertTrue(activity.findViewById<View>(R.id.menu_main).isShown)
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addTextOpensTheTextDialog() {
        val activity = open()
        activity.findViewById<View>(R.id.menu_add_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AddTextDialogFragment && it.isNewText })
    }
}
