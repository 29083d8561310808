/*
 * Robolectric tests of the home screen. The first test gives the media store one photo, grants
 * image permissions and stores save counts for four tools, then launches home. It checks that
 * every tier-one and tier-two service from Remote Config is on screen. For four of them it taps
 * the entry, runs the real picker over the photo and checks which tool opens and which uri it
 * gets. Last, it checks that the pro banner opens the paywall. The helpers find Compose semantics
 * nodes by text under the activity's window and click them by invoking their OnClick action. The
 * second test builds ComposeModel on its own and checks how it splits the tiers and follows the
 * stored premium flag.
 */
package ixvelio.app.remove.screen.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.screen.picker.tapTile
import backend.until
import app.bitmap.RemoteConfig
import app.imageutil.AppPrefs
import app.melvovan.task.ComposeModel
import app.subscription.SnapService
import app.subscription.Section
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivityTest
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config

/** Home: Remote Config's ten services are listed with no offer popup; a service with a picked photo opens its tool, the pro button the paywall. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp") // the whole list on one screen
class HomeComposeActivityTest {
    /**
     * The application context, typed as the app class. It is used for strings, shared preferences
     * and permission grants.
     */
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /**
     * Searches the view tree depth-first for the first view that is a Compose test root. It
     * returns null when there is none yet, for example before content is set, so callers must
     * retry.
     */
    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order search for the first node whose Text list holds an entry exactly equal to text. It
     * is run on the unmerged tree, so a label is found on its own node rather than merged into a
     * parent.
     */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /** The node showing [text] (its clickable parent when [clickable]), once the screen shows it. */
    private fun shown(activity: Activity, text: String, clickable: Boolean = false): SemanticsNode {
        var node: SemanticsNode? = null
        // The block answers true only once a matching node is set, so the screen is polled until
        // the text appears.
        until {
            node = root(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let { find(it, text) }
            // Climbs from the text node to the nearest ancestor carrying OnClick. If no ancestor
            // has one, node ends as null and the poll goes on.
            while (clickable && node != null && node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
            node != null
        }
        return node!!
    }

    private fun tap(activity: Activity, text: String) {
        // Calls the click lambda directly instead of sending touch events. Idling the main looper
        // then runs any work the click posted, such as starting an activity, before the caller
        // reads the started intent.
        shown(activity, text, clickable = true).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the picker's one photo, as the user would, and returns the screen it opened. */
    private fun pickPhoto(pickerIntent: Intent): Intent {
        // Takes the intent home actually started, so the picker sees the extras home put in it.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pickerIntent).setup().visible().get()
        // Taps the first grid child that is an ImageView, which is the one photo's tile.
        tapTile(picker.findViewById(R.id.imageList)) { tiles -> tiles.firstOrNull { it is ImageView } }
        var next: Intent? = null
        until { next = shadowOf(picker).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun servicesAreListedAndOpenTheirToolWithThePickedPhotoAndProOpensThePaywall() {
        // Registers the one-photo provider under the media store authority. Its photo's uri is the
        // one asserted in the loop below.
        Robolectric.buildContentProvider(SimpleImagePickerActivityTest.OnePhoto::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        // Past the first saves the picker shows the device's photos rather than samples.
        app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putInt("SAVED_REMOVE_IMAGE_COUNT", 3).putInt("SAVED_RESTORATION_IMAGE_COUNT", 3)
            .putInt("SAVED_SKY_WIZARD_IMAGE_COUNT", 3).putInt("SAVED_RESTYLE_IMAGE_COUNT", 3).commit()
        val home = Robolectric.buildActivity(HomeComposeActivity::class.java).setup().get()

        // Exactly ten services across the two tiers. The next line then requires each one's full
        // label on screen.
        assertEquals(10, RemoteConfig.services.count { it.section == Section.TIER1 || it.section == Section.TIER2 })
        RemoteConfig.services.filter { it.section == Section.TIER1 || it.section == Section.TIER2 }
            .forEach { assertNotNull(shown(home, app.getString(it.fullLabelRes))) }
        // The shipped LIMITED_DEAL is off: no offer popup over home.
        assertNull(ShadowDialog.getLatestDialog())

        // Each label must open the picker. Picking the photo there must open the mapped screen
        // with the photo's uri as the "uri" extra.
        mapOf(
            R.string.banner_removal_title to RemoveObjectActivity::class.java,
            R.string.home_subtitle_restore to RestorationActivity::class.java,
            R.string.home_all_tool_passport_maker to ProfilePhotoActivity::class.java,
            R.string.home_subtitle_sky_wizard to SkyWizardActivity::class.java,
        ).forEach { (label, screen) ->
            tap(home, app.getString(label))
            // nextStartedActivity takes the intent off the queue, so each loop pass reads only the
            // activity its own tap started.
            val picker = shadowOf(home).nextStartedActivity
            assertEquals(ImagePickerActivity::class.java.name, picker.component!!.className)
            val tool = pickPhoto(picker)
            assertEquals(screen.name, tool.component!!.className)
            assertEquals(Uri.parse("content://media/external/images/media/7"), tool.getParcelableExtra<Uri>("uri"))
        }

        tap(home, app.getString(R.string.unlock_pro_banner_title))
        val paywall = shadowOf(home).nextStartedActivity
        assertEquals(PremiumPlanActivity::class.java.name, paywall.component!!.className)
        // The paywall is told which entry opened it through the "source" extra.
        assertEquals("home_pro_icon", paywall.getStringExtra("source"))
    }

    @Test
    fun homeStateSplitsTheServicesByTierAndFollowsTheStoredPremiumFlag() {
        // The model is built without any activity, so its first state comes only from its own
        // setup and the stored preferences.
        val model = ComposeModel()
        val state = model.uiState.value
        assertEquals(listOf("remove_object", "remove_background", "enhance_image", "enhance_video"),
            state.homeTier1Services.map { (it as SnapService).service })
        assertEquals(listOf("anime", "restyle", "sky_wizard", "passport_maker", "restoration", "editor"), state.homeTier2Services.map { (it as SnapService).service })
        assertFalse(state.isProUser)

        val prefs = app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE)
        // Writing the flag through AppPrefs and committing should flip isProUser. Idling the
        // looper lets any work the write posted run first.
        AppPrefs.writePremium(prefs.edit(), true).commit()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.uiState.value.isProUser)
        // Changing the premium flag leaves the tier-one list as it was.
        assertEquals(state.homeTier1Services, model.uiState.value.homeTier1Services)
    }
}
