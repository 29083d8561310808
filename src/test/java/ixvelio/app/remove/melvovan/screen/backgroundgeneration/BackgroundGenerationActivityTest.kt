/*
 * Drives the background-generation flow under Robolectric with native graphics, so bitmaps are
 * really drawn and saved pixels can be compared. open() writes a cut-out picture, starts the
 * cutout home inside the container activity, clicks its Generate cell and builds the started
 * BackgroundGenerationActivity from the captured intent. tap() then clicks one row of that
 * screen's list. The free test follows the confirm sheet into the layer editor and checks the
 * saved picture's pixels against the generated background and the cut-out. The pro test checks
 * that the paywall opens in place of the sheet.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import backend.until
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialog.TierSelectDialog
import app.melvovan.home.HomeCutoutFragment
import ixvelio.app.remove.R
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.screen.home.MelvoVanRemoveBackgroundItem
import ixvelio.app.remove.screen.preview.ShapeMediaStore
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bgdialog.BackgroundGenerationConfirmDialog
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The background-generation screen from the cutout home: the cut-out's backgrounds listed, a free one made, drawn behind the cut-out in the layer editor and saved, a pro one locked. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundGenerationActivityTest {
    /**
     * Supplies the cache directory that the cut-out is written to and, in the first test, the
     * content resolver that reads the saved picture back.
     */
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /**
     * Runs before each test in this class, so every call to open() comes after
     * BackendServer.start().
     */
    @Before
    fun backend() = BackendServer.start()

    /** The cutout home over a cut-out (a blue box on a clear 20x20 picture); its Generate cell opens the screen with the cut-out. */
    private fun open(): BackgroundGenerationActivity {
        // Each call writes over the same cache file, and Uri.fromFile turns it into a file URI the
        // screens can open.
        val cutout = File(app.cacheDir, "cutout.png")
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        // The Kotlin range 5 until 15 covers 5..14, so the blue box is 10x10 and the rest of the
        // 20x20 picture stays transparent.
        for (x in 5 until 15) for (y in 5 until 15) bitmap.setPixel(x, y, Color.BLUE)
        cutout.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The same file serves as both URIs, and the four numbers match the blue box's edges.
        val item = MelvoVanRemoveBackgroundItem(Uri.fromFile(cutout), Uri.fromFile(cutout), listOf(5, 5, 15, 15), "cat")
        // The container receives HomeCutoutFragment's class name under KEY_FRAGMENT and the item
        // under "item".
        val intent = Intent(app, ContainerFragmentActivity::class.java).putExtra("KEY_FRAGMENT", HomeCutoutFragment::class.java.name).putExtra("item", item)
        val home = Robolectric.buildActivity(ContainerFragmentActivity::class.java, intent).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rcv_home_service)
        // All seven cells must be in the adapter before position 6, the Generate cell, can be
        // scrolled to.
        until { list.adapter!!.itemCount == 7 }
        list.scrollToPosition(6)
        // A scroll only requests a layout, so the holder for position 6 can still be missing right
        // after it.
        until { list.findViewHolderForAdapterPosition(6) != null }
        list.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        // Robolectric does not launch started activities, so the intent is taken from the shadow
        // and built by hand on the next line.
        val started = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(BackgroundGenerationActivity::class.java, started).setup().get()
        // Four background rows are expected: the free test taps row 0 and the pro test taps row 2.
        until { activity.binding.list.adapter!!.itemCount == 4 }
        return activity
    }

    /** Taps the list's background at [position]; once the pictures load, only the first rows fit on the screen, and a rebuild of the list's models can drop a scroll, so it is asked again until the row shows. */
    private fun BackgroundGenerationActivity.tap(position: Int) {
        until { binding.list.scrollToPosition(position); binding.list.findViewHolderForAdapterPosition(position) != null }
        // The holder is looked up again here because the one found inside the condition is not
        // kept.
        binding.list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aFreeBackgroundConfirmedIsMadeAtFullSizeAndSavedBehindTheCutOutInTheLayerEditor() {
        // Content URIs under MediaStore.AUTHORITY resolve to ShapeMediaStore for this test,
        // including the URI the editor's save returns.
        Robolectric.buildContentProvider(ShapeMediaStore::class.java).create(MediaStore.AUTHORITY)
        val activity = open()
        activity.tap(0)
        // Flushing the main looper completes the sheet's fragment transaction, so the fragment
        // search below can find it.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test if there is no confirm sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.single { it is BackgroundGenerationConfirmDialog } as BackgroundGenerationConfirmDialog
        sheet.binding.btnTryNow.performClick()

        // Peeking leaves the started intent in the queue, so the next line can take it.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LayerEditorActivity::class.java.name, opened.component!!.className)
        val template = opened.getParcelableExtra<Template>("data")!!
        // Row 0 is the "soft" style, the first of the four.
        assertEquals("soft", template.background!!.generationStyleId)
        val background = File(template.background!!.image!!.path!!)
        // The file must exist so the editor can show it and its pixels can be read at the end.
        assertTrue(background.isFile)

        // The layer editor: the generated background behind the cut-out; Save writes both.
        val editor = Robolectric.buildActivity(LayerEditorActivity::class.java, opened).setup().get()
        // The wait ends when the editor shows one layer row, the cut-out. The background is read
        // separately, from backgroundItem.
        until { editor.getBinding().menuLayer.layerItemController.items.size == 1 }
        assertEquals(Uri.fromFile(background), editor.getLayerController().backgroundItem.uri)
        editor.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For a free user, Save first shows the tier dialog. Choosing Standard lets the save go
        // ahead.
        val tiers = editor.supportFragmentManager.fragments.single { it is TierSelectDialog } as TierSelectDialog
        tiers.requireView().findViewById<View>(R.id.btnStandard).performClick()
        // saveState stays null until a save result is posted.
        until { editor.getEditorDelegate().saveState.value != null }
        val saved = editor.getEditorDelegate().saveState.value!!.saveResult!!.savedUri
        val picture = app.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        val generated = BitmapFactory.decodeFile(background.path)
        // At a tenth of the width and height the saved picture must match the generated
        // background. At its middle, inside the box, it must be the cut-out's blue.
        assertEquals(generated.getPixel(generated.width / 10, generated.height / 10), picture.getPixel(picture.width / 10, picture.height / 10))
        assertEquals(Color.BLUE, picture.getPixel(picture.width / 2, picture.height / 2))
    }

    @Test
    fun aProBackgroundTappedByAFreeUserOpensThePaywall() {
        val activity = open()
        // Row 2 is "complement", the first of the two pro styles.
        activity.tap(2)
        shadowOf(Looper.getMainLooper()).idle()
        // The looper was idled first, so a confirm sheet would already be attached if one had been
        // shown.
        assertTrue(activity.supportFragmentManager.fragments.none { it is BackgroundGenerationConfirmDialog })
        assertEquals(PremiumPlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
