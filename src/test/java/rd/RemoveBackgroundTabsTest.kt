/*
 * Each test starts ContainerFragmentActivity with one remove-background fragment and builds a
 * detached Material TabLayout. It attaches a TabSelectionListener bound to that fragment, selects
 * a tab and reads the result from the fragment's view-model state. Tabs are added before the
 * listener is attached, so the bar's automatic selection of its first added tab is never reported.
 */
package rd

import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.editor.state.BrushMode
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The remove-background steps' tab bars write the picked tab into their screen's state. */
@RunWith(RobolectricTestRunner::class)
class RemoveBackgroundTabsTest {

    /**
     * Starts the activity with the fragment's class name in the KEY_FRAGMENT extra and returns
     * that fragment with a new bar; single() throws unless exactly one fragment is attached.
     */
    private fun <T : Fragment> host(fragment: Class<T>): Pair<T, TabLayout> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerFragmentActivity::class.java)
            .putExtra("KEY_FRAGMENT", fragment.name)
        val activity = Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
        // Runs queued main-looper work so the fragment is attached before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // TabLayout needs a MaterialComponents theme on its context; this bar is never placed
        // among the activity's views.
        val tabs = TabLayout(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        return fragment.cast(activity.supportFragmentManager.fragments.single()) to tabs
    }

    @Test
    fun backgroundCategoryTabStoresItsIndexAndADetachedTabIsIgnored() {
        val (fragment, tabs) = host(EditBackgroundFragment::class.java)
        repeat(3) { tabs.addTab(tabs.newTab().setText("type $it")) }
        val listener = TabSelectionListener(fragment, 8)
        tabs.addOnTabSelectedListener(listener)
        tabs.getTabAt(2)!!.select()
        assertEquals(2, fragment.viewModel.uiState.value.selectedTabIndex)
        // A tab not on a bar has position -1: nothing is stored.
        listener.onTabSelected(tabs.newTab())
        assertEquals(2, fragment.viewModel.uiState.value.selectedTabIndex)
    }

    @Test
    fun brushTabSetsTheEditorsBrushMode() {
        val (fragment, tabs) = host(RemoveBackgroundMainEditorFragment::class.java)
        // One tab per BrushMode in declaration order, so tab position i stands for values()[i].
        BrushMode.values().forEach { tabs.addTab(tabs.newTab().setText(it.name)) }
        tabs.addOnTabSelectedListener(TabSelectionListener(fragment, 9))
        val last = BrushMode.values().size - 1
        tabs.getTabAt(last)!!.select()
        assertEquals(BrushMode.values()[last], fragment.getEditorViewModel().uiState.value.brushMode)
    }
}
