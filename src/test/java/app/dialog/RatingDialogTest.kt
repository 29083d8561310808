/*
 * Drives RatingDialog through its real views. rate shows the dialog on a new activity, taps one
 * star view and then the submit button, idling the main looper after the show and after the
 * submit. Outcomes are read from three places: the next intent started as recorded on the
 * application's shadow, the latest toast, and the "submitted_rating" preference read through
 * AppPrefs.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.imageutil.AppPrefs
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The rating dialog sends five stars to the store, fewer to the support e-mail, none to a hint. */
@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /** Shows the dialog on a screen, taps [stars] stars (none for 0), then the rate button. */
    private fun rate(stars: Int): RatingDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RatingDialog()
        dialog.show(activity.supportFragmentManager, "rating")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        val starIds = intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)
        // Star N is at index N-1, so rate(5) taps star5. A tap on star N gives rating N, as the
        // three-star test asserts. With 0 stars nothing is tapped.
        if (stars > 0) root.findViewById<View>(starIds[stars - 1]).performClick()
        root.findViewById<View>(R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun fiveStarsOpenTheStoreListing() {
        rate(5)
        // nextStartedActivity returns the oldest recorded intent and removes it from the queue.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store URI is built from the application id.
        assertEquals(Uri.parse("market://details?id=ixvelio.app.remove"), intent.data)
        assertTrue(AppPrefs.getBooleanPref(app, "submitted_rating", false))
    }

    @Test
    fun fewerStarsOpenTheSupportEmail() {
        val dialog = rate(3)
        assertEquals(3, dialog.rating)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mailto", intent.data!!.scheme)
        // The e-mail subject is formatted with the app's version name, expected here as "6.9.0".
        assertEquals(app.getString(R.string.rating_email_subject, "6.9.0"), intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(AppPrefs.getBooleanPref(app, "submitted_rating", false))
    }

    @Test
    fun noStarShowsTheHintAndKeepsTheDialogOpen() {
        val dialog = rate(0)
        assertEquals(app.getString(R.string.popup_rating_toast_no_rating), ShadowToast.getTextOfLatestToast())
        // null means no activity was started at all.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(dialog.isAdded)
        // An empty submit does not mark the rating as submitted, so the prompt can still count as
        // unanswered.
        assertFalse(AppPrefs.getBooleanPref(app, "submitted_rating", false))
    }
}
