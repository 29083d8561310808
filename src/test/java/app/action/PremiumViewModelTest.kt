/*
 * Robolectric tests of the activity's PremiumViewModel on a ContainerFragmentActivity: the save
 * dialog's tool pick and close, the loading dialog that follows setLoading, the error shown for an
 * unreadable picture, the premium preferences that syncSubscription writes and onPurchasesUpdated
 * clears, and the per-tool daily limits. State moves between the view model and the screen
 * asynchronously, so tests either idle the main looper or poll with until. Premium state and
 * counters are read back through AppPrefs, which persists across calls within a test.
 */
package app.action

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.bitmap.BitmapUtils
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import app.state.LoadingState
import app.subscription.BillingPlan
import backend.until
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialog.ImagePreviewDialog
import dialog.MessageDialog
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.data.SaveCounter
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.screen.home.HomeComposeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar

/** The screens' PremiumViewModel: picked tools after a save, the premium state a purchase leaves, the daily limits. */
@RunWith(RobolectricTestRunner::class)
class PremiumViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    private fun screen(): ContainerFragmentActivity {
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", Fragment::class.java.name)
        return Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aToolPickedAfterASaveGetsTheSavedPictureAndTheFinishDialogClosesToHome() {
        val file = File(app.filesDir, "saved.png")
        // A real 40×30 PNG, so its file URI can serve as both the saved and the logo-free URI of
        // the save result.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(file)
        // The temp file is deleted first, so its existence later shows the saved picture was
        // copied there.
        val temp = BitmapUtils.getTempImageFile().apply { delete() }
        val activity = screen()
        // Saving opens the save dialog, whose callbacks are then read from saveDialogState.
        activity.saveImageAndShare(SaveImageResult(uri, uri))
        idle()

        // A tool from the dialog: the screen is marked to finish and the saved picture becomes the tools' image.
        activity.saveDialogState!!.onPopupCallback!!.invoke(RemoteConfig.services.first { it.service == "remove_object" })
        // The copy into the temp file is asynchronous, so this waits until the state is a
        // LoadingState with loading false and the temp file exists.
        until { (activity.activityViewModel.uiState.value as? LoadingState)?.loading == false && temp.exists() }
        assertTrue(activity.pendingFinish)
        assertTrue(temp.exists())

        // Its close button goes home and ends the screen.
        activity.saveDialogState!!.onCancelAction!!.invoke()
        // Close starts the home screen and finishes this one.
        assertEquals(HomeComposeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theLoadingDialogFollowsTheViewModelWhileTheScreenIsStarted() {
        val activity = screen()
        // Re-reads the fragment list on each call, so it reflects the latest idle.
        fun loadingDialog() = activity.supportFragmentManager.fragments.filterIsInstance<ImagePreviewDialog>().firstOrNull()
        // true adds the ImagePreviewDialog once idled; false removes it entirely, so the lookup
        // returns null rather than a hidden dialog.
        activity.activityViewModel.setLoading(true)
        idle()
        assertTrue(loadingDialog()!!.isAdded)
        activity.activityViewModel.setLoading(false)
        idle()
        assertEquals(null, loadingDialog())
    }

    @Test
    fun aPictureThatCannotBeReadShowsTheErrorDialogWhileTheScreenIsStarted() {
        val activity = screen()
        // The file does not exist, so reading the picked URI fails.
        activity.dispatchPickedUri(Uri.fromFile(File(app.filesDir, "missing.png")), "editor")
        var dialog: MessageDialog? = null
        // Polls until a MessageDialog has been added, keeping it for the checks below.
        until { dialog = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull(); dialog != null }
        val view = dialog!!.requireView()
        // An unreadable picture is reported with the unknown-error title and body.
        assertEquals(app.getString(R.string.popup_error_unknown_title), view.findViewById<TextView>(R.id.message_title).text.toString())
        assertEquals(app.getString(R.string.popup_error_unknown_body), view.findViewById<TextView>(R.id.message_text).text.toString())
    }

    @Test
    fun aPurchaseSyncsAsPremiumUntilTheListComesBackEmpty() = runBlocking {
        val activity = screen()
        val viewModel = activity.activityViewModel
        assertFalse("unpaid by default", AppPrefs.isPremium())
        // Bought one day ago (86,400,000 ms), so the expiry computed below lies in the future.
        val bought = System.currentTimeMillis() - 86_400_000L
        // Only productId and purchaseToken are read back below, from the PRODUCT_ID and
        // PURCHASE_TOKEN preferences.
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"ixvelio.app.remove","productId":"premium_monthly","purchaseTime":$bought,"purchaseToken":"tok"}""")
        // P1M is an ISO-8601 period of one month.
        val plan = BillingPlan(null, null, SkuDetails("""{"productId":"premium_monthly","type":"subs","title":"Monthly","subscriptionPeriod":"P1M"}"""), 0)

        viewModel.syncSubscription(purchase to plan)
        assertTrue(AppPrefs.isPremium())
        assertEquals("premium_monthly", AppPrefs.getStringPref(app, "PRODUCT_ID"))
        assertEquals("tok", AppPrefs.getStringPref(app, "PURCHASE_TOKEN"))
        // Expiry is the purchase time plus one calendar month; Calendar clamps the day, so a
        // purchase on the 31st of January expires on the last day of February.
        val expiry = Calendar.getInstance().apply { timeInMillis = bought; add(Calendar.MONTH, 1) }.timeInMillis
        assertEquals(expiry, AppPrefs.getLong(app, "SUBSCRIPTION_EXPIRED_AT"))

        // An unparsable period still stores an expiry, a week after the purchase.
        viewModel.syncSubscription(purchase to BillingPlan(null, null, SkuDetails("""{"subscriptionPeriod":"monthly"}"""), 0))
        // The period "monthly" is not ISO-8601, so the expiry falls back to the purchase time plus
        // 7 days.
        val week = Calendar.getInstance().apply { timeInMillis = bought; add(Calendar.DAY_OF_MONTH, 7) }.timeInMillis
        assertEquals(week, AppPrefs.getLong(app, "SUBSCRIPTION_EXPIRED_AT"))

        // An empty purchase list clears the premium flag and empties PRODUCT_ID once the posted
        // work has run.
        viewModel.onPurchasesUpdated(emptyList())
        idle()
        assertFalse(AppPrefs.isPremium())
        assertEquals("", AppPrefs.getStringPref(app, "PRODUCT_ID"))
    }

    @Test
    fun freeUsersReachTheDailyLimitOfEachToolAndPremiumUsersNever() {
        // The limits the app ships with (another test may have replaced the defaults in this process).
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // The async defaults task is polled by idling until it completes, so the shipped limits
        // are in place.
        while (!defaults.isComplete) idle()
        val viewModel = screen().activityViewModel
        // No counter is stored yet, so the enhance tool is under its limit.
        assertFalse("nothing saved today", viewModel.isCounterExceeded("enhance_image"))
        // Saving the counter is picked up by the view model only after the idle below.
        AppPrefs.saveCounter(SaveCounter(enhanceImage = 3, removeObject = 4))
        idle()
        // The stored counter reaches the view model; the Remote Config defaults allow 3 and 5.
        assertTrue(viewModel.isCounterExceeded("enhance_image"))
        // 4 remove-object saves stay under that tool's limit of 5.
        assertFalse(viewModel.isCounterExceeded("remove_object"))
        // Premium users bypass the limit: the same counter that exceeded it above no longer does.
        AppPrefs.putBoolean(app, "IS_PREMIUM", true)
        assertFalse(viewModel.isCounterExceeded("enhance_image"))
    }
}
