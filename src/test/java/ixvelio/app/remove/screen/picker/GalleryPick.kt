package ixvelio.app.remove.screen.picker

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.until
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The user's way into a tool: the image picker started for [mode] over the device's one photo
 * (SimpleImagePickerActivityTest.OnePhoto, content://media/external/images/media/7), that photo
 * tapped; answers the screen the picker opened.
 */
fun pickGalleryPhoto(mode: String): Intent {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Past three saves with the tool the picker shows the device's photos rather than samples.
    app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        .putInt("SAVED_ENHANCE_IMAGE_COUNT", 3).putInt("SAVED_RESTYLE_IMAGE_COUNT", 3).commit()
    Robolectric.buildContentProvider(SimpleImagePickerActivityTest.OnePhoto::class.java).create(MediaStore.AUTHORITY)
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    val intent = Intent(app, ImagePickerActivity::class.java).putExtra(AppConstants.KEY_PICKER_MODE, mode)
    val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().visible().get()
    tapTile(picker.findViewById(R.id.imageList)) { tiles -> tiles.firstOrNull { it is ImageView } }
    var next: Intent? = null
    until { next = shadowOf(picker).nextStartedActivity; next != null }
    return next!!
}

/** Lays [grid] out at a phone's size until [choose] finds the tile among its children, then taps it. */
fun tapTile(grid: RecyclerView, choose: (List<View>) -> View?) {
    var tile: View? = null
    until {
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 900, 1600)
        tile = choose((0 until grid.childCount).map(grid::getChildAt))
        tile != null
    }
    tile!!.performClick()
}
