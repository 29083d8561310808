/*
 * Drives the app's AI tool screens end to end under native graphics, with the backend started
 * before each test. Most tests reach a tool through pick. pick writes saved-image counts to the
 * app preferences, installs OnePhotoMediaStore as the media store provider, opens
 * ImagePickerActivity in a mode, taps the last image tile and returns the intent the picker
 * started, which then builds the tool's activity. Each test waits on the tool's view-model state,
 * compares shown and saved pixels with assertNear's tolerance, and checks the save-finish and
 * message dialogs the screen adds to its fragment manager. The profile photo test skips the picker
 * and passes fadedPhoto's file URI directly.
 */
package ixvelio.app.remove.screen

import ixvelio.app.remove.screen.picker.tapTile
import android.Manifest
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
import app.dialog.TierSelectDialog
import com.google.android.material.tabs.TabLayout
import app.restoration.model.BeforeAfterFragment
import app.restoration.model.RestorationVideoResultFragment
import app.imageutil.AppPrefs
import dialog.MessageDialog
import backend.BackendServer
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.BeforeAfterImageSlider
import ixvelio.app.remove.screen.aiart.AiArtActivity
import ixvelio.app.remove.screen.picker.AppConstants
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import ixvelio.app.remove.melvovan.screen.editor.main.OnePhotoMediaStore
import ixvelio.app.remove.customview.EditorTopAppBar
import android.graphics.drawable.BitmapDrawable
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
    /**
     * The application context, used for the preferences, the cache directory, the content resolver
     * and every intent built here.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() {
        // Started before each test, so every tool's requests go to a fresh backend.
        BackendServer.start()
        // Native graphics load on this thread first, not on a worker that decodes a picture.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /** A faded 8x8 photo: every channel between 100 and 135. */
    private fun fadedPhoto(): Uri {
        // Pixel (x, y) is (100 + 5x, 100 + 5y, 120) for x and y in 0..7. Red and green therefore
        // run 100..135, blue is fixed, and pixel (0, 0) is (100, 100, 120).
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        for (y in 0 until 8) for (x in 0 until 8) bitmap.setPixel(x, y, Color.rgb(100 + 5 * x, 100 + 5 * y, 120))
        // The same cache file is written on each call, so a second call replaces the first photo.
        val file = File(app.cacheDir, "faded.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Starts the picker for mode, taps the media store's one photo (after the samples) and returns the screen it opened. */
    private fun pick(mode: String): Intent {
        // Both counts are set to 3 and written with commit, which writes synchronously, so the
        // picker reads them as it starts.
        app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putInt("SAVED_ANIME_IMAGE_COUNT", 3).putInt("SAVED_SKY_WIZARD_IMAGE_COUNT", 3).commit()
        // Creating the provider under MediaStore.AUTHORITY makes media-store queries in this test
        // go to OnePhotoMediaStore.
        Robolectric.buildContentProvider(OnePhotoMediaStore::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(app, ImagePickerActivity::class.java).putExtra(AppConstants.KEY_PICKER_MODE, mode)
        // visible() attaches the window, so the image list lays out and its tiles can take a tap.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().visible().get()
        // The selector picks the last tile that is an ImageView, and returns null when no tile is
        // one.
        tapTile(picker.findViewById(R.id.imageList)) { tiles -> tiles.lastOrNull { it is ImageView } }
        shadowOf(Looper.getMainLooper()).idle()
        // The picker starts the tool with a plain start, so its intent is read from
        // nextStartedActivity, not the for-result queue.
        return shadowOf(picker).nextStartedActivity
    }

    /** The horizontal list's items once laid out. */
    private fun itemsOf(list: RecyclerView): List<View> {
        // The width is fixed at 1080 and the height capped at 400. Laying out with these bounds
        // makes the RecyclerView attach rows, and only attached rows are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 400)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /**
     * Reads the top-left pixel. It throws if the drawable is not a BitmapDrawable, so the tests
     * call it only after showsAPicture or a wait on the state.
     */
    private fun shown(view: ImageView): Int = (view.drawable as BitmapDrawable).bitmap.getPixel(0, 0)

    /**
     * The as? cast gives false while the view holds no bitmap drawable, instead of throwing, so it
     * can serve as a wait condition.
     */
    private fun showsAPicture(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap != null

    /** The save-finish popup the screen opened, and the picture it saved to the gallery. */
    private fun savedPicture(activity: BaseActivity): Bitmap {
        // single() requires exactly one SaveFinishDialog. Its imageUri is then decoded through the
        // content resolver.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<SaveFinishDialog>().single()
        return app.contentResolver.openInputStream(popup.imageUri!!)!!.use(BitmapFactory::decodeStream)
    }

    /**
     * Alpha is ignored, and each of red, green and blue must differ by less than 8. For example,
     * 76 against 83 passes and 76 against 84 fails.
     */
    private fun assertNear(expected: Int, actual: Int) =
        assertTrue("$expected ~ $actual", listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 8 })

    /** The titles of the popups (PopupHelper's MessageDialog) the screen showed. */
    private fun popups(activity: BaseActivity) = activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().map { it.title }

    @Test
    fun restorationSavesTheRestoredPhotoAndItsVideoToTheGallery() {
        // The "restoration" mode makes the picker start RestorationActivity with the picked photo.
        val activity = Robolectric.buildActivity(RestorationActivity::class.java, pick("restoration")).setup().visible().get()
        val state = activity.viewModel.uiState
        // outputFilePath is set once the restored photo has been written.
        until { state.value.outputFilePath != null }
        // The picked photo is copied to "restoration_input.jpg" in the cache directory, and that
        // copy is what the screen edits.
        assertEquals(state.value.editBitmapFilePath, File(app.cacheDir, "restoration_input.jpg").path)
        // Shown before/after, the loader gone; the screen says it saved once the gallery holds the restored photo.
        val fragment = activity.supportFragmentManager.findFragmentByTag("BeforeAfterFragment") as BeforeAfterFragment
        assertTrue(fragment.binding.beforeAfterSlider is BeforeAfterImageSlider)
        assertEquals(View.GONE, activity.binding.loadingLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.successMessage.visibility)
        val restored = BitmapFactory.decodeFile(state.value.outputFilePath).getPixel(0, 0)
        val saved = app.contentResolver.openInputStream(state.value.saveImageResult!!.savedUri)!!.use(BitmapFactory::decodeStream)
        // The gallery copy is compared with tolerance, not equality, against the restored file's
        // first pixel.
        assertNear(restored, saved.getPixel(0, 0))
        // At this point exactly one message popup, the saved-image one, has been shown.
        assertEquals(listOf(activity.getString(R.string.popup_saved_image_title)), popups(activity))

        // The Video tab makes the restored photo's video, keeps it, plays it and saves it to the gallery.
        activity.binding.btnVideo.performClick()
        // The test waits for videoGalleryPath, the gallery copy of the video.
        until { state.value.videoGalleryPath != null }
        assertFalse(state.value.hasError)
        // With the video shown, the Image button is enabled and the Video button disabled.
        assertTrue(activity.binding.btnImage.isEnabled && !activity.binding.btnVideo.isEnabled)
        val video = File(state.value.videoInternalStoragePath!!).readBytes()
        // The kept video file must start with the four bytes "RIFF".
        assertEquals("RIFF", String(video, 0, 4))
        val gallery = app.contentResolver.openInputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/2"))!!.use { it.readBytes() }
        // The gallery entry must be byte for byte the video kept in internal storage.
        assertTrue(video.contentEquals(gallery))
        val player = activity.supportFragmentManager.findFragmentByTag("RestorationVideoResultFragment") as RestorationVideoResultFragment
        // The player's current item must point at the source the state reports as playable.
        assertEquals(state.value.getPlayableVideoSource(), player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(activity.getString(R.string.popup_saved_video_title), popups(activity).last())
        // The restoration counter reads 1 after this single restoration.
        assertEquals(1, AppPrefs.getInt(app, "SAVED_RESTORATION_IMAGE_COUNT"))
    }

    @Test
    fun aFailedRestorationVideoShowsRetryWhichMakesTheVideo() {
        val activity = Robolectric.buildActivity(RestorationActivity::class.java, pick("restoration")).setup().visible().get()
        val state = activity.viewModel.uiState
        until { state.value.outputFilePath != null }
        // Setting "backend.down" to the video endpoint's path makes the video request fail.
        // finally clears it even when the wait fails, so the retry and later tests run without it.
        System.setProperty("backend.down", "/api/anime/v1/video")
        try {
            activity.binding.btnVideo.performClick()
            until { state.value.hasError }
        } finally {
            System.clearProperty("backend.down")
        }
        // After the failure the block view and the Retry button are shown, and no video file path
        // is kept.
        assertEquals(View.VISIBLE, activity.binding.blockView.visibility)
        assertEquals(View.VISIBLE, activity.binding.btnRetry.visibility)
        assertEquals(null, state.value.videoInternalStoragePath)
        // The property is cleared by now, so the retry is expected to succeed.
        activity.binding.btnRetry.performClick()
        until { state.value.videoGalleryPath != null }
        assertEquals(View.GONE, activity.binding.btnRetry.visibility)
        assertEquals("RIFF", String(File(state.value.videoInternalStoragePath!!).readBytes(), 0, 4))
    }

    @Test
    fun aiArtMakesPicturesInTappedStylesStepsThroughThemAndSavesOne() {
        // The "anime" mode makes the picker start AiArtActivity.
        val activity = Robolectric.buildActivity(AiArtActivity::class.java, pick("anime")).setup().visible().get()
        val photo = activity.findViewById<ImageView>(R.id.ivPhoto)
        val art = activity.findViewById<ImageView>(R.id.ivArt)
        val styles = activity.findViewById<RecyclerView>(R.id.rvStyles)
        val state = activity.getViewModel().uiState
        // The wait holds until five style rows are laid out and the working photo shows a bitmap.
        until { itemsOf(styles).size == 5 && showsAPicture(photo) }
        // The gallery's red photo, shown as the working photo.
        assertNear(Color.RED, shown(photo))
        // Styles 0 and 2 are tapped in turn. style / 2 + 1 gives the item count to wait for: 1
        // after style 0 and 2 after style 2.
        for (style in listOf(0, 2)) {
            itemsOf(styles)[style].performClick()
            until { state.value.items.size == style / 2 + 1 && !state.value.loading }
        }
        // Destructuring takes the first two items in the order they were made, so toon comes from
        // style 0 and noir from style 2.
        val (toon, noir) = state.value.items
        assertEquals(listOf("toon", "noir"), listOf(toon.style.styleId, noir.style.styleId))
        // The picture made last is the selected one, and its file's first pixel is what the art
        // view shows.
        assertEquals(noir, state.value.selected)
        val noirPixel = BitmapFactory.decodeFile(noir.path).getPixel(0, 0)
        assertEquals(noirPixel, shown(art))
        // The top bar's previous and next (ToolbarClickListener kinds 1 and 2) step through the pictures made.
        val bar = activity.findViewById<EditorTopAppBar>(R.id.topAppBar)
        // The bar's buttons are reached by child index, so a change in the bar's child order
        // changes which button is pressed.
        bar.getChildAt(1).performClick()
        until { state.value.selected == toon }
        assertEquals(toon, state.value.selected)
        assertEquals(BitmapFactory.decodeFile(toon.path).getPixel(0, 0), shown(art))
        bar.getChildAt(2).performClick()
        until { state.value.selected == noir }
        assertEquals(noir, state.value.selected)
        // Save writes the selected picture, noir, so the saved pixel is compared with noir's.
        activity.findViewById<View>(R.id.btnSave).performClick()
        until { activity.supportFragmentManager.fragments.any { it is SaveFinishDialog } }
        assertNear(noirPixel, savedPicture(activity).getPixel(0, 0))
    }

    @Test
    // The style list's models come from app.lambda.DispatchLambda kind 7; a tap runs MultiDispatchListener kind 18.
    fun restyleShowsThePhotoInATappedStyleAndSavesItAfterTheTierChoice() {
        // The "restyle" mode makes the picker start RestyleActivity.
        val activity = Robolectric.buildActivity(RestyleActivity::class.java, pick("restyle")).setup().visible().get()
        val photo = activity.findViewById<ImageView>(R.id.ivPhoto)
        until { itemsOf(activity.styleList).size == 4 }
        // The four style labels are read in row order.
        assertEquals(listOf("Cool", "Mono", "Sepia", "Warm"), itemsOf(activity.styleList).map { it.findViewById<TextView>(R.id.tvLabel).text.toString() })
        assertNear(Color.RED, shown(photo))
        // Row 1 is "Mono".
        itemsOf(activity.styleList)[1].performClick()
        // The restyle is done when the state has a url and background is false.
        until { activity.viewModel.state.value.url != null && !activity.viewModel.state.value.background }
        // The loading text (bgText) is the restyle's, hidden once the picture is in.
        val loading = activity.findViewById<TextView>(R.id.tvLoading)
        assertEquals(activity.getString(R.string.popup_loading_restyle), loading.text)
        // The loading text stays set after the picture arrives; only its visibility changes, to
        // GONE.
        assertEquals(View.GONE, loading.visibility)
        // Mono of the red photo: every channel 0.299 * 255 = 76.
        assertNear(Color.rgb(76, 76, 76), shown(photo))
        // A free user picks the standard tier; the rewarded ad (none loads here) lets the save through (RestyleCallback 0).
        activity.findViewById<View>(R.id.btnSave).performClick()
        until { activity.supportFragmentManager.fragments.any { it is TierSelectDialog } }
        val tiers = activity.supportFragmentManager.fragments.filterIsInstance<TierSelectDialog>().single()
        // Choosing the standard tier in the TierSelectDialog lets the save go on to the
        // save-finish popup.
        tiers.requireView().findViewById<View>(R.id.btnStandard).performClick()
        until { activity.supportFragmentManager.fragments.any { it is SaveFinishDialog } }
        assertNear(Color.rgb(76, 76, 76), savedPicture(activity).getPixel(0, 0))
    }

    @Test
    fun skyWizardShowsThePhotoStoresTheTabPickedAndSavesThePhoto() {
        // The "sky_wizard" mode makes the picker start SkyWizardActivity.
        val activity = Robolectric.buildActivity(SkyWizardActivity::class.java, pick("sky_wizard")).setup().visible().get()
        val photo = activity.findViewById<ImageView>(R.id.ivPhoto)
        until { showsAPicture(photo) }
        assertNear(Color.RED, shown(photo))
        // The effect category tabs: a tap stores its index (rd.TabSelectionListener kind 10).
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(3, tabs.tabCount)
        // The tap goes to the tab's view, so TabLayout's own selection handling runs.
        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(2, activity.getViewModel().uiState.value.selectedCategoryIndex)
        activity.findViewById<View>(R.id.btnSave).performClick()
        until { activity.supportFragmentManager.fragments.any { it is SaveFinishDialog } }
        assertNear(Color.RED, savedPicture(activity).getPixel(0, 0))
        // Change photo hands over to the picker, which opens the tool again with the photo picked.
        activity.findViewById<View>(R.id.btnChangePhoto).performClick()
        // Change photo starts the picker for a result and finishes this screen.
        assertEquals(ImagePickerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun profilePhotoGeneratesThePickedStyleAndSavesIt() {
        // The photo goes in under "uri", with no picker involved.
        val intent = Intent(app, ProfilePhotoActivity::class.java).putExtra("uri", fadedPhoto())
        val activity = Robolectric.buildActivity(ProfilePhotoActivity::class.java, intent).setup().visible().get()
        val list = activity.binding.styleList
        // Measuring and laying out run inside the condition, so each check lays out again until
        // the four style rows are attached.
        until {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 400)
            list.childCount == 4
        }
        // Mono (the second style): the backend's photo has (100, 100, 120) as 0.299 * 100 + 0.587 * 100 + 0.114 * 120 = 102.
        list.getChildAt(1).performClick()
        until { activity.premiumViewModel.uiState.value.outputFilePath != null }
        val generated = BitmapFactory.decodeFile(activity.premiumViewModel.uiState.value.outputFilePath).getPixel(0, 0)
        assertEquals(listOf(102, 102, 102), listOf(Color.red(generated), Color.green(generated), Color.blue(generated)))
        // Save writes it to the gallery and the save-finish step takes it (the pending save is handled).
        val saved = ByteArrayOutputStream()
        // The insert's id is not known in advance, so ids 1 to 300 all write into the same stream.
        for (id in 1..300) shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$id"), saved)
        activity.binding.btnSave.performClick()
        // The save is done when a result is set and kind is back to EditorUiState.NONE.
        until { activity.premiumViewModel.uiState.value.result != null && activity.premiumViewModel.uiState.value.kind == EditorUiState.NONE }
        // Here the saved pixel must equal the generated one exactly, not within a tolerance.
        assertEquals(generated, BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()).getPixel(0, 0))
        // The save-finish popup's Share runs through app.compose.EnhanceTaskRunnable kind 3: a chooser for the saved photo.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<SaveFinishDialog>().single()
        // binding is read with !!, which throws if the popup's view is not there.
        popup.binding!!.tvShare.performClick()
        // Share starts an ACTION_CHOOSER intent for the saved photo.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }
}
