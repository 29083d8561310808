/*
 * Tests the remove-object screen under Robolectric. Every test starts it through launch, which
 * builds the activity from an intent and drains the main looper, so work posted during startup has
 * run before the assertions. The first two tests turn on stored preference flags. Dismissing the
 * tutorial writes SHOWN_AI_TUTORIAL and show_brush. The onboarding test sets both flags first, so
 * the super-erase view is shown, and it then records its own flag. The last test checks that back
 * closes an unedited screen.
 */
package ixvelio.app.remove.screen.editor

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.imageutil.AppPrefs
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Remove objects: the screen's tutorial and super-erase onboarding on first use, and leaving it. */
@RunWith(RobolectricTestRunner::class)
class RemoveObjectActivityTest {
    /**
     * The optional tab is added as the "tab" extra only when it is non-null. setup() drives
     * create, start and resume, and idling the main looper then runs whatever those callbacks
     * posted.
     */
    private fun launch(tab: String? = null): RemoveObjectActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RemoveObjectActivity::class.java)
        tab?.let { intent.putExtra("tab", it) }
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theTutorialShowsAutoAiThenBrushAndIsSeenOnce() {
        val activity = launch()
        // tutorialBinding is nullable. The !! fails the test if no tutorial was inflated on this
        // fresh launch.
        val tutorial = activity.tutorialBinding!!
        assertEquals(View.VISIBLE, tutorial.root.visibility)
        assertEquals(activity.getString(R.string.tutorial_prompt_select_autoai), tutorial.tvAiDes.text.toString())
        // The first Got it click moves the prompt from the Auto AI text to the brush text. Only
        // the second click hides the tutorial.
        tutorial.btnGotIt.performClick()
        assertEquals(activity.getString(R.string.tutorial_prompt_select_brush), tutorial.tvAiDes.text.toString())
        tutorial.btnGotIt.performClick()
        assertEquals(View.GONE, tutorial.root.visibility)
        // Both flags are read with a default of false, so they pass only if dismissing the
        // tutorial wrote true.
        assertTrue(AppPrefs.getBooleanPref(activity, "SHOWN_AI_TUTORIAL", false))
        assertTrue(AppPrefs.getBooleanPref(activity, "show_brush", false))
    }

    @Test
    fun superEraseOnboardingShowsOnceAfterTheTutorialAndTurnsItOn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Marking both tutorial flags as seen before launch makes the screen show the super-erase
        // onboarding view.
        AppPrefs.setBooleanPref(context, "SHOWN_AI_TUTORIAL", true)
        AppPrefs.setBooleanPref(context, "show_brush", true)
        val activity = launch()
        val onboarding = activity.findViewById<View>(R.id.turnOnSuperErase)
        assertEquals(View.VISIBLE, onboarding.visibility)
        onboarding.performClick()
        assertTrue(activity.getEditorDelegate().screenState.value.superErase)
        assertEquals(View.GONE, onboarding.visibility)
        assertTrue(AppPrefs.getBooleanPref(context, "IS_TURN_ON_SUPER_ERASE_ONBOARDING_SHOWN", false))
        // The second launch has no turnOnSuperErase view at all, so findViewById returns null, not
        // a hidden view.
        assertNull(launch().findViewById<View>(R.id.turnOnSuperErase))
    }

    @Test
    fun backWithoutChangesClosesTheScreen() {
        // No edits are made here, so the expected result is an immediate finish.
        val activity = launch(tab = "auto_ai")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
