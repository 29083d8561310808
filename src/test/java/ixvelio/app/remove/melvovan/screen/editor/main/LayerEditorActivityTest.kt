/*
 * Builds LayerEditorActivity from a 1080x1920 template holding one text concept, "Hello", and
 * idles the main looper before the tests look at views. One test switches between the main and
 * layer menus and follows two back presses. Another hides and shows the text layer from the eye in
 * its row. The last opens the add-text dialog. Views are checked by id, and the layer controller's
 * items are read only to find the text layer.
 */
package ixvelio.app.remove.melvovan.screen.editor.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Position
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.data.template.Text
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextDialogFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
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
        // Idling runs work posted during setup before any view is inspected.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun menusSwitchAndBackClosesWithoutHistory() {
        val activity = open()
        assertTrue(activity.findViewById<View>(R.id.menu_main).isShown)
        // Undo starts disabled because nothing has been edited yet.
        assertFalse(activity.findViewById<View>(R.id.undo).isEnabled)

        activity.findViewById<View>(R.id.menu_layers).performClick()
        assertTrue(activity.findViewById<View>(R.id.menu_layer).isShown)
        assertFalse(activity.findViewById<View>(R.id.menu_main).isShown)

        // The first back leaves the layer menu for the main menu without finishing the activity.
        activity.onBackPressed()
        assertTrue(activity.findViewById<View>(R.id.menu_main).isShown)
        assertFalse(activity.isFinishing)

        // With no history, back from the main menu finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLayerRowsEyeHidesItsLayerAndShowsItAgain() {
        val activity = open()
        activity.findViewById<View>(R.id.menu_layers).performClick()
        // Child 1 of the layer menu is its list, so this index is tied to the menu's layout.
        val list = activity.getBinding().menuLayer.getChildAt(1) as RecyclerView
        fun eye(): View {
            // Each call idles, measures and lays out the list at 600x600, then finds the row named
            // Hello again, so the lookup stays current after a click rebinds the rows.
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 600, 600)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.layer_name)?.text == "Hello" }.findViewById(R.id.ic_eye)
        }
        val text = activity.getBinding().menuLayer.layerItemController.items.filterIsInstance<EditorMenuTextItem>().single()
        // The layer's view in the preview uses the row item's layerId as its view id.
        val layer = activity.getPreview().layerContainerView.findViewById<View>(text.layerId)

        eye().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same preview view object is checked both times, so hiding and showing act on one
        // view.
        assertFalse(layer.isVisible)
        eye().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(layer.isVisible)
    }

    @Test
    fun addTextOpensTheTextDialog() {
        val activity = open()
        activity.findViewById<View>(R.id.menu_add_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog must be open with isNewText set.
        assertTrue(activity.supportFragmentManager.fragments.any { it is AddTextDialogFragment && it.isNewText })
    }
}
