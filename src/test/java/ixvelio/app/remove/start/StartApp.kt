package ixvelio.app.remove.start

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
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
        // -Dgallery=PATH: the device's gallery holds that one photo, read through MediaStore.
        System.getProperty("gallery").orEmpty().takeIf { it.isNotBlank() }?.let { path ->
            Gallery.photo = File(path).absoluteFile
            Robolectric.buildContentProvider(Gallery::class.java).create(MediaStore.AUTHORITY)
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        }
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
            println("Tap: \"$text\"${if (tap(controller.get().window.decorView, text)) "" else " (not shown)"}")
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

/** -Dgallery's photo as the device's media store holds it: one photo (id 1) in one album. */
class Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        MatrixCursor(projection).apply {
            addRow(projection!!.map { if (it == MediaStore.Images.Media.BUCKET_DISPLAY_NAME) "Camera" else 1L })
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        lateinit var photo: File
    }
}
