package ixvelio.app.remove.screen.picker

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The image picker: the photo tapped in the grid opens the tool the picker was started for. */
@RunWith(RobolectricTestRunner::class)
class ImagePickerActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Starts the picker for mode, taps the media store's one photo and returns the screen it opened. */
    private fun pick(mode: String): Intent {
        Robolectric.buildContentProvider(SimpleImagePickerActivityTest.OnePhoto::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(app, ImagePickerActivity::class.java)
            .putExtra(AppConstants.KEY_PICKER_MODE, mode).putExtra("source", "home")
        val activity = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().visible().get()
        tapTile(activity.findViewById(R.id.imageList)) { tiles -> tiles.firstOrNull { it is ImageView } }
        var next: Intent? = null
        until { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun pickedPhotoOpensItsTool() {
        // After three saves with the tool the suggested samples give way to the device's photos.
        app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putInt("SAVED_REMOVE_IMAGE_COUNT", 3).commit()
        val next = pick("remove_object")
        assertEquals("ixvelio.app.remove.screen.editor.RemoveObjectActivity", next.component!!.className)
        assertEquals(Uri.parse("content://media/external/images/media/7"), next.getParcelableExtra<Uri>("uri"))
        // The remove-object route alone forwards the picker's own extras.
        assertEquals("home", next.getStringExtra("source"))
    }

    @Test
    fun otherServiceOpensTheEditorPreview() {
        // The first photo is a suggested sample here.
        val next = pick("cartoon")
        assertEquals("ixvelio.app.remove.screen.preview.EditorPreviewActivity", next.component!!.className)
        assertEquals("filters", next.getStringExtra("service"))
        assertEquals(true, next.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false))
    }
}
