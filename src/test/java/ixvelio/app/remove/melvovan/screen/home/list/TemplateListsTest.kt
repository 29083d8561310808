/*
 * Hosts the template list screens in ContainerFragmentActivity, choosing the fragment by class
 * name in an intent extra, and checks what they render and what a tap produces. The first two
 * tests drive TemplateListFragment on the categories the backend serves. The first expects a tap
 * to set the activity's result. The second replaces the categories through onCategoriesLoaded
 * while catching anything thrown on the test thread. The third hosts TemplateCategoryFragment with
 * a category extra and expects a tap to start LayerEditorActivity. The last builds
 * BaseHomeEpoxyController on its own and counts the models inside its single carousel.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import backend.until
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.home.view.BaseHomeEpoxyController
import ixvelio.app.remove.melvovan.screen.home.view.SeeAllTemplateModel_
import com.airbnb.epoxy.CarouselModel_
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import template.category.TemplateCategoryFragment

/** The template lists, hosted as the app opens them (ContainerFragmentActivity), on the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
class TemplateListsTest {
    /**
     * The application context that every host intent is built from.
     */
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /**
     * Runs before each test, so the list-hosting tests load categories and templates from a
     * freshly started backend.
     */
    @Before
    fun backend() = BackendServer.start()

    /**
     * The fragment is named by its class name under "KEY_FRAGMENT". The extras lambda runs after
     * that, so a test can add arguments such as a category. setup() takes the activity through
     * create, start and resume, so the fragment is attached when the caller reads
     * supportFragmentManager.
     */
    private fun host(fragment: Class<*>, extras: Intent.() -> Unit = {}): ContainerFragmentActivity {
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", fragment.name).apply(extras)
        return Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
    }

    @Test
    fun theListShowsTheBackendsCategoriesAndReturnsThePickedTemplate() {
        val activity = host(TemplateListFragment::class.java)
        // single() fails the test if the container holds no fragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.single() as TemplateListFragment
        // Both lists fill from the backend after the activity is set up. The condition holds only
        // once three category rows and at least one template row exist, so no getChildAt below
        // reads an empty list.
        until { fragment.binding.rcvCategory.childCount == 3 && fragment.binding.rcvList.childCount > 0 }
        // Category rows are read as TextViews in child order, so the expected list is the order
        // the backend serves the categories in.
        assertEquals(listOf("White", "Portrait", "Social"), (0 until 3).map { (fragment.binding.rcvCategory.getChildAt(it) as TextView).text.toString() })

        // The first laid-out template row, which the result below expects to be "white_square".
        fragment.binding.rcvList.getChildAt(0).performClick()
        // Draining the main looper lets click handling posted there run, including setting the
        // result, before the shadow's result code is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked template comes back as a Parcelable under "selectedTemplate".
        assertEquals("white_square", shadowOf(activity).resultIntent.getParcelableExtra<Template>("selectedTemplate")!!.id)
    }

    @Test
    fun aFirstCategoryOfThreeTemplatesIsScrolledToAndShown() {
        val activity = host(TemplateListFragment::class.java)
        val fragment = activity.supportFragmentManager.fragments.single() as TemplateListFragment
        // The backend's three categories must be in before they are replaced, so the replacement
        // below is not overwritten by a late load.
        until { fragment.binding.rcvCategory.childCount == 3 }
        // Two spans put the middle of templates 0..2 one row above the first: the scroll targets 0.
        // A failed scroll would reach the main thread's handler, and the app would close.
        var failure: Throwable? = null
        // The previous handler is kept so it can be put back once the scroll has been observed.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> failure = e }
        // Three square templates: with two spans they form two rows, a1 and a2 in row 0 and a3 in
        // row 1.
        val three = (1..3).map { Template(id = "a$it", aspectRatio = AspectRatio(1080, 1080)) }
        // Calling onCategoriesLoaded directly makes this one category the whole list, in place of
        // the backend's three.
        fragment.onCategoriesLoaded(listOf(MelvoVanHomeTemplateCategory(section = "s", id = "a", title = "A", items = three)))
        // One category row and three template rows show the replacement has been laid out, and
        // with it the scroll has run.
        until { fragment.binding.rcvCategory.childCount == 1 && fragment.binding.rcvList.childCount == 3 }
        // The handler is restored before asserting, so a failing assertNull does not leave the
        // capturing handler installed.
        thread.uncaughtExceptionHandler = handler
        assertNull(failure)
    }

    @Test
    fun aCategoryShowsItsTemplatesAndATapOpensTheLayerEditor() {
        // The category carries no items, so the three rows the fragment shows have to be loaded by
        // the fragment, not taken from this object.
        val category = MelvoVanHomeTemplateCategory(section = "template_portrait", id = "portrait", items = emptyList())
        val activity = host(TemplateCategoryFragment::class.java) { putExtra("KEY_CATEGORY", category) }
        val fragment = activity.supportFragmentManager.fragments.single() as TemplateCategoryFragment
        until { fragment.binding.rcvList.childCount == 3 }

        // Index 1 is the second row, which the editor intent is expected to carry as
        // "portrait_ocean".
        fragment.binding.rcvList.getChildAt(1).performClick()
        // The editor is not started in the click itself. peekNextStartedActivity leaves the intent
        // queued, and nextStartedActivity then takes it off the queue.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, editor.component!!.className)
        // The editor receives the template as a Parcelable under "data".
        assertEquals("portrait_ocean", editor.getParcelableExtra<Template>("data")!!.id)
    }

    @Test
    fun aHomeCategoryPreviewsSixTemplatesThenSeeAllButTheBasicOneShowsAll() {
        // Ten templates, more than a preview shows, so any truncation is visible in the model
        // count.
        val templates = (1..10).map { Template(id = "t$it", aspectRatio = AspectRatio(1080, 1080)) }
        // Each call builds a fresh controller, so the two sections share no models. Setting items
        // requests a model build, and idling the main looper lets it finish before copyOfModels is
        // read. single() requires exactly one CarouselModel_ for the one category.
        fun carousel(section: String): List<Any> {
            val controller = BaseHomeEpoxyController()
            controller.items = listOf(MelvoVanHomeTemplateCategory(section = section, id = section, title = section, items = templates))
            shadowOf(Looper.getMainLooper()).idle()
            return (controller.adapter.copyOfModels.filterIsInstance<CarouselModel_>().single().models() as List<Any>)
        }
        val preview = carousel("template_portrait")
        // For "template_portrait": six templates plus one see-all model make 7.
        assertEquals(7, preview.size)
        assertEquals(SeeAllTemplateModel_::class.java, preview.last().javaClass)
        // "template_basic" keeps all 10 templates and adds no see-all model.
        assertEquals(10, carousel("template_basic").size)
    }
}
