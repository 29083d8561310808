package ixvelio.app.remove.screen.editor

import backend.until
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.listeners.RemoveObjectTool
import backend.BackendServer
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.TopBarAction
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Remove objects on the remove-object screen, opened as the picker opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveObjectJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() = BackendServer.start()

    @Test
    fun theAutoAiTabFindsTheSquareErasingFillsItFromTheGreyAroundUndoBringsItBackAndDoneWritesTheResult() {
        // A grey 60x40 picture with a blue 10x10 square at (10, 10), as ImagePickerActivity.showRemoveObjectTip sends it.
        val file = File(app.cacheDir, "remove.png")
        file.outputStream().use { out ->
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
                eraseColor(Color.GRAY)
                for (y in 10 until 20) for (x in 10 until 20) setPixel(x, y, Color.BLUE)
            }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        val intent = Intent(app, RemoveObjectActivity::class.java).putExtra("uri", Uri.fromFile(file))
        val activity = Robolectric.buildActivity(RemoveObjectActivity::class.java, intent).setup().get()
        val model = activity.getEditorDelegate()
        val views = activity.getBinding()

        views.autoMenuView.getTabAt(RemoveObjectTool.AUTO.ordinal)!!.select()
        assertEquals(View.VISIBLE, views.objectToolView.visibility)
        assertEquals(View.GONE, views.maskToolsView.visibility)
        until { model.screenState.value.objects.isNotEmpty() }
        val square = model.screenState.value.objects.single()
        assertEquals(listOf(10f, 10f, 20f, 20f), square.box)

        views.maskBrushLayer.updateSelectedIds(listOf(square.requiredMaskId), true)
        views.vRemove.performClick()
        until { model.screenState.value.image != null }
        val erased = model.screenState.value.image!!
        assertEquals(Color.GRAY, erased.getPixel(15, 15))
        assertEquals(Color.GRAY, erased.getPixel(40, 30))

        views.bottomToolsView.getChildAt(TopBarAction.UNDO.ordinal).performClick()
        assertEquals(Color.BLUE, model.screenState.value.image!!.getPixel(15, 15))

        // Redo, then Done writes the erased picture and hands it to the preview, as finishWithResult does.
        views.bottomToolsView.getChildAt(TopBarAction.REDO.ordinal).performClick()
        views.bottomBar.findViewById<View>(R.id.bottom_bar_done).performClick()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(EditorPreviewActivity::class.java.name, preview.component!!.className)
        val saved = preview.getParcelableExtra<Uri>("result_uri")!!
        val written = BitmapFactory.decodeFile(saved.path)
        assertEquals(Color.GRAY, written.getPixel(15, 15))
        assertEquals(60, written.width)
    }
}
