/*
 * Tests how ImageSaver moves a cache file into shared media through a content provider registered
 * under MediaStore.AUTHORITY. MediaStoreHost accepts every insert and backs every opened file with
 * one cache file, "stored", so a test can read back the copied bytes. FullMediaStoreHost refuses
 * every insert. Each test registers its provider, runs ImageSaver.invoke inside runBlocking, and
 * then checks three things: the returned path, whether the source file still exists, and the
 * collection URI of the one recorded insert.
 */
package app.bitmap

import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.media.MediaFileSaver
import com.karumi.dexter.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException

/** The device's media store, which takes the app's "image/jpg" rows (Robolectric's fake refuses that type). */
open class MediaStoreHost : android.content.ContentProvider() {
    override fun onCreate() = true
    /**
     * The new row's URI is the collection URI with "1" appended, so the saver always gets a
     * non-null row to open and update.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = android.net.Uri.withAppendedPath(uri, "1")
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, where: String?, args: Array<String>?) = 1
    /**
     * Every URI opens the same cache file in the requested mode, which is why the first test can
     * read the written bytes from "stored".
     */
    override fun openFile(uri: android.net.Uri, mode: String) =
        android.os.ParcelFileDescriptor.open(File(context!!.cacheDir, "stored"), android.os.ParcelFileDescriptor.parseMode(mode))
    override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
    override fun getType(uri: android.net.Uri) = null
}

/** A media store that takes no new row. */
class FullMediaStoreHost : MediaStoreHost() {
    /**
     * Returning null here is the refusal; the second test expects it to surface as an IOException.
     */
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
}

/** A finished picture is moved into Pictures/<app name> through MediaStore and its path handed back; an mp4 goes to Movies. */
@RunWith(RobolectricTestRunner::class)
class ImageSaverTest {

    @Test
    fun pictureIsCopiedIntoTheSharedCollectionAndTheSourceRemoved() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val source = File(context.cacheDir, "result.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The provider must be registered before the saver runs, so that the content resolver
        // routes MediaStore calls to MediaStoreHost.
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)
        val saver = ImageSaver(SaveContext(MediaFileSaver(context)), source.path, null)

        val path = runBlocking { saver.invoke(this, null) }

        val appName = context.getString(R.string.app_name)
        // The expected path is the external storage root, then Pictures, then the app name, then
        // the source file's own name unchanged.
        assertEquals("/storage/emulated/0/Pictures/$appName/result.jpg", path)
        assertFalse(source.exists())
        assertEquals(listOf<Byte>(1, 2, 3), File(context.cacheDir, "stored").readBytes().toList())
        // single() also fails the test if more than one insert was made.
        val inserted = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted.uri)
    }

    @Test
    fun aPictureTheMediaStoreRefusesFailsTheSaveAndKeepsTheSource() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val source = File(context.cacheDir, "refused.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Robolectric.setupContentProvider(FullMediaStoreHost::class.java, MediaStore.AUTHORITY)

        assertThrows(IOException::class.java) {
            runBlocking { ImageSaver(SaveContext(MediaFileSaver(context)), source.path, null).invoke(this, null) }
        }
        // A failed insert leaves the source in place, so the picture is not lost.
        assertTrue(source.exists())
    }

    @Test
    fun mp4IsHandedToTheVideoSaver() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The name has an inner dot, yet the expected path below keeps the full name and still
        // lands in Movies.
        val source = File(context.cacheDir, "clip.final.mp4").apply { writeBytes(byteArrayOf(4, 5)) }
        Robolectric.setupContentProvider(MediaStoreHost::class.java, MediaStore.AUTHORITY)

        val path = runBlocking { ImageSaver(SaveContext(MediaFileSaver(context)), source.path, null).invoke(this, null) }

        assertEquals("/storage/emulated/0/Movies/${context.getString(R.string.app_name)}/clip.final.mp4", path)
        val inserted = shadowOf(context.contentResolver).insertStatements.single()
        // The row goes to the Video collection, not the Images one used for pictures.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, inserted.uri)
    }
}
