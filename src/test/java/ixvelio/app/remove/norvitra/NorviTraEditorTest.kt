/*
 * Opens NorviTraEditorActivity on a file URI that does not exist and a 2 by 2 inch template. It
 * checks the labels, the tab-driven adapter swap on a single RecyclerView, and how back and save
 * behave. open follows the same order as the preview test: setup, the pause and resume hooks by
 * hand, then draining the main looper. Saving goes through launchCoroutine into the view model's
 * savedStates. Back shows the confirm dialog before any save, and again when the photo is moved
 * after saving.
 */
package ixvelio.app.remove.norvitra

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passport editor: template ratio and labels, the two tabs sharing one list, back and save. */
@RunWith(RobolectricTestRunner::class)
class NorviTraEditorTest {

    private fun open(): NorviTraEditorActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NorviTraEditorActivity::class.java)
            .setData(Uri.parse("file:///nonexistent/photo.png"))
            .putExtra("KEY_TEMPLATE", PassportTemplate("Visa", "2 x 2 in", 2, 2))
        // The photo cannot be loaded from this URI, so the checks below cover only the template,
        // the tabs and the state handling.
        val activity = Robolectric.buildActivity(NorviTraEditorActivity::class.java, intent).setup().get()
        activity.onPausedHook()
        activity.onResumedHook()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun editorShowsTemplateSwapsListsAndSaveOpensHome() {
        val activity = open()
        val binding = activity.getBinding()
        // The template's 2 and 2 become the "2:2" preview ratio.
        assertEquals("2:2", (binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        assertEquals("Visa", binding.documentType.text)
        assertEquals("2 x 2 in", binding.sizeText.text)
        assertEquals("Clothes", (binding.tabs.getTabAt(1)!!.customView as TextView).text)
        // At first the backdrop list uses the backdrop controller's adapter. Selecting tab 1 swaps
        // the same RecyclerView to the cloth controller's adapter.
        assertSame(activity.backdropController.adapter, binding.backdropList.adapter)
        binding.tabs.getTabAt(1)!!.select()
        assertSame(activity.clothController.adapter, binding.backdropList.adapter)
        // Unsaved: back asks first.
        activity.onBackPressed()
        // A non-null alertDialogState and a running activity mean back showed the dialog instead
        // of closing.
        assertNotNull(activity.alertDialogState)
        assertFalse(activity.isFinishing)
        // Save records the state; the editor's result opens home, not from onboarding.
        activity.launchCoroutine()
        shadowOf(Looper.getMainLooper()).idle()
        // contains compares with equals, so a state built again from the unchanged editor must
        // match the one the save stored.
        assertTrue(activity.getActivityViewModel().savedStates.contains(activity.buildEditorState()))
        activity.finishWithResult()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NorviTraHomeComposeActivity::class.java.name, next.component!!.className)
        // The default is true, so the check fails if the extra is missing as well as if it is
        // true.
        assertFalse(next.getBooleanExtra("KEY_FROM_ONBOARDING", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun movingThePhotoAfterSavingAsksAgainOnBack() {
        val activity = open()
        activity.launchCoroutine()
        shadowOf(Looper.getMainLooper()).idle()
        // Moving the photo's view is an edit made after the save, so back has to ask again.
        activity.getBinding().imageView.translationX = 12f
        activity.onBackPressed()
        assertNotNull(activity.alertDialogState)
        assertFalse(activity.isFinishing)
    }
}
