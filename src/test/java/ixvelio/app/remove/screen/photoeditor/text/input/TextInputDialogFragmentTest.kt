/*
 * Tests the text dialog in a bare AppCompatActivity. It is shown through its static show with a
 * starting text and style, and its result lambda records the text and style. The first test
 * changes colour, size and text, then taps done. It checks the returned style keeps all other
 * fields and that the dialog is removed. The second test taps a colour swatch and checks the
 * returned colour.
 */
package ixvelio.app.remove.screen.photoeditor.text.input

import android.graphics.Color
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.slider.Slider
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo editor's text dialog: it hands back the typed text in the chosen size and colour. */
@RunWith(RobolectricTestRunner::class)
class TextInputDialogFragmentTest {

    @Test
    fun doneReturnsTheTextWithTheChosenSizeAndTheStyleKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The 18.6 size tests how a fractional size reaches the slider. The alignment is there to
        // show that fields the dialog does not edit survive.
        val style = TextStyleBuilder("text_item", textSize = 18.6F, textColor = Color.RED, alignment = 3)
        var result: Pair<String, TextStyleBuilder>? = null
        TextInputDialogFragment.show("Hi", style, activity.supportFragmentManager) { text, item -> result = text to item }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.single() as TextInputDialogFragment
        val root = dialog.requireView()

        val slider = root.findViewById<Slider>(R.id.sliderTextSize)
        // A stored 18.6 appears as 19, so the size is rounded on its way into the slider.
        assertEquals(19F, slider.value)
        assertEquals("Hi", root.findViewById<EditText>(R.id.edtText).text.toString())
        dialog.onColorItemSelected("#2196F3")
        slider.value = 30F
        root.findViewById<EditText>(R.id.edtText).setText("Hello")
        root.findViewById<android.view.View>(R.id.btnDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Hello", result!!.first)
        // Only size and colour differ from the style passed in. The id and alignment come back
        // unchanged.
        assertEquals(style.copy(textSize = 30F, textColor = Color.parseColor("#2196F3")), result!!.second)
        // Done also removes the dialog fragment.
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun tappingASwatchColoursTheText() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var result: Pair<String, TextStyleBuilder>? = null
        TextInputDialogFragment.show("Hi", TextStyleBuilder("text_item"), activity.supportFragmentManager) { text, item -> result = text to item }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.supportFragmentManager.fragments.single() as TextInputDialogFragment).requireView()
        val colors = root.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvColor)
        // Unspecified measure specs, then a 2000 by 200 layout, so the first swatches get view
        // holders.
        colors.measure(0, 0)
        colors.layout(0, 0, 2000, 200)

        // The picker comes first; the third swatch is the third colour, red.
        colors.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        root.findViewById<android.view.View>(R.id.btnDone).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Color.parseColor("#F44336"), result!!.second.textColor)
    }
}
