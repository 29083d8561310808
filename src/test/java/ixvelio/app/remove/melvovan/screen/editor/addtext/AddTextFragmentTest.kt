/*
 * Shows AddTextFragment as a dialog over a LayerEditorActivity built from a 1080x1920 template.
 * show() passes its pairs as the fragment's arguments and idles until the view exists. One test
 * types in an all-caps style and checks the casing, the alignment buttons, the size and the style
 * list after Done. The other opens straight on the style list and follows See all to the full
 * grid.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.content.Intent
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The add-text screen over the layer editor: typing in a style, aligning, and the style lists. */
@RunWith(RobolectricTestRunner::class)
class AddTextFragmentTest {

    private fun show(vararg args: Pair<String, Any>): AddTextFragment {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LayerEditorActivity::class.java)
            .putExtra("data", Template(id = "t1", aspectRatio = AspectRatio(1080, 1920)))
        val activity = Robolectric.buildActivity(LayerEditorActivity::class.java, intent).setup().get()
        val fragment = AddTextFragment.newInstance(bundleOf(*args))
        // show commits the transaction asynchronously, and the idle on the next line runs it.
        fragment.show(activity.supportFragmentManager, "add_text")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun typingInAnAllCapsStyleUppercasesAndDoneShowsTheStyles() {
        val caps = TextItem(id = "all_caps", textSize = 14f, alignRes = Gravity.CENTER_HORIZONTAL, isAllCaps = true)
        val fragment = show("text_style" to caps)
        val root = fragment.requireView()
        // The all-caps style uppercases text even when it is set in one go rather than typed.
        fragment.getEditText().setText("hello")
        assertEquals("HELLO", fragment.getEditText().text.toString())
        // Typed on at the caret, one letter at a time, the text keeps its order.
        val edit = fragment.getEditText()
        // Each letter goes in at the caret, which moves past it. If the caret stayed put, " you"
        // would come out as "uoy ".
        edit.setSelection(edit.length())
        " you".forEach { edit.text.insert(edit.selectionStart, it.toString()) }
        assertEquals("HELLO YOU", edit.text.toString())
        // CENTER_HORIZONTAL alone lights no alignment button; Start does.
        assertFalse(root.findViewById<View>(R.id.gravityCenter).isSelected)
        root.findViewById<View>(R.id.gravityStart).performClick()
        assertTrue(root.findViewById<View>(R.id.gravityStart).isSelected)
        // 14 is the style's textSize, unchanged by the alignment change.
        assertEquals(14f, fragment.getEditText().textSize)

        root.findViewById<View>(R.id.tvDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.getEditText().isEnabled)
        // After Done the field stays enabled and the bottom style list is shown.
        assertTrue(root.findViewById<View>(R.id.llBottomList).isShown)
    }

    @Test
    fun openAllStyleStartsOnTheListAndSeeAllOpensTheGrid() {
        val fragment = show("open_all_style" to true)
        val root = fragment.requireView()
        // open_all_style hides the keyboard panel from the start.
        assertEquals(View.GONE, root.findViewById<View>(R.id.llBottomKeyboard).visibility)
        // Without a style argument the first style is used at size 40, with no text.
        assertEquals(40f, fragment.getEditText().textSize)
        assertEquals("", fragment.getEditText().text.toString())

        val shortRow = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvStylesShort)
        // Nine styles and the See all tile.
        assertEquals(10, shortRow.adapter!!.itemCount)
        shortRow.scrollToPosition(9)
        // The row is measured and laid out by hand at 1000x1000, so the scrolled-to holder at
        // position 9 exists.
        shortRow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        shortRow.layout(0, 0, 1000, 1000)
        // Position 9, the tenth item, is the See all tile. Clicking it hides the short row and
        // shows the full grid.
        shortRow.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        assertEquals(View.GONE, shortRow.visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.rcvStyles).visibility)
    }
}
