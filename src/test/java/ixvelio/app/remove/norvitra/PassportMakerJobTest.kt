package ixvelio.app.remove.norvitra

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.composeRoot
import ixvelio.app.remove.findShown
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.editor.NorviTraEditorActivity
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import norvitra.saveoptions.PassportSaveOptionsSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/** The passport maker: home -> a portrait -> its cut-out -> the editor -> save options -> a photo of the chosen format's size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PassportMakerJobTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    /** The Compose node under [view] showing [text] (or a picture so described), once shown. */
    private fun node(view: View, text: String): SemanticsNode {
        var node: SemanticsNode? = null
        until { node = composeRoot(view)?.semanticsOwner?.unmergedRootSemanticsNode?.let { findShown(it, text) }; node != null }
        return node!!
    }

    @Test
    fun aPortraitIsCutOutEditedAndSavedAtItsFormatsSize() {
        BackendServer.start()
        // A portrait: a face and shoulders on a plain white wall.
        val photo = File(app.cacheDir, "portrait.png")
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 0 until 120) for (y in 0 until 160) {
            val face = (x - 60) * (x - 60) / 900f + (y - 60) * (y - 60) / 1600f <= 1f
            if (face) bitmap.setPixel(x, y, Color.rgb(200, 140, 100)) else if (y >= 110 && x in 20 until 100) bitmap.setPixel(x, y, Color.rgb(30, 30, 90))
        }
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Home, with the portrait shared to it: choosing a format opens the background removal.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val homeIntent = Intent(app, NorviTraHomeComposeActivity::class.java).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        val home = Robolectric.buildActivity(NorviTraHomeComposeActivity::class.java, homeIntent).setup().get()
        // The format cards show each document's picture and printed size; a tap on a card's picture picks that format.
        node(home.window.decorView, "US Passport")
        node(home.window.decorView, "2 x 2 in")
        var format = node(home.window.decorView, "Passport")
        while (format.config.getOrNull(SemanticsActions.OnClick) == null) format = format.parent!!
        format.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val removal = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals("35 x 45 mm", removal.getParcelableExtra("template", PassportTemplate::class.java)!!.sizeText)

        // The cut-out: the wall is gone, the face stays; the editor opens on it and home closes.
        val cutter = Robolectric.buildActivity(NorviTraRemoveBackgroundActivity::class.java, removal).setup().get()
        until { cutter.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cutter).resultCode)
        val editorIntent = shadowOf(cutter).nextStartedActivity
        assertEquals(NorviTraEditorActivity::class.java.name, editorIntent.component!!.className)
        val cutout = BitmapFactory.decodeFile(editorIntent.data!!.path)
        assertEquals(0, Color.alpha(cutout.getPixel(5, 5)))
        assertEquals(255, Color.alpha(cutout.getPixel(60, 60)))
        shadowOf(home).receiveResult(removal, Activity.RESULT_OK, null)
        assertTrue(home.isFinishing)

        // The editor's Save offers the save options: the free card with the format's size, DPI and file.
        val editor = Robolectric.buildActivity(NorviTraEditorActivity::class.java, editorIntent).setup().get()
        editor.onPausedHook()
        editor.onResumedHook()
        shadowOf(Looper.getMainLooper()).idle()
        editor.getBinding().btnSave.performClick()
        var sheet: PassportSaveOptionsSheet? = null
        until { sheet = editor.supportFragmentManager.findFragmentByTag("save_options") as? PassportSaveOptionsSheet; sheet?.view != null }
        node(sheet!!.binding.composeView, app.getString(R.string.free_save))
        node(sheet!!.binding.composeView, "35 x 45 mm")
        assertEquals("35 x 45 mm · 300 DPI · JPEG", sheet!!.binding.buttonSubtitle.text)

        // Continue saves through the editor's save coroutine: a photo of 35 x 45 mm at 300 DPI.
        val resolver = shadowOf(IxveLioApplication.getContext().contentResolver)
        val saved = ByteArrayOutputStream()
        // The gallery entry's bytes, whichever id the insert gives it.
        for (id in 1..300) resolver.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id"), saved)
        sheet!!.requireView().findViewById<View>(R.id.button_continue).performClick()
        until { saved.size() > 0 }
        val result = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(413, result.width)
        assertEquals(531, result.height)
    }
}
