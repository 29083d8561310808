/*
 * Shows DailyLimitBottomSheet on a plain AppCompatActivity in two ways: through
 * SharedHelpers.showLimitDialog, and directly with an arguments bundle. Both ways commit the
 * fragment asynchronously. shownSheet therefore idles the main looper before looking the sheet up
 * by the tag "DailyLimitBottomSheet". The tests then read the texts bound to its views.
 */
package app.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.SharedHelpers

/** The daily-limit sheet: the service's limit from the shipped config, photo media counted as the editor preview. */
@RunWith(RobolectricTestRunner::class)
class DailyLimitBottomSheetTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity and
     * fragment manager.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shownSheet(): DailyLimitBottomSheet {
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the sheet was added under any other tag, so both tests show it under
        // "DailyLimitBottomSheet".
        return activity.supportFragmentManager.findFragmentByTag("DailyLimitBottomSheet") as DailyLimitBottomSheet
    }

    @Test
    fun showsTheServiceLimitAndCloses() {
        SharedHelpers.showLimitDialog(activity.supportFragmentManager, "enhance_image")
        val sheet = shownSheet()
        val root = sheet.requireView()
        // For enhance_image, the subtitle is formatted with "3/3", matching the "3" expected in
        // earnSaveDes.
        assertEquals(activity.getString(R.string.popup_daily_limit_editing_subtitle, "3/3"),
            root.findViewById<TextView>(R.id.des).text.toString())
        assertEquals("3", root.findViewById<TextView>(R.id.earnSaveDes).text.toString())
        // The watch-ads option stays hidden unless Remote Config turns it on.
        assertEquals(View.GONE, root.findViewById<View>(R.id.watchAds).visibility)
        root.findViewById<View>(R.id.close).performClick()
        // The dismissal is also posted, so the looper is idled again before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    @Test
    fun photoMediaUsesTheEditorPreviewLimit() {
        val sheet = DailyLimitBottomSheet()
        // For the same service, media_type "photo" changes the shown limit from 3 to 10.
        sheet.arguments = bundleOf("service" to "enhance_image", "media_type" to "photo")
        sheet.show(activity.supportFragmentManager, "DailyLimitBottomSheet")
        val text = shownSheet().requireView().findViewById<TextView>(R.id.earnSaveDes).text.toString()
        assertEquals("10", text)
        assertTrue(sheet.isAdded)
    }
}
