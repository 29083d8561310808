package ixvelio.app.remove.customview

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The editor tab bar hands each newly selected tab's index to its listener. */
@RunWith(RobolectricTestRunner::class)
class EditorTabLayoutTest {

    @Test
    fun selectingATabReportsItsIndex() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), ixvelio.app.remove.R.style.Theme_IxveLio)
        val tabs = EditorTabLayout(context, null)
        // The first tab added is selected at once; the listener is set after, so that is not reported.
        repeat(3) { tabs.addTab(tabs.newTab()) }
        val picked = mutableListOf<Int>()
        tabs.onTabSelectedListener = app.listeners.EditorTabListener { picked += it }

        tabs.getTabAt(2)!!.select()
        tabs.getTabAt(1)!!.select()

        assertEquals(listOf(2, 1), picked)
    }
}
