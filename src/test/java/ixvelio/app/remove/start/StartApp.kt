package ixvelio.app.remove.start

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ixvelio.app.remove.IxveLioApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.Properties

/**
 * The start command (README): runs the app under Robolectric through the real Application, opens
 * the launcher activity or the screen named by -Dscreen, hands it -Dinput (a file path or a URI;
 * an image goes in as ACTION_SEND's EXTRA_STREAM and as the "uri" extra the tool screens read), and prints what the screen shows (views and
 * Compose content); -Dtap taps controls by their text, and a screen that hands over to another is
 * followed there. A PNG of the screen goes to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CpuGrayscaleGpuImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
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
        // -Dgallery=PATH: the device's gallery holds that one photo or Motion-JPEG AVI video, read through MediaStore.
        System.getProperty("gallery").orEmpty().takeIf { it.isNotBlank() }?.let { Gallery.add(app, File(it).absoluteFile) }
        // The host has no OpenGL: GPUImage renders through the CPU stand-in (CpuGrayscaleGpuImage).
        reportOpenGlEs2(app)
        // The app's preferences live on from one start to the next (target/start-prefs.properties;
        // delete it, or the target folder, for a first run again).
        val prefs = app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE)
        restorePrefs(prefs)
        // The launcher waits on timeouts (up to 30 s for the ads SDK, which never answers here):
        // with no -Dscreen, the main looper's clock runs a second a step while the screen settles.
        val tick = if (System.getProperty("start.screen").isNullOrBlank()) Duration.ofSeconds(1) else Duration.ZERO
        @Suppress("UNCHECKED_CAST")
        var controller = Robolectric.buildActivity(Class.forName(screen) as Class<Activity>, intent).setup()
        // Images load and backend calls run on background threads: give them a moment to land on the main thread.
        settle(tick)
        show(controller.get())
        // A screen that the last step opened is where the next taps go.
        fun followOpened() {
            val opened = shadowOf(app).nextStartedActivity
            if (opened?.component?.packageName != app.packageName) return
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup()
            settle(tick)
            show(controller.get())
        }
        val taps = System.getProperty("tap").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (taps.isNotEmpty() && controller.get().isFinishing) followOpened()
        // -Dtap=TEXT[,TEXT...] taps the controls showing those texts, one after the other.
        for (text in taps) {
            if (controller.get().isFinishing) break
            val root = controller.get().window.decorView
            // A control further down a list is scrolled to, a list's length at a time.
            var tapped = tap(root, text)
            for (step in 1..8) if (!tapped && scroll(root)) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); settle(tick); tapped = tap(root, text) }
            println("Tap: \"$text\"${if (tapped) "" else " (not shown)"}")
            settle(tick)
            show(controller.get())
            followOpened()
        }
        // A screen that hands over to another (the launcher to home) is followed there.
        repeat(3) {
            val next = shadowOf(app).nextStartedActivity
            if (!controller.get().isFinishing || next?.component == null) return@repeat
            controller.pause().stop().destroy()
            @Suppress("UNCHECKED_CAST")
            controller = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            settle(tick)
            show(controller.get())
        }
        controller.pause().stop().destroy()
        savePrefs(prefs)
        printSaved()
    }

    /** What the run saved (the gallery's new items, the Movies folder's files), copied to target/start-saved. */
    private fun printSaved() {
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).walk().filter { it.isFile }
        val gallery = Gallery.items.withIndex().drop(1).map { (i, item) -> "${item.first}/${i + 1}" to item.second }
        for ((name, file) in gallery + movies.map { it.path to it }) {
            if (!file.exists()) continue
            val copy = file.copyTo(File("target/start-saved", file.name), overwrite = true)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(copy.path, it) }
            val size = if (bounds.outWidth > 0) ", ${bounds.outWidth}x${bounds.outHeight}" else ""
            println("Saved: $name (${file.length()} bytes$size) -> ${copy.absolutePath}")
        }
    }

    /** Scrolls each list on the screen on by its own length (Compose's scrollable nodes, RecyclerViews); false when there is none. */
    private fun scroll(view: View): Boolean {
        if (view.visibility != View.VISIBLE) return false
        var moved = false
        if (view is ViewRootForTest) for (node in semantics(view.semanticsOwner.rootSemanticsNode)) {
            val by = node.config.getOrNull(SemanticsActions.ScrollBy)?.action ?: continue
            moved = by(node.size.width.toFloat(), node.size.height.toFloat()) || moved
        }
        if (view is RecyclerView && (view.canScrollHorizontally(1) || view.canScrollVertically(1))) {
            view.scrollBy(view.width, view.height)
            moved = true
        }
        return view is ViewGroup && (0 until view.childCount).count { scroll(view.getChildAt(it)) } > 0 || moved
    }

    private fun settle(tick: Duration) = repeat(120) { shadowOf(Looper.getMainLooper()).idleFor(tick); Thread.sleep(25) }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
        val root = activity.window.decorView
        dump(root, 1)
        snapshot(root)
    }

    private val prefsFile = File("target/start-prefs.properties")

    private fun restorePrefs(prefs: SharedPreferences) {
        if (!prefsFile.exists()) return
        val saved = Properties().apply { prefsFile.inputStream().use { load(it) } }
        val editor = prefs.edit()
        for (key in saved.stringPropertyNames()) {
            val (type, value) = saved.getProperty(key).split(':', limit = 2)
            when (type) {
                "Boolean" -> editor.putBoolean(key, value.toBoolean())
                "Int" -> editor.putInt(key, value.toInt())
                "Long" -> editor.putLong(key, value.toLong())
                "Float" -> editor.putFloat(key, value.toFloat())
                "String" -> editor.putString(key, value)
            }
        }
        editor.commit()
    }

    private fun savePrefs(prefs: SharedPreferences) {
        val saved = Properties()
        for ((key, value) in prefs.all) {
            if (value != null && value !is Set<*>) saved.setProperty(key, value.javaClass.simpleName + ":" + value)
        }
        prefsFile.outputStream().use { saved.store(it, "The app's preferences, kept between start runs") }
    }

    /** Taps the first control that shows [text]: a Compose node with a click action, or a clickable view. */
    private fun tap(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (text == "[photo]" && view is RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            // The picker lists the gallery's photos last, after its samples.
            val photo = (0 until view.childCount).map(view::getChildAt).lastOrNull { it is ImageView }
            if (photo != null) return photo.performClick()
        }
        if (view is ViewRootForTest) {
            val node = semantics(view.semanticsOwner.rootSemanticsNode)
                .firstOrNull { text in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (node != null) return node.config[SemanticsActions.OnClick].action?.invoke() ?: false
        }
        if (view is TextView && view.text.toString() == text) {
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            if (target != null) return target.performClick()
        }
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), text) }
    }

    private fun semantics(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { semantics(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** What a Compose screen shows: each node's texts, with (tap) where it can be clicked. */
    private fun dumpCompose(node: SemanticsNode, depth: Int) {
        val texts = texts(node)
        val clickable = node.config.getOrNull(SemanticsActions.OnClick) != null
        val shown = if (texts.isNotEmpty()) {
            println("  ".repeat(depth) + texts.joinToString(" / ") { "\"$it\"" } + if (clickable) " (tap)" else "")
            1
        } else 0
        for (child in node.children) dumpCompose(child, depth + shown)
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
        if (view is ViewRootForTest) dumpCompose(view.semanticsOwner.rootSemanticsNode, depth + 1)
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
