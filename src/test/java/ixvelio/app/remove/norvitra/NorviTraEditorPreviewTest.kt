/*
 * Opens NorviTraEditorPreviewActivity with a passport template and the removed-image data, then
 * drives its adjust menu and slider and reads the view model's uiEvent state. open builds the
 * activity, runs the pause and resume hooks by hand and drains the main looper, so the screen's
 * observers and views are ready before any test reads them. The image URI points either at a small
 * temp file or at a missing path, which decides whether uiEvent holds an image. The tests then
 * follow how menu taps, slider values, the compare switch and SliderValueDispatcher change
 * rotation, opacity and the selected adjust type.
 */
package ixvelio.app.remove.norvitra

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import app.listeners.SliderValueDispatcher
import app.state.IdleState
import ixvelio.app.remove.customview.slider.SnapSlider
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustMenuEpoxyController
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustProgressListener
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustType
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemovedImageData
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passport preview: the template's ratio, the removed photo, and the adjust menu with its slider. */
@RunWith(RobolectricTestRunner::class)
class NorviTraEditorPreviewTest {

    /**
     * The template's 35 and 45 become the preview container's "35:45" ratio checked below.
     */
    private fun open(image: Uri): NorviTraEditorPreviewActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NorviTraEditorPreviewActivity::class.java)
            .putExtra("KEY_TEMPLATE", PassportTemplate("Passport", "35 x 45 mm", 35, 45))
            .putExtra("KEY_REMOVE_DATA", NorviTraRemovedImageData(image))
        val activity = Robolectric.buildActivity(NorviTraEditorPreviewActivity::class.java, intent).setup().get()
        // BaseActivity's onCreate does not run its hooks yet: the screen's observers and views.
        activity.onPausedHook()
        activity.onResumedHook()
        // Draining the main looper lets work the hooks posted there finish before a test reads the
        // view model.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun adjustMenuDrivesThePreviewOfTheRemovedPhoto() {
        // The file holds three bytes and only needs to exist: the check below expects uiEvent's
        // image to be this URI, and a missing file leaves it null.
        val photo = File.createTempFile("removed", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = open(Uri.fromFile(photo))
        val params = activity.binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams
        assertEquals("35:45", params.dimensionRatio)
        val model = activity.activityViewModel
        assertEquals(IdleState, model.uiState.value)
        assertEquals(Uri.fromFile(photo), model.uiEvent.value.image)
        // Four items: rotate, the two flips, auto light. Tapping rotate gives the slider -180..180.
        val menu = activity.binding.rvAdjustMenu
        // Measuring and laying out at 2000 by 400 makes the RecyclerView attach its rows, so
        // getChildAt(0) is not null.
        menu.measure(2000, 400); menu.layout(0, 0, 2000, 400)
        assertEquals(4, menu.adapter!!.itemCount)
        // The click goes to the row's container view, not to the row root.
        menu.getChildAt(0).findViewById<View>(ixvelio.app.remove.R.id.container).performClick()
        assertEquals(AdjustType.ROTATE, model.selectedType)
        assertEquals(-180f, activity.binding.slider.valueFrom)
        // 42.7 is stored as rotation 42, truncated toward zero.
        activity.binding.slider.value = 42.7f
        assertEquals(42, model.uiEvent.value.rotation)
        // Comparing shows the photo without the adjustments; dropping the selection frees the slider.
        activity.binding.switchCompare.isChecked = true
        assertEquals(true, model.uiEvent.value.comparing)
        // Clearing the selection in the controller also clears the view model's selectedType.
        activity.adjustController.clearCurrentSelected()
        assertNull(model.selectedType)
    }

    @Test
    fun unreadablePhotoLeavesThePreviewEmptyAndNoAdjustmentApplies() {
        // The parent directory does not exist, so the photo cannot be read and uiEvent's image
        // stays null.
        val activity = open(Uri.fromFile(File("/nonexistent/removed.png")))
        val model = activity.activityViewModel
        assertNull(model.uiEvent.value.image)
        // With no image loaded, selecting auto light and setting 30 leaves autoLight at 100, not
        // 30.
        model.selectedType = AdjustType.AUTO_LIGHT
        model.setAdjustmentValue(30)
        assertEquals(100, model.uiEvent.value.autoLight)
    }

    @Test
    fun passportSliderKeepsTheItemValueReportsProgressAndSetsOpacity() {
        val photo = File.createTempFile("removed", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = open(Uri.fromFile(photo))
        val model = activity.activityViewModel
        // The first adjust item, the rotate entry the menu shows first.
        val rotate = activity.adjustItems[0]
        val progress = mutableListOf<Int>()
        // The listener appends each value it is given, so the list shows both how many reports
        // were made and their values.
        rotate.listener = AdjustProgressListener { progress += it }
        // onItemClick is called directly with the controller, the item and the activity's slider,
        // selecting rotate without a tap or a layout pass.
        AdjustMenuEpoxyController.onItemClick(activity.adjustController, rotate, activity.binding.slider)
        val dispatcher = SliderValueDispatcher(activity, 1)
        // The value changes go only through onValueChange's arguments: this fresh SnapSlider is
        // not the activity's slider.
        val slider = SnapSlider(activity, null)
        // A programmatic change is skipped; a drag to 45 of -180..180 is 62 % and opacity 45.
        dispatcher.onValueChange(slider, 10f, false)
        assertEquals(100, model.uiEvent.value.opacity)
        // 45 on -180..180 is (45 + 180) / 360 = 0.625, reported as 62. It is also stored as the
        // item's value and set as opacity 45.
        dispatcher.onValueChange(slider, 45f, true)
        assertEquals(45f, rotate.value)
        // Only one report: the programmatic change to 10 produced none.
        assertEquals(listOf(62), progress)
        assertEquals(45, model.uiEvent.value.opacity)
        // Selected again, the slider starts at the item's last value.
        AdjustMenuEpoxyController.onItemClick(activity.adjustController, rotate, activity.binding.slider)
        // The slider is reset from rotate.value, which holds 45 from the drag above.
        assertEquals(45f, activity.binding.slider.value)
        // With no item selected the opacity is still set, truncated.
        activity.adjustController.clearCurrentSelected()
        dispatcher.onValueChange(slider, 30.9f, true)
        // 30.9 becomes opacity 30. progress still holds only 62, because no item was selected to
        // report to.
        assertEquals(30, model.uiEvent.value.opacity)
        assertEquals(listOf(62), progress)
    }
}
