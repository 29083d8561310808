package ixvelio.app.remove.norvitra.screen.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The passport home: a shared photo and a chosen format open background removal; only its OK closes the home. */
@RunWith(RobolectricTestRunner::class)
class NorviTraHomeComposeActivityTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()
    private val photo = Uri.parse("content://media/external/images/media/7")

    private fun open(): NorviTraHomeComposeActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = Intent(app, NorviTraHomeComposeActivity::class.java).putExtra(Intent.EXTRA_STREAM, photo)
        return Robolectric.buildActivity(NorviTraHomeComposeActivity::class.java, intent).setup().get()
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /** Taps the node showing [text] or a picture so described (its clickable parent), once the screen shows it. */
    private fun tap(activity: Activity, text: String) {
        var node: SemanticsNode? = null
        until {
            node = root(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let { find(it, text) }
            while (node != null && node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
            node != null
        }
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSharedPhotoAndAChosenFormatOpenBackgroundRemovalWhoseOkClosesTheHome() {
        val activity = open()
        tap(activity, "Passport")

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NorviTraRemoveBackgroundActivity::class.java.name, started.intent.component!!.className)
        assertEquals(photo, started.intent.data)
        assertEquals("Passport" to "35 x 45 mm", started.intent.getParcelableExtra<PassportTemplate>("template")!!.let { it.documentType to it.sizeText })
        assertEquals(null, activity.pendingUri)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledRemovalLeavesTheHomeOpenAndTheNextFormatAsksForAPhoto() {
        val activity = open()
        tap(activity, "See all")
        tap(activity, "US Passport")
        val removal = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(removal.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)

        // The shared photo was used once; the next choice opens the gallery.
        tap(activity, "Back")
        tap(activity, "ID card")
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
