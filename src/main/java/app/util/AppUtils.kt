package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Base64
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import retrofit2.Response
import ixvelio.app.remove.network.model.CustomResult
import okio.buffer
import util.decodeBase64Bitmap
import app.subscription.toolResources
import ixvelio.app.remove.R

/** The app's general helpers. */
object AppUtils {

    /**
     * "6.9.0" gives 60900: each dotted part (up to three) takes two decimal places, so versions
     * compare as numbers. A part that is not a number counts as 0.
     */
    /** Hands each value of [data] to [observer] while [owner] is at least STARTED. */
    fun <T> observe(data: androidx.lifecycle.LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
        data.observe(owner) { observer(it) }

    /** The cutout home's opening event (its name is hidden in the app, so it is the tracker's own name). */
    fun launchEventFor(analytics: app.melvovan.home.MelvoVanAnalytics): ScreenEvent = ScreenEvent("MelvoVanAnalytics")

    @JvmStatic
    fun parseVersionCode(version: String): Int {
        val parts = version.trim().split(".").map { it.trim().toIntOrNull() ?: 0 }
        var code = 0
        for (i in 0 until 3) code = code * 100 + (parts.getOrNull(i) ?: 0)
        return code
    }

    @JvmStatic
    fun getStringResourceByName(context: Context, name: String?): String? =
        util.getStringResourceByName(context, name)

    @JvmStatic
    fun isOpaqueColor(color: String?): Boolean = app.util.isOpaqueColor(color)

    /** Collects [flow] in [owner]'s scope while its lifecycle is at least [state], again on each return to it. */
    @JvmStatic
    fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, state: Lifecycle.State, collector: FlowCollector<T>): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { flow.collect(collector) } }

    /** Collects [flow] in [owner]'s scope while its lifecycle is at least CREATED. */
    @JvmStatic
    fun <T> collectWhenCreated(flow: Flow<T>, owner: LifecycleOwner, collector: FlowCollector<T>): Job =
        collectWithLifecycle(flow, owner, Lifecycle.State.CREATED, collector)

    /** The kind of a layer as the layer editor's events name it. */
    @JvmStatic
    fun getMenuItemType(item: editor.EditorMenuItem): String = when (item) {
        is ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem -> "image"
        is ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem -> "text"
        else -> "background"
    }

    @JvmStatic
    fun booleanOrFalse(value: Boolean?): Boolean = value.orFalse()

    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value.orFalse()

    /** A mask the backend sent as base64, as a bitmap. */
    @JvmStatic
    fun decodeBase64Bitmap(context: Context, base64: String): android.graphics.Bitmap = context.decodeBase64Bitmap(base64)

    /** Whether the device has a network that reaches the internet. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(android.net.ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True for a service id that the app has a tool for. */
    @JvmStatic
    fun isKnownToolId(id: String): Boolean = id in toolResources

    @JvmStatic
    fun readRawResource(resources: Resources, id: Int): String =
        resources.openRawResource(id).bufferedReader().use { it.readText() }

    /** okio's Source.buffer(). */
    @JvmStatic
    fun onGlobalLayout(view: android.view.View, block: () -> Unit) = view.onGlobalLayout(block)

    @JvmStatic
    fun buffer(source: okio.Source): okio.BufferedSource = source.buffer()

    /** kotlinx.serialization's hash of a descriptor together with its type parameters. */
    @JvmStatic
    fun hashCodeOf(descriptor: kotlinx.serialization.descriptors.SerialDescriptor,
                   typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>): Int =
        descriptors.SerialDescriptorImpl.hashCodeOf(descriptor, typeParameters)

    /** Opens the user's mail app on a message to the app's support address; nothing without one. */
    @JvmStatic
    fun sendSupportEmail(context: Context, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.support_email)))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Runs a backend request: 1600 is a network failure, 1500 a server outage, 1400 any other failed answer. */
    suspend fun <T> runScoped(request: suspend () -> Response<T>): CustomResult<T> = try {
        val response = request()
        val body = response.body()
        when {
            response.isSuccessful && body != null -> CustomResult.Success(body)
            response.code() >= 500 -> CustomResult.Error(1500, IOException("HTTP ${response.code()}"), response.code())
            else -> CustomResult.Error(1400, IOException("HTTP ${response.code()}"), response.code(), errorBody = response.errorBody()?.string())
        }
    } catch (e: IOException) {
        CustomResult.Error(1600, e)
    }

    /** A picture the backend sent as base64 text. */
    fun decodeBitmap(context: Context, base64: String?): Bitmap = decodeBitmap(base64)

    fun decodeBitmap(base64: String?): Bitmap {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: throw IOException("not an image")
    }

    /** util.isExistingPath: whether [path] names an existing file. */
    fun isExistingPath(path: String?): Boolean = util.isExistingPath(path)

    /** A box the backend sent as [left, top, right, bottom]; null when it has fewer than four sides. */
    fun toRect(box: List<Int>): android.graphics.Rect? =
        if (box.size < 4) null else android.graphics.Rect(box[0], box[1], box[2], box[3])

    /** util.collectOnIo: runs the call on the IO dispatcher and hands back its result. */
    suspend fun <T> collectOnIo(block: suspend () -> T): T = util.collectOnIo(block)
}

/** AppUtils.collectWhenCreated as an extension, with the action as a suspend function. */
fun <T> Flow<T>.collectWhenCreated(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    AppUtils.collectWhenCreated(this, owner) { action(it) }

/** Null counts as false. */
/** The string resource named [name], or null when there is none. */
fun Context.getStringResourceByName(name: String?): String? = util.getStringResourceByName(this, name)

fun Boolean?.orFalse(): Boolean = this ?: false

/** True for an http(s) address. */
fun String.isUrl(): Boolean = startsWith("http://", true) || startsWith("https://", true)

/** True when [color] parses as a colour with full alpha ("#RRGGBB" or "#FFRRGGBB"). */
fun isOpaqueColor(color: String?): Boolean {
    if (color.isNullOrBlank()) return false
    return try {
        Color.alpha(Color.parseColor(color.trim())) == 255
    } catch (e: IllegalArgumentException) {
        false
    }
}

/** A content URI of the app's FileProvider for a file it wrote. */
fun getFileUri(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".provider", file)

/** Runs [block] once, after the view's next layout pass. */
fun android.view.View.onGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}
