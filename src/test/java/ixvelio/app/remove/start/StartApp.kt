package ixvelio.app.remove.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.IxveLioApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): runs the app under Robolectric through the real Application, opens
 * the launcher activity or the screen named by -Dscreen, hands it -Dinput (a file path or a URI;
 * an image goes in as ACTION_SEND's EXTRA_STREAM and as the "uri" extra the tool screens read), and prints what the screen shows. A PNG of the
 * screen goes to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()
        println("Application: ${app.javaClass.name} (${app.packageName}), created: ${IxveLioApplication.instance === app}")
        val screen = System.getProperty("start.screen").orEmpty().ifBlank { launcher(app) }
        if (screen == null) {
            println("No launcher activity is declared yet; name one with -Dscreen=CLASS.")
            return
        }
        val input = System.getProperty("start.input").orEmpty()
        val intent = Intent().setComponent(ComponentName(app, screen))
        if (input.isNotBlank()) {
            val uri = if (input.contains("://")) Uri.parse(input) else Uri.fromFile(File(input).absoluteFile)
            val type = app.contentResolver.getType(uri) ?: guessType(input)
            if (type.startsWith("image/")) {
                // The tool screens read it as the picker hands it over, the "uri" extra.
                intent.setAction(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri).putExtra("uri", uri)
            } else {
                intent.setAction(Intent.ACTION_VIEW).setDataAndType(uri, type)
            }
            println("Input: $uri ($type)")
        }
        // The screens' backend calls go to the stand-in (README, "The backend").
        backend.BackendServer.start()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup()
        // Images load and backend calls run on background threads: give them a moment to land on the main thread.
        repeat(120) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
        val activity = controller.get()
        println("Screen: $screen${if (activity.isFinishing) " (finished)" else ""}")
        val root = activity.window.decorView
        dump(root, 1)
        snapshot(root)
        controller.pause().stop().destroy()
    }

    private fun launcher(app: IxveLioApplication): String? {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return app.packageManager.queryIntentActivities(query, PackageManager.MATCH_ALL)
            .firstOrNull()?.activityInfo?.name
    }

    private fun guessType(input: String): String = when (input.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "webp" -> "image/webp"
        "mp4" -> "video/mp4"
        else -> "application/octet-stream"
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val label = when {
            view is CompoundButton -> "${view.javaClass.simpleName} \"${view.text}\" checked=${view.isChecked}"
            view is TextView && view.text.isNotEmpty() -> "${view.javaClass.simpleName} \"${view.text}\""
            view is ImageView && view.drawable != null && view.drawable.intrinsicWidth > 0 ->
                "ImageView${idName(view)} (image ${view.drawable.intrinsicWidth}x${view.drawable.intrinsicHeight})"
            view.isClickable && view.contentDescription != null -> "${view.javaClass.simpleName} [${view.contentDescription}]"
            view.isClickable && view !is ViewGroup -> view.javaClass.simpleName + idName(view)
            else -> null
        }
        if (label != null) println("  ".repeat(depth) + label + if (view.isClickable) " (tap)" else "")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else try { " #" + view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }

    private fun snapshot(root: View) {
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            root.draw(Canvas(bitmap))
            val out = File("target/start-screen.png")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${out.absolutePath}")
        } catch (e: Throwable) {
            println("Picture: not drawn (${e.javaClass.simpleName}: ${e.message})")
        }
    }
}
