/*
 * Runs video enhancement from home to a saved file. A two-frame Motion-JPEG AVI is built in memory
 * and added to the gallery. Home's enhance_video service opens VideoPickerActivity, a tile tap
 * opens the editor, and the editor's action button opens VideoEnhancerActivity. Each screen is
 * built from the intent the previous one started, read through its shadow. The test then waits for
 * WorkManager's upload and the download before saving, and a second test checks that
 * DiWorkerFactory creates the upload and clear workers from their class names.
 */
package ixvelio.app.remove.screen.video.enhance

import ixvelio.app.remove.screen.picker.tapTile
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import app.bitmap.RemoteConfig
import app.worker.DiWorkerFactory
import backend.BackendServer
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.home.HomeComposeActivity
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker
import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker
import ixvelio.app.remove.screen.video.picker.VideoPickerActivity
import ixvelio.app.remove.start.Gallery
import ixvelio.app.remove.tapShown
import videoenhance.VideoEnhancerUploadDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import save.SaveResultBottomSheetFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Enhance your video: home's service, the video picker with the gallery's video, the editor,
 * the task screen, which has WorkManager upload the video, and the enhanced result, downloaded and saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1400dp")
class EnhanceVideoJobTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Before
    fun backend() = BackendServer.start()

    /**
     * Writes one RIFF chunk: a four-byte id, the payload size as a little-endian 32-bit integer,
     * the payload, and a pad byte when the size is odd. A 5-byte payload therefore takes 4 + 4 + 5
     * + 1 = 14 bytes.
     */
    private fun chunk(out: ByteArrayOutputStream, id: String, data: ByteArray) {
        out.write(id.toByteArray())
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(data.size).array())
        out.write(data)
        if (data.size % 2 == 1) out.write(0)
    }

    /** A Motion-JPEG AVI of one 64x48 frame a colour. */
    private fun avi(vararg colours: Int): ByteArray {
        // The movi list's body starts with its own type tag, followed by one 00dc chunk per frame.
        val movi = ByteArrayOutputStream().apply { write("movi".toByteArray()) }
        for (colour in colours) {
            val jpeg = ByteArrayOutputStream()
            // Each frame is a 64x48 bitmap filled with one colour and JPEG-encoded at quality 95.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.JPEG, 95, jpeg)
            chunk(movi, "00dc", jpeg.toByteArray())
        }
        val riff = ByteArrayOutputStream().apply { write("AVI ".toByteArray()) }
        // The movi list goes into a LIST chunk after the AVI form type, and that whole body
        // becomes the single RIFF chunk that is returned.
        chunk(riff, "LIST", movi.toByteArray())
        return ByteArrayOutputStream().also { chunk(it, "RIFF", riff.toByteArray()) }.toByteArray()
    }

    @Test
    fun aVideoFromHomeIsUploadedEnhancedDownloadedAndSaved() {
        // Red and blue give a clip of two frames.
        val clip = File(app.cacheDir, "clip.avi").apply { writeBytes(avi(Color.RED, Color.BLUE)) }
        // The gallery holds the clip, with what the host lacks: its length and a network with internet.
        val picked = Gallery.add(app, clip)

        // Home's service opens the video picker on the way to the editor.
        val home = Robolectric.buildActivity(HomeComposeActivity::class.java).setup().get()
        // The service is found by its full label text, taken from the first RemoteConfig service
        // entry named enhance_video.
        tapShown(home, app.getString(RemoteConfig.services.first { it.service == "enhance_video" }.fullLabelRes))
        val pickerIntent = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(VideoPickerActivity::class.java.name, pickerIntent.component!!.className)
        val picker = Robolectric.buildActivity(VideoPickerActivity::class.java, pickerIntent).setup().visible().get()
        // The tile tapped is the first ImageView that has a click listener.
        tapTile(picker.findViewById(R.id.videos)) { tiles -> tiles.firstOrNull { it is ImageView && it.hasOnClickListeners() } }
        val editorIntent = shadowOf(picker).nextStartedActivity
        // The editor must be started with the URI that Gallery.add returned as its data.
        assertEquals(picked, editorIntent.data)

        // The editor's Enhance makes the task (a free user's rewarded ad is not loaded, so it goes on).
        val editor = Robolectric.buildActivity(VideoEnhancerEditorActivity::class.java, editorIntent).setup().visible().get()
        until { editor.viewModel.video.value == picked }
        // The host's record of started screens is shared: the earlier starts are passed over.
        while (shadowOf(editor).nextStartedActivityForResult != null) continue
        editor.findViewById<View>(R.id.actionButton).performClick()
        var taskIntent: android.content.Intent? = null
        // The block stores the next started intent and reports whether there was one, so the wait
        // ends as soon as the action button's start appears.
        until { taskIntent = shadowOf(editor).nextStartedActivityForResult?.intent; taskIntent != null }
        assertEquals(VideoEnhancerActivity::class.java.name, taskIntent!!.component!!.className)

        // The task screen asks WorkManager to upload the task's video, and shows the upload dialog.
        val screen = Robolectric.buildActivity(VideoEnhancerActivity::class.java, taskIntent).setup().visible().get()
        val task = screen.getActivityViewModel().taskState.task.value
        // Equal lengths show that the task's origin file holds as many bytes as the clip.
        assertEquals(clip.length(), File(task.originPath).length())
        assertEquals("FHD", task.quality)
        assertTrue(screen.supportFragmentManager.fragments.single() is VideoEnhancerUploadDialogFragment)
        // The unique work name is the task's origin path, and single() fails unless exactly one
        // work item is registered under it.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(task.originPath).get().single()
        assertTrue(EnhanceVideoUploadWorker::class.java.name in work.tags)

        // The backend enhances the uploaded video; the result is downloaded and saved to the gallery.
        until { screen.getActivityViewModel().taskState.task.value.isResultVideoDownloaded }
        // A result file longer than the source clip is taken as the downloaded enhanced video.
        assertTrue(File(screen.getActivityViewModel().taskState.task.value.resultPath).length() > clip.length())
        screen.findViewById<View>(R.id.btnSave).performClick()
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        until { screen.supportFragmentManager.fragments.any { it is SaveResultBottomSheetFragment } }
        // single() requires the movies folder to hold exactly one file, and its name must start
        // with enhanced_.
        assertTrue(movies.listFiles()!!.single().name.startsWith("enhanced_"))
    }

    @Test
    fun theUploadAndClearWorkersAreFoundByName() {
        // The parameters carry empty input data, fresh single-thread executors and updaters that
        // return unset futures, because only the factory's lookup by name is exercised.
        val params = WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            Executors.newSingleThreadExecutor(), kotlin.coroutines.EmptyCoroutineContext, androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            androidx.work.DelegatingWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val factory = DiWorkerFactory()
        // createWorker returns a nullable worker, and the is checks below fail on null as well as
        // on a wrong type.
        val upload: ListenableWorker? = factory.createWorker(app, EnhanceVideoUploadWorker::class.java.name, params)
        val clear: ListenableWorker? = factory.createWorker(app, EnhanceVideoClearWorker::class.java.name, params)
        assertTrue(upload is EnhanceVideoUploadWorker)
        assertTrue(clear is EnhanceVideoClearWorker)
    }
}
