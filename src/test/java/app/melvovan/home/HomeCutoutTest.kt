/*
 * Starts BackendServer before each test. It then opens HomeCutoutFragment inside
 * ContainerFragmentActivity, naming the fragment class in the "KEY_FRAGMENT" extra and passing the
 * cutout item under "item". The test polls with until while the categories load. It then taps the
 * first card of the carousel in the list's second row and reads the intent that starts. That
 * intent is a ContainerFragmentActivity launch for TemplateCategoryFragment, carrying the tapped
 * category and the cutout image.
 */
package app.melvovan.home

import backend.until
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import template.category.TemplateCategoryFragment

/** The cutout home, hosted as the app's other fragments are (ContainerFragmentActivity), on the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class HomeCutoutTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Before
    fun backend() = BackendServer.start()

    @Test
    fun theBackendsCategoriesAreShownAndATemplateOpensItsCategoryWithTheCutout() {
        // The item carries the original and cutout URIs, a list of four numbers and the label
        // "person"; only the cutout URI is checked later.
        val item = MelvoVanRemoveBackgroundItem(Uri.parse("file:///photo.jpg"), Uri.parse("file:///cut.png"), listOf(10, 20, 110, 220), "person")
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", HomeCutoutFragment::class.java.name).putExtra("item", item)
        val activity = Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
        // single() also asserts that the container added exactly one fragment.
        val fragment = activity.supportFragmentManager.fragments.single() as HomeCutoutFragment
        val list = activity.findViewById<RecyclerView>(ixvelio.app.remove.R.id.rcv_home_service)
        // The test waits both for three categories in the controller and for more than one
        // laid-out row, because the next step reads row 1.
        until { fragment.getCutoutController().items.size == 3 && list.childCount > 1 }
        assertEquals(listOf("White", "Portrait", "Social"), fragment.getCutoutController().items.map { it.titleName })

        // Row 1 is a nested horizontal list; its first card belongs to the category whose id is
        // checked below.
        val carousel = list.getChildAt(1) as RecyclerView
        until { carousel.childCount > 0 }
        carousel.getChildAt(0).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(TemplateCategoryFragment::class.java.name, opened.getStringExtra("KEY_FRAGMENT"))
        // The id is the lowercase "white", while the title shown above is "White".
        assertEquals("white", opened.getParcelableExtra<MelvoVanHomeTemplateCategory>("KEY_CATEGORY")!!.id)
        assertEquals(Uri.parse("file:///cut.png"), opened.getParcelableExtra<RemovedImageData>("KEY_IMAGE")!!.cutoutUri)
    }
}
