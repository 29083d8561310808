/*
 * Checks the simple image picker end to end. Two content providers, registered under the
 * MediaStore authority, answer queries with rows built in a MatrixCursor. The helper rows lays out
 * a RecyclerView at a fixed size and passes a condition on its children to until. The test expects
 * every photo first, opens the album list, picks one album and taps the only photo left. It then
 * reads the result code and result intent from the activity's shadow. The provider and the
 * permission are set up before the activity is built, so its first query reaches them.
 */
package ixvelio.app.remove.screen.picker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.until
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The simple picker: the device's photos of the chosen album fill the grid, and the one tapped goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class SimpleImagePickerActivityTest {

    /** The device's media store with one photo (id 7) in one album: 60x40 grey with a white 20x20 square in its middle. */
    class OnePhoto : ContentProvider() {
        /**
         * Each call writes a fresh PNG into the cache dir and opens it read-only, so a caller
         * always gets the whole image.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File(context!!.cacheDir, "gallery-7.png")
            file.outputStream().use { out ->
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.GRAY)
                    // The white square covers x 20–39 and y 10–29, so its centre (30, 20) is also
                    // the bitmap's centre (60/2, 40/2).
                    for (y in 10 until 30) for (x in 20 until 40) setPixel(x, y, Color.WHITE)
                }.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun onCreate() = true
        /**
         * Every requested column gets a value: the album column gets "Camera" and every other
         * column gets 7L, so the id and any other numeric column read 7. A null projection throws
         * at the !!.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { if (it == MediaStore.Images.Media.BUCKET_DISPLAY_NAME) "Camera" else 7L })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Photo 7 in the album "Camera", photo 8 in "Screenshots"; a query for one album gets its photos. */
    class TwoAlbums : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                // Both photos are tested in turn. Each gets one row with its album in the album
                // column and its id in every other column.
                for ((id, album) in listOf(7L to "Camera", 8L to "Screenshots")) {
                    // With no selection, or with any selection that does not start with the album
                    // clause, both rows are added. Otherwise only the album equal to args[0]
                    // passes; for example, args ["Camera"] keeps only photo 7.
                    if (selection?.startsWith("bucket_display_name = ?") != true || args!![0] == album)
                        addRow(projection!!.map { if (it == MediaStore.Images.Media.BUCKET_DISPLAY_NAME) album else id })
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * The shadow of this application context is where the media permission is granted.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The list's rows once [ready] holds for them (the pages load off the main thread). */
    private fun rows(list: RecyclerView, ready: (List<View>) -> Boolean): List<View> {
        // The rows read on the last pass are returned; when until stops, those are the ones that
        // satisfied ready.
        var rows = emptyList<View>()
        until {
            // The list is measured and laid out at an exact 900x1600 on every pass, so children
            // that arrived since the last pass are attached. Without this, childCount stays at
            // zero.
            list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 900, 1600)
            // Only laid-out children are counted, not every item in the adapter.
            rows = (0 until list.childCount).map(list::getChildAt)
            ready(rows)
        }
        return rows
    }

    @Test
    fun tappedPhotoOfTheChosenAlbumGoesBackToTheCaller() {
        Robolectric.buildContentProvider(TwoAlbums::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(SimpleImagePickerActivity::class.java).setup().visible().get()
        val grid = activity.findViewById<RecyclerView>(R.id.imageList)
        // The wait is for exactly two ImageView children, one photo from each album. Children of
        // other view types are not counted.
        assertEquals(2, rows(grid) { it.count { row -> row is ImageView } == 2 }.count { it is ImageView })

        // The album list names each album with its count; choosing "Camera" leaves its one photo.
        activity.findViewById<View>(R.id.albumButton).performClick()
        // The label is the album name followed by its photo count; TwoAlbums has one photo in
        // "Camera", so the label is "Camera (1)".
        val isCamera = { row: View -> (row as? TextView)?.text.toString() == "Camera (1)" }
        rows(activity.findViewById(R.id.albumList)) { it.any(isCamera) }.first(isCamera).performClick()
        // After the choice the grid reloads, and the wait is for a single ImageView.
        val photos = rows(grid) { it.count { row -> row is ImageView } == 1 }.filterIsInstance<ImageView>()
        assertEquals(1, photos.size)
        photos.single().performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // The returned URI ends with id 7, the id of the "Camera" row in TwoAlbums.
        assertEquals(Uri.parse("content://media/external/images/media/7"), shadow.resultIntent.data)
        assertTrue(activity.isFinishing)
    }
}
