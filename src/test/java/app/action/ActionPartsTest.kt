/*
 * Robolectric tests that each build a ContainerFragmentActivity and drive one action piece
 * directly: the sharing popup action, the picked-picture copy coroutine, the error handlers and
 * the plan label. Dialogs are added through posted fragment transactions, so every check first
 * idles the main looper and then counts the fragments of one dialog type. The popup test resets
 * the static SharingPopupState flag and writes a preference that persists in AppPrefs, so the
 * order of its steps matters.
 */
package app.action

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.bitmap.BitmapUtils
import app.common.PlanData
import app.imageutil.AppPrefs
import app.state.FailureState
import app.state.SuccessState
import app.state.UiError
import dialog.MessageDialog
import dialogs.SharingPopupDialog
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import outcome.ErrorKind
import outcome.ErrorOutcome
import sharing.SharingPopupState
import java.io.File

/** The sharing popup's rule, the picked-picture copy's states, the error handlers' choice and the plan labels. */
@RunWith(RobolectricTestRunner::class)
class ActionPartsTest {
    /**
     * The application under test, typed as the app's own Application class so it can be passed as
     * the context of the app's helpers.
     */
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    private fun screen(): ContainerFragmentActivity {
        // The KEY_FRAGMENT extra names the fragment class the container adds; the error test finds
        // its ProbeFragment added this way, and a plain Fragment leaves the screen empty so only
        // the dialogs under test show up.
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", Fragment::class.java.name)
        // setup() takes the activity through create, start and resume, so lifecycle-bound
        // collectors are already active when a test acts.
        return Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
    }

    /**
     * Runs every task queued on the paused main looper, so fragment transactions and posted state
     * changes take effect before the fragment lists are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSharingPopupShowsOnceAndNeverAfterTheUserShared() {
        // The flag is static and outlives each activity, so it is cleared before the first screen
        // is built.
        SharingPopupState.shown = false
        val activity = screen()
        // The second call on the same screen must not add another dialog; the assertion below
        // expects exactly one.
        repeat(2) { SharingPopupAction(activity, 0).invoke() }
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<SharingPopupDialog>().size)

        // The flag is cleared again, so on the next screen only the stored "submitted_sharing"
        // preference can keep the popup away.
        SharingPopupState.shown = false
        AppPrefs.setBooleanPref(app, "submitted_sharing", true)
        val next = screen()
        SharingPopupAction(next, 0).invoke()
        idle()
        assertTrue(next.supportFragmentManager.fragments.filterIsInstance<SharingPopupDialog>().isEmpty())
    }

    @Test
    fun aPickedPictureIsCopiedToTheTempFileAndAnUnreadableOneFails() = runBlocking {
        // runBlocking makes the test body a CoroutineScope; fetch runs the coroutine body directly
        // in that scope, so each call has finished before its state is checked.
        val viewModel = screen().getActivityViewModel()
        val photo = File(app.cacheDir, "picked.png")
        // A real 6×4 PNG in the cache directory, so the file URI below opens and decodes.
        photo.outputStream().use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        @Suppress("UNCHECKED_CAST")
        suspend fun fetch(uri: Uri) = (UriFetchCoroutine(viewModel, uri, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        fetch(Uri.fromFile(photo))
        assertEquals(SuccessState, viewModel.uiState.value)
        assertTrue(BitmapUtils.getTempImageFile().length() > 0)
        // No provider answers this content URI, so opening it fails and the view model is expected
        // to move to FailureState.
        fetch(Uri.parse("content://nowhere/missing.png"))
        assertEquals(FailureState, viewModel.uiState.value)
    }

    @Test
    fun aRemoveFragmentsErrorIsShownByItsActivity() {
        // ProbeFragment hosts BaseRemoveFragment's view model and collectors, so an error posted
        // to that view model has a live collector on this activity.
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", ProbeFragment::class.java.name)
        val activity = Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProbeFragment>().single()
        // The error is only posted, so the MessageDialog appears after the idle below and not
        // during the call.
        fragment.getViewModel().postError(UiError(ErrorKind.API, "Upload failed"))
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().size)
    }

    @Test
    fun onlyTheMessageHandlerShowsAnErrorOutcome() {
        val activity = screen()
        // Handler kind 0 must leave the screen without a MessageDialog; kind 1, on the same
        // screen, must add exactly one.
        ErrorActionRef(activity, 0).invoke(ErrorOutcome(ErrorKind.API, "Upload failed"))
        idle()
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().isEmpty())
        ErrorActionRef(activity, 1).invoke(ErrorOutcome(ErrorKind.API, "Upload failed"))
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().size)
    }

    @Test
    fun aPlanLabelShowsItsStringOrNothing() {
        val plan = PlanData(R.string.app_name, null)
        // Kind 0 resolves the plan's string resource through the given activity; kind 1, with the
        // same plan, gives an empty string.
        assertEquals(app.getString(R.string.app_name), DisplayText(plan, screen(), null, 0).getDisplayText())
        assertEquals("", DisplayText(plan, screen(), null, 1).getDisplayText())
    }
}

/** A tool screen part with BaseRemoveFragment's own view model and collectors. */
class ProbeFragment : BaseRemoveFragment() {
    /**
     * A bare FrameLayout gives the fragment a view without inflating any layout.
     */
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, state: android.os.Bundle?) =
        android.widget.FrameLayout(inflater.context)
}
