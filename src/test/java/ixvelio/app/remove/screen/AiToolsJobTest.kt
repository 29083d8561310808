package ixvelio.app.remove.screen

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.action.BaseActivity
import app.dialog.SaveFinishDialog
import app.bitmap.BitmapUtils
import app.restoration.model.BeforeAfterFragment
import backend.BackendServer
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.picker.AppConstants
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivityTest
import ixvelio.app.remove.screen.profilephoto.EditorUiState
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoActivity
import ixvelio.app.remove.screen.restore.RestorationActivity
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.screen.skywizard.SkyWizardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The AI tools: restoration, and AI art / sky wizard opened from the picker with a picked photo. Their view models
 * come from Koin, which the app's start loads through app.remove.callbacks.CallbackAdapter kind 1.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiToolsJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() {
        BackendServer.start()
        // Native graphics load on this thread first, not on a worker that decodes a picture.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /** A faded 8x8 photo: every channel between 100 and 135. */
    private fun fadedPhoto(): Uri {
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        for (y in 0 until 8) for (x in 0 until 8) bitmap.setPixel(x, y, Color.rgb(100 + 5 * x, 100 + 5 * y, 120))
        val file = File(app.cacheDir, "faded.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun restorationShowsTheRestoredPhotoBeforeAfter() {
        val intent = Intent(app, RestorationActivity::class.java).putExtra("uri", fadedPhoto())
        val activity = Robolectric.buildActivity(RestorationActivity::class.java, intent).setup().visible().get()
        idleUntil { activity.viewModel.uiState.value.outputFilePath != null }
        val state = activity.viewModel.uiState.value
        assertFalse(state.hasError)
        // The backend stretches each channel's tones to the full range: the faded reds 100..135 reach both ends.
        val restored = BitmapFactory.decodeFile(state.outputFilePath)
        val reds = (0 until 8).map { Color.red(restored.getPixel(it, 4)) }
        assertTrue(reds.toString(), reds.min() < 20 && reds.max() > 235)
        // Shown before/after: the slider in the media container, the loader gone.
        val fragment = activity.supportFragmentManager.findFragmentByTag("BeforeAfterFragment") as BeforeAfterFragment
        assertTrue(fragment.binding.beforeAfterSlider is BeforeAfterImageSlider)
        assertEquals(state.editBitmapFilePath, File(app.cacheDir, "restoration_input.jpg").path)
        assertEquals(View.GONE, activity.binding.loadingLayout.visibility)
        assertEquals(View.GONE, activity.binding.btnRetry.visibility)
    }

    /** Starts the picker for mode, taps the media store's one photo and returns the screen it opened. */
    private fun pick(mode: String): Intent {
        app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putInt("SAVED_ANIME_IMAGE_COUNT", 3).putInt("SAVED_SKY_WIZARD_IMAGE_COUNT", 3).commit()
        Robolectric.buildContentProvider(SimpleImagePickerActivityTest.OnePhoto::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(app, ImagePickerActivity::class.java).putExtra(AppConstants.KEY_PICKER_MODE, mode)
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().visible().get()
        val grid = picker.findViewById<RecyclerView>(R.id.imageList)
        var photo: View? = null
        idleUntil {
            grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 900, 1600)
            photo = (0 until grid.childCount).map(grid::getChildAt).firstOrNull { it is ImageView }
            photo != null
        }
        photo!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(picker).nextStartedActivity
    }

    /** The tool screen asks BaseActivity's picker for another photo; the photo picked reaches the screen's view model. */
    private fun pickInto(activity: BaseActivity) {
        val temp = BitmapUtils.getTempImageFile().apply { delete() }
        activity.finishWithResult()
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(fadedPhoto()))
        idleUntil { temp.length() > 0 }
        // The view model copied the picked photo into the tools' working file.
        assertEquals(8, BitmapFactory.decodeFile(temp.path).width)
    }

    @Test
    fun aiArtAndSkyWizardOpenFromTheirRoutesAndTakeAPickedPhoto() {
        val photo = Uri.parse("content://media/external/images/media/7")
        val aiArtIntent = pick("anime")
        assertEquals(AiArtActivity::class.java.name, aiArtIntent.component!!.className)
        assertEquals(photo, aiArtIntent.getParcelableExtra<Uri>("uri"))
        val aiArt = Robolectric.buildActivity(AiArtActivity::class.java, aiArtIntent).setup().get()
        assertNotNull(aiArt.getViewModel().uiState.value)
        pickInto(aiArt)

        val skyIntent = pick("sky_wizard")
        assertEquals(SkyWizardActivity::class.java.name, skyIntent.component!!.className)
        assertEquals(photo, skyIntent.getParcelableExtra<Uri>("uri"))
        val sky = Robolectric.buildActivity(SkyWizardActivity::class.java, skyIntent).setup().get()
        assertEquals(0, sky.getViewModel().uiState.value.selectedCategoryIndex)
        pickInto(sky)
    }

    @Test
    // The style list's models come from app.lambda.DispatchLambda kind 7; a tap runs MultiDispatchListener kind 18.
    fun restyleListsTheStylesAndATapAppliesOne() {
        val intent = Intent(app, RestyleActivity::class.java).putExtra("uri", fadedPhoto())
        val activity = Robolectric.buildActivity(RestyleActivity::class.java, intent).setup().visible().get()
        val list = activity.styleList
        fun labels(): List<String> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 400)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvLabel).text.toString() }
        }
        idleUntil { labels().size == 4 }
        assertEquals(listOf("Cool", "Mono", "Sepia", "Warm"), labels())
        // Tapping Sepia renders the photo through the sepia matrix and marks Sepia selected.
        list.getChildAt(2).performClick()
        idleUntil { activity.viewModel.state.value.url != null && !activity.viewModel.state.value.background }
        val state = activity.viewModel.state.value
        assertEquals("sepia", state.styleId)
        val pixel = BitmapFactory.decodeFile(state.url).getPixel(0, 0)
        // Sepia of (100, 100, 120): red = 0.393 * 100 + 0.769 * 100 + 0.189 * 120 = 138.9.
        assertEquals(139, Color.red(pixel))
        labels()
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById<View>(R.id.ivTick).visibility)
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.ivTick).visibility)
    }

    @Test
    fun profilePhotoGeneratesThePickedStyleAndSavesIt() {
        val intent = Intent(app, ProfilePhotoActivity::class.java).putExtra("uri", fadedPhoto())
        val activity = Robolectric.buildActivity(ProfilePhotoActivity::class.java, intent).setup().visible().get()
        val list = activity.binding.styleList
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 400)
            list.childCount == 4
        }
        // Mono (the second style): the backend's photo has (100, 100, 120) as 0.299 * 100 + 0.587 * 100 + 0.114 * 120 = 102.
        list.getChildAt(1).performClick()
        idleUntil { activity.premiumViewModel.uiState.value.outputFilePath != null }
        val generated = BitmapFactory.decodeFile(activity.premiumViewModel.uiState.value.outputFilePath).getPixel(0, 0)
        assertEquals(listOf(102, 102, 102), listOf(Color.red(generated), Color.green(generated), Color.blue(generated)))
        // Save writes it to the gallery and the save-finish step takes it (the pending save is handled).
        val saved = ByteArrayOutputStream()
        for (id in 1..300) shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id"), saved)
        activity.binding.btnSave.performClick()
        idleUntil { activity.premiumViewModel.uiState.value.result != null && activity.premiumViewModel.uiState.value.kind == EditorUiState.NONE }
        assertEquals(generated, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getPixel(0, 0))
        // The save-finish popup's Share runs through app.compose.EnhanceTaskRunnable kind 3: a chooser for the saved photo.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<SaveFinishDialog>().single()
        popup.binding!!.tvShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
