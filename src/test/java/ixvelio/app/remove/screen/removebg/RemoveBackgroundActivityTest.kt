package ixvelio.app.remove.screen.removebg

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import android.widget.LinearLayout
import android.view.View
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.dialog.TierSelectDialog
import app.imageutil.AppPrefs
import ixvelio.app.remove.data.SaveCounter
import backend.BackendServer
import backend.until
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.removebg.crop.CropImageFragment
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment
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
import java.io.FileOutputStream

/** Remove background from the picker's route: the cut-out, its editor's done, the crop step to a ratio, then a background, undo/redo and save through the free user's gate (daily limit, then the save sheet). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RemoveBackgroundActivityTest {
    @Before
    fun backend() = BackendServer.start()

    @Test
    fun aShapeOnPlainWhiteIsCutOutCroppedToASquareAndSavedOverItsBackground() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val photo = File(context.cacheDir, "shape.png")
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        for (x in 60 until 140) for (y in 20 until 80) bitmap.setPixel(x, y, Color.RED)
        FileOutputStream(photo).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // As the picker opens the tool (ImagePickerActivity.showRemoveBackgroundHint).
        val intent = Intent(context, RemoveBackgroundActivity::class.java).putExtra("uri", Uri.fromFile(photo))
        val activity = Robolectric.buildActivity(RemoveBackgroundActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        until { fragments.findFragmentById(R.id.remove_background_container) is RemoveBackgroundMainEditorFragment }
        val editor = fragments.findFragmentById(R.id.remove_background_container) as RemoveBackgroundMainEditorFragment
        until { editor.editorViewModel.value.uiState.value.maskBitmap != null }
        val mask = editor.editorViewModel.value.uiState.value.maskBitmap!!
        assertEquals(0, Color.alpha(mask.getPixel(10, 10)))
        assertEquals(255, Color.alpha(mask.getPixel(100, 50)))

        // The editor's Save asks a free user for the standard or the pro save (RemoveBackgroundResultAction).
        editor.requireView().findViewById<View>(R.id.saveButton).performClick()
        until { editor.childFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") != null }
        assertTrue((editor.childFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") as TierSelectDialog).listener is app.editor.preview.RatingDialog)

        // The editor's done cuts the picture out through the mask and goes on to the crop step.
        editor.requireView().findViewById<TextView>(R.id.bottom_bar_done).performClick()
        until { fragments.findFragmentById(R.id.remove_background_container) is CropImageFragment }
        val crop = fragments.findFragmentById(R.id.remove_background_container) as CropImageFragment
        val cutout = BitmapFactory.decodeFile(crop.requireArguments().getParcelable<Uri>("uri")!!.path)
        assertEquals(0, Color.alpha(cutout.getPixel(10, 10)))
        // The picture goes to the backend as JPEG, so the red is nearly exact.
        val inside = cutout.getPixel(100, 50)
        assertEquals(255, Color.alpha(inside))
        assertTrue(Color.red(inside) > 240 && Color.green(inside) < 16)

        until { crop.cropImageView?.cropRect?.width() ?: 0 > 0 }
        crop.selectRatio(crop.ratios.first { it.width == 1 && it.height == 1 })
        shadowOf(Looper.getMainLooper()).idle()
        crop.requireView().findViewById<android.view.View>(R.id.crop_bottom_bar).findViewById<TextView>(R.id.bottom_bar_done).performClick()
        until { fragments.findFragmentById(R.id.remove_background_container) is EditBackgroundFragment }
        val edit = fragments.findFragmentById(R.id.remove_background_container) as EditBackgroundFragment
        val cropped = BitmapFactory.decodeFile(edit.requireArguments().getParcelable<Uri>("uri")!!.path)
        assertEquals(cropped.height, cropped.width)
        assertEquals(100, cropped.height)

        // Edit background: a colour goes behind the cut-out; undo and redo step through the choices;
        // save renders the picture and writes it (transparent here, so as PNG).
        until { edit.viewModel.undoStack.isNotEmpty() }
        val view = edit.requireView()
        val blue = (0 until view.findViewById<LinearLayout>(R.id.edit_background_list).childCount)
            .map { view.findViewById<LinearLayout>(R.id.edit_background_list).getChildAt(it) }
            .first { it.contentDescription == "#0000FF" }
        blue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = view.findViewById<View>(R.id.edit_background_preview)
        assertEquals(Color.BLUE, (preview.background as ColorDrawable).color)
        view.findViewById<View>(R.id.edit_background_undo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.TRANSPARENT, (preview.background as ColorDrawable).color)
        view.findViewById<View>(R.id.edit_background_redo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Color.BLUE, (preview.background as ColorDrawable).color)
        view.findViewById<View>(R.id.edit_background_undo).performClick()
        // A free user over today's remove-background limit gets the daily-limit sheet, not a save.
        AppPrefs.saveCounter(SaveCounter(removeBackground = 5))
        view.findViewById<View>(R.id.edit_background_save).performClick()
        until { edit.childFragmentManager.findFragmentByTag("DailyLimitBottomSheet") != null }
        assertTrue(shadowOf(context.contentResolver).insertStatements.isEmpty())
        (edit.childFragmentManager.findFragmentByTag("DailyLimitBottomSheet") as DialogFragment).dismiss()
        // Under the limit the save sheet opens; its standard choice saves as is.
        AppPrefs.saveCounter(SaveCounter())
        shadowOf(Looper.getMainLooper()).idle()
        view.findViewById<View>(R.id.edit_background_save).performClick()
        until { edit.childFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") != null }
        (edit.childFragmentManager.findFragmentByTag("DownloadEnhanceImageFragment") as TierSelectDialog)
            .requireView().findViewById<View>(R.id.btnStandard).performClick()
        until { shadowOf(context.contentResolver).insertStatements.isNotEmpty() }
        val saved = shadowOf(context.contentResolver).insertStatements.last().contentValues
        assertEquals("image/png", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }
}
