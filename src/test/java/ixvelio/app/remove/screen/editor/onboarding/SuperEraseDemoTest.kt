package ixvelio.app.remove.screen.editor.onboarding

import backend.until
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.editor.RemoveObjectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import removeobject.EditorActionCallback

/** The super erase demo, opened from the remove-object screen's super erase dialog, erases the demo picture's shape. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuperEraseDemoTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun backend() = BackendServer.start()

    @Test
    fun theDialogsDemoButtonOpensTheDemoAndATileShowsItsShapeErased() {
        val editor = Robolectric.buildActivity(RemoveObjectActivity::class.java, Intent(app, RemoveObjectActivity::class.java)).setup().get()
        // Super erase turned on (the premium sheet's result) shows the dialog, which offers the demo.
        EditorActionCallback(editor, 2).invoke(true)
        shadowOf(Looper.getMainLooper()).idle()
        // The demo button runs MultiLambda kind 21 (close the dialog, open the demo).
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(editor).nextStartedActivity
        assertEquals(SuperEraseOnboardingActivity::class.java.name, started.component!!.className)

        val demo = Robolectric.buildActivity(SuperEraseOnboardingActivity::class.java, started).setup().get()
        demo.findViewById<View>(R.id.image2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val after = demo.findViewById<ImageView>(R.id.img_after)
        until { (after.drawable as BitmapDrawable?)?.bitmap != null }
        // Demo 2: a blue square on pale green; the result is pale green where the square was.
        val erased = (after.drawable as BitmapDrawable).bitmap
        assertEquals(0xFFC8E6C9.toInt(), erased.getPixel(80, 60))
        assertEquals(View.INVISIBLE, demo.findViewById<View>(R.id.img_before).visibility)
    }
}
