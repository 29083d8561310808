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
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The simple picker: the device's photos fill the grid, and the one tapped goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class SimpleImagePickerActivityTest {

    /** The device's media store with one photo (id 7) in one album: 60x40 grey with a white 20x20 square in its middle. */
    class OnePhoto : ContentProvider() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File(context!!.cacheDir, "gallery-7.png")
            file.outputStream().use { out ->
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.GRAY)
                    for (y in 10 until 30) for (x in 20 until 40) setPixel(x, y, Color.WHITE)
                }.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { if (it == MediaStore.Images.Media.BUCKET_DISPLAY_NAME) "Camera" else 7L })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun tappedPhotoGoesBackToTheCaller() {
        Robolectric.buildContentProvider(OnePhoto::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(SimpleImagePickerActivity::class.java).setup().visible().get()
        val grid = activity.findViewById<RecyclerView>(R.id.imageList)
        var photo: View? = null
        repeat(50) {
            if (photo == null) {
                shadowOf(Looper.getMainLooper()).idle()
                grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                grid.layout(0, 0, 900, 1600)
                photo = (0 until grid.childCount).map(grid::getChildAt).firstOrNull { it is ImageView }
                if (photo == null) Thread.sleep(20)
            }
        }
        photo!!.performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(Uri.parse("content://media/external/images/media/7"), shadow.resultIntent.data)
        assertTrue(activity.isFinishing)
    }
}
