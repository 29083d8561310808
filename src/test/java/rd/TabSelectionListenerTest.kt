/*
 * Checks that a TabSelectionListener bound to an activity writes the picked tab into that
 * activity's view-model state, using a bar that never joins the activity's views. The sky test
 * expects the tab index as the category index and expects no change for a tab whose position is
 * -1. The AI art test seeds two styles and expects a tab index to pick the style at that position,
 * or null past the last style.
 */
package rd

import android.view.ContextThemeWrapper
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.aiart.AiArtState
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tab bars of the AI art and sky editors write the picked tab into their screen's state. */
@RunWith(RobolectricTestRunner::class)
class TabSelectionListenerTest {

    /**
     * Adds all tabs before attaching the listener, so the automatic selection of the first added
     * tab never reaches it.
     */
    private fun tabs(activity: android.app.Activity, count: Int, listener: TabSelectionListener): TabLayout {
        val tabs = TabLayout(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        repeat(count) { tabs.addTab(tabs.newTab().setText("tab $it")) }
        tabs.addOnTabSelectedListener(listener)
        return tabs
    }

    @Test
    fun skyEffectCategoryTabStoresItsIndexAndADetachedTabIsIgnored() {
        val activity = Robolectric.buildActivity(SkyWizardActivity::class.java).setup().get()
        val listener = TabSelectionListener(activity, 10)
        val tabs = tabs(activity, 3, listener)
        tabs.getTabAt(2)!!.select()
        assertEquals(2, activity.getViewModel().uiState.value.selectedCategoryIndex)
        // A tab not on a bar has position -1: nothing is stored.
        listener.onTabSelected(tabs.newTab())
        assertEquals(2, activity.getViewModel().uiState.value.selectedCategoryIndex)
    }

    @Test
    fun aiArtStyleTabPicksTheStyleAndATabPastTheStylesPicksNone() {
        val activity = Robolectric.buildActivity(AiArtActivity::class.java).setup().get()
        val styles = listOf(Effect("anime", "Anime", null), Effect("sketch", "Sketch", null))
        activity.getViewModel().uiState.value = AiArtState(styles, null)
        // Three tabs for two styles: index 2 has no style.
        val tabs = tabs(activity, 3, TabSelectionListener(activity, 4))
        tabs.getTabAt(1)!!.select()
        // Compared by identity: the state holds the list's own element.
        assertSame(styles[1], activity.getViewModel().uiState.value.style)
        tabs.getTabAt(2)!!.select()
        assertNull(activity.getViewModel().uiState.value.style)
        // Picking a tab changes only the style; the styles list stays the same instance.
        assertSame(styles, activity.getViewModel().uiState.value.styles)
    }
}
