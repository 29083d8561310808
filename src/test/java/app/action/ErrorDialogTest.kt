/*
 * Robolectric tests of BaseActivity's error UI on a ContainerFragmentActivity showing an empty
 * Fragment. showErrorDialog is called once for each error kind on its own fresh screen, so exactly
 * one MessageDialog is present; the test checks its texts and buttons and what each button does.
 * The network popups requested through requestUpgradeDialog and requestDownloadDialog are read
 * back from networkDialogState, where the activity keeps the popup it is currently showing.
 */
package app.action

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.dialog.ErrorPopupFragment
import dialog.MessageDialog
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import outcome.ErrorKind

/** BaseActivity's error dialog for each error kind, and its network-error popups. */
@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {

    private fun screen(): ContainerFragmentActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerFragmentActivity::class.java)
            .putExtra("KEY_FRAGMENT", Fragment::class.java.name)
        return Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads a TextView inside this view by id and returns its text as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun errorDialogShowsEachKindWithItsButtons() {
        // Kind, title, primary label, secondary label (empty: hidden).
        val cases = listOf(
            Triple(ErrorKind.NETWORK, R.string.popup_error_no_connection_title, R.string.common_retry),
            Triple(ErrorKind.API, R.string.popup_error_unknown_title, R.string.common_retry),
            Triple(ErrorKind.SERVER_OUTAGE, R.string.popup_error_timeout_title, R.string.common_ok),
        )
        // Each case gets a fresh screen, so single() finds only that case's dialog.
        for ((kind, title, primary) in cases) {
            val activity = screen()
            // A sentinel, so a callback that was never called can be told apart from one called
            // with null.
            var retried: Any? = "not called"
            // The retry callback stores its argument, which the non-outage branch compares with
            // the dialog's own Dialog.
            activity.showErrorDialog(kind, "Upload failed") { retried = it }
            idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
            val view = dialog.requireView()
            assertEquals(activity.getString(title), view.text(R.id.message_title))
            assertEquals("Upload failed", view.text(R.id.message_text))
            assertEquals(activity.getString(primary), view.text(R.id.message_primary))
            // Not cancelable: back or an outside tap must not dismiss the error dialog.
            assertFalse(dialog.isCancelable)
            val secondary = view.findViewById<TextView>(R.id.message_secondary)
            view.findViewById<View>(R.id.message_primary).performClick()
            if (kind == ErrorKind.SERVER_OUTAGE) {
                // A single OK, which ends the screen.
                assertEquals(View.GONE, secondary.visibility)
                assertTrue(activity.isFinishing)
            } else {
                // Retry hands the open dialog to the caller's callback; OK closes the dialog.
                assertEquals(dialog.dialog, retried)
                assertEquals(activity.getString(R.string.common_ok), secondary.text.toString())
                // OK must remove the dialog from the fragment manager after idling and leave the
                // screen running.
                secondary.performClick()
                idle()
                assertFalse(dialog.isAdded)
                assertFalse(activity.isFinishing)
            }
        }
    }

    @Test
    fun networkErrorPopupsShowTheirKindAndCloseTheScreen() {
        val activity = screen()
        // An upgrade request shows the popup of the unknown (API) error kind and stores it in
        // networkDialogState.
        activity.requestUpgradeDialog()
        idle()
        val api = activity.networkDialogState!!.requireView()
        assertEquals(activity.getString(R.string.popup_error_unknown_title), api.text(R.id.title))
        // dismissNow removes it at once, so the popup stored by the next request is a new one.
        activity.networkDialogState!!.dismissNow()
        activity.requestDownloadDialog()
        idle()
        val internet = activity.networkDialogState!!
        assertEquals(activity.getString(R.string.error_popup_internet_title), internet.requireView().text(R.id.title))
        // The internet popup is also recorded in pendingFragments.
        assertTrue(activity.pendingFragments.contains(internet))
        // Its action button ends the whole screen, not just the popup.
        internet.requireView().findViewById<View>(R.id.actionButton).performClick()
        assertTrue(activity.isFinishing)
    }
}
