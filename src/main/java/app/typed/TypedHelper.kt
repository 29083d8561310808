/*
 * Bundles unrelated helpers that share three untyped slots, and the constructor that was called
 * decides which helpers can work. For styled attributes, `obtain` stores the context and a
 * TypedArray, the `get*2` readers and `getFont` read it, and `recycle2` must come last. For view
 * models, the store, the factory and the creation data go in, and `getViewModel` reuses cached
 * instances or creates and caches new ones. For reflection, `findPublicMethod` feeds `findMethod`,
 * and the `invokeMethod*` calls use that. The other helpers (layout measuring, image headers,
 * protobuf encoding, listeners and network reporting) each cast the slots in their own way.
 */
package app.typed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.u0_2
import androidx.lifecycle.k1_2
import androidx.lifecycle.l1_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.o1_2
import androidx.lifecycle.a
import androidx.lifecycle.b
import androidx.lifecycle.l
import androidx.lifecycle.x

import androidx.work.w_2

import appstate.AppContextHolder

import callbacks.Callback

import chunks.ChunkReader
import chunks.ChunkSource

import collect.ImmutableLists

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.c
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import com.google.android.gms.ads.mediation.onAdFailedToLoad
import com.jirbo.adcolony.AdColonyAdapter

import compat.ContextResources

import coroutines.CoroutineUtils

import crash.FrameList
import crash.ThreadInfo

import decoding.ImageReader
import decoding.RecyclableInputStream

import descriptors.ClassifierDescriptor

import dispatch.AdMessage
import dispatch.AdRequests
import dispatch.JsonObjectWrapper
import dispatch.LogLevel

import encoders.Encoder
import encoders.EncodingException
import encoders.ObjectEncoder

import extras.CreationData
import extras.EmptyCreationData
import extras.MutableCreationData
import extras.map

import flow.StateFlows

import font.ResourcesFontLoader as FontLoader

import imageheader.FileDescriptorOrientationReader
import imageheader.HeaderParser

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock

import listeners.ResultListener

import app.constraint.chain.ChainMeasure
import measure.Measurement

import mediation.InitializationListener

import objects.ObjectConstructor

import paging.AccessorState
import paging.LoadStates

import parameters.ParametersHolder

import pool.ArrayPool

import protobuf.ProtobufEncoderContext

import scope.Scope

import settings.SettingsDetails
import settings.SettingsJob
import settings.SettingsOptions

import storage.Database
import storage.SqlQuery

import util.JsonUtils
import util.StringBuilders

import widgets.Widget
import widgets.WidgetContainer

/**
 * Holder of three untyped values that several helpers read and write in their own way.
 */
open class TypedHelper : androidx.core.widget.k_2, Callback, ImageReader, ChunkReader, ObjectConstructor,
    InitializationListener {

    /**
     * Leaves all three slots null; the other constructors delegate here and then fill the slots.
     */
    constructor()

    /**
     * The kind only chooses the starting slot values; none of them are read here.
     */
    constructor(kind: Int) : this() {
        // The code picks which values this holder starts with.
        when (kind) {
            // Kinds 15 and 17 leave every slot null.
            15, 17 -> {
            }
            // Gives secondary the default settings options and tertiary an empty array whose
            // declared element type is a two-element array.
            20 -> {
                secondary = SettingsOptions.DEFAULT
                tertiary = Array(0) { arrayOfNulls<Any>(2) }
            }
            // The empty list and the default options match what `buildResult` casts primary and
            // secondary to.
            21 -> {
                primary = Collections.emptyList<Any>()
                secondary = SettingsOptions.DEFAULT
            }
            else -> {
                // Any kind not listed above, such as 0, gets a lock, an IDLE state flow and an
                // accessor state.
                primary = ReentrantLock()
                secondary = StateFlows.mutableStateFlow(LoadStates.IDLE)
                tertiary = AccessorState()
            }
        }
    }

    /**
     * This is the layout used by the attribute readers: primary holds the context and secondary
     * holds the TypedArray.
     */
    constructor(ctx: Context, arr: TypedArray) : this() {
        primary = ctx
        secondary = arr
    }

    /**
     * Stores the descriptor, its arguments and an optional outer holder of the same class.
     */
    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, outerType: TypedHelper?) : this() {
        primary = classifierDescriptor
        secondary = arguments
        tertiary = outerType
    }

    /**
     * The parameters may be null, and tertiary then stays null.
     */
    constructor(logger: w_2, scope: Scope, parameters: ParametersHolder?) : this() {
        primary = logger
        secondary = scope
        tertiary = parameters
    }

    /**
     * The second argument goes to primary and the first goes to tertiary. Kotlin prefers this
     * overload over the next one whenever the second argument is statically Serializable, so the
     * slot order changes with the argument's type.
     */
    constructor(tertiaryValue: Any?, primaryValue: Serializable?, secondaryValue: Any?) : this() {
        tertiary = tertiaryValue
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * Stores the arguments in the same order as the slot names.
     */
    constructor(primaryValue: Any?, secondaryValue: Any?, tertiaryValue: Any?) : this() {
        primary = primaryValue
        secondary = secondaryValue
        tertiary = tertiaryValue
    }

    /**
     * Delegates with flags 0, which ends in the same empty creation data as the overload below.
     */
    constructor(store: androidx.lifecycle.p1_2, factory: n1_2) : this(store, factory, 0)

    /**
     * Passes empty creation data in place of the flags.
     */
    constructor(store: androidx.lifecycle.p1_2, factory: n1_2, flags: Int) : this(
        store,
        factory,
        EmptyCreationData.INSTANCE
    )

    /**
     * `getViewModel` later casts primary to the store, secondary to the factory and tertiary to
     * the creation data.
     */
    constructor(store: androidx.lifecycle.p1_2, factory: n1_2, extras: CreationData) : this() {
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * A null factory throws at the `!!`, before any slot is set.
     */
    constructor(
        owner: androidx.lifecycle.q1_2,
        factory: n1_2?,
    ) : this(
        owner.viewModelStore,
        factory!!,
        if (owner is androidx.lifecycle.l_2) {
            // Owners that are `l_2` supply their own default creation extras.
            owner.defaultViewModelCreationExtras
        } else {
            // Other owners get empty creation data.
            EmptyCreationData.INSTANCE
        },
    )

    /**
     * Every helper casts the slots to the types it expects, so calling a helper on a holder built
     * for another purpose throws ClassCastException.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    /**
     * Shared constants and helpers that need no holder instance.
     */
    companion object {

        /**
         * Value reported when no context or active network is available, or when the lookup fails.
         */
        private const val NONE = "none"

        // Dimension behaviours and ratio state as the widgets store them.
        private const val FIXED = 1
        /**
         * A dimension behaviour compared against by `measureConstraint` and `collectWrapContent`.
         */
        private const val MATCH_CONSTRAINT = 3
        /**
         * When either axis has this resolved default, a ratio-driven dimension is measured as
         * FIXED.
         */
        private const val RATIO_RESOLVED = 4

        /**
         * Reads the styled attributes for the set and returns a holder for the attribute readers.
         */
        @JvmStatic
        fun obtain(ctx: Context, set: AttributeSet?, attrs: IntArray, defStyle: Int): TypedHelper {
            // Passes 0 as the default style resource. The array should be given back through
            // `recycle2` once reading is done.
            val res = ctx.obtainStyledAttributes(set, attrs, defStyle, 0)
            // Named arguments pick the context and TypedArray constructor.
            return TypedHelper(ctx = ctx, arr = res)
        }


        /**
         * Type of the active network: "wifi", "cell" or "none".
         */
        @JvmStatic
        val connectivityType: String
             get() {
                // With no stored context the lookup is skipped and "none" is returned.
                val context = AppContextHolder.context
                var result = NONE
                if (context != null) {
                // Both exception handlers only log, so the getter never throws and falls back to
                // "none".
                try {
                    val cm = context.applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val activeNetwork: NetworkInfo? = cm?.activeNetworkInfo
                    // A null active network leaves the result as "none".
                    if (activeNetwork != null) {
                        val type = activeNetwork.type
                        // TYPE_WIFI gives "wifi".
                        if (type == ConnectivityManager.TYPE_WIFI) {
                            result = "wifi"
                        } else if (type == ConnectivityManager.TYPE_MOBILE || type >= 2) {
                            result = "cell"
                        }
                    }
                } catch (e: SecurityException) {
                    // The message names the permission that the connectivity lookup needs. It is
                    // logged as a warning.
                    val entry = StringBuilders.create(29, "SecurityException - please ensure you added the ",
                        "ACCESS_NETWORK_STATE permission: ")
                    entry.append(e.toString())
                    entry.print(LogLevel.WARNING)
                } catch (e: Exception) {
                    // Any other failure is logged at error level with the exception text.
                    val entry = StringBuilders.create(29, "Exception occurred when retrieving activeNetworkInfo in ",
                        "ADCNetwork.getConnectivityStatus(): ")
                    entry.append(e.toString())
                    entry.print(LogLevel.ERROR)
                }

            }

            // The result is computed fresh on every read and is not cached.
            return result
        }

        /**
         * Returns the public method with the given name and parameter types, looking in the first
         * public class of the hierarchy, or null if there is none.
         */
        @JvmStatic
        fun findPublicMethod(
            clazz: Class<*>?,
            methodName: String?,
            paramTypes: Array<Class<*>>?)
                : Method? {
            // Reaching the top of the hierarchy with nothing found ends the search.
            if (clazz == null) {
                return null
            }
            // A class that is not public is skipped, and the search moves on to its superclass.
            // For example, a package-private class that extends a public one is searched through
            // that public parent.
            if (clazz.modifiers and Modifier.PUBLIC != Modifier.PUBLIC) {
                return findPublicMethod(clazz.superclass, methodName, paramTypes)
            }
            return try {
                // A null parameter array becomes an empty one, which looks up a no-argument
                // method. `getMethod` also finds public methods inherited from supertypes.
                val method = clazz.getMethod(methodName, *(paramTypes ?: arrayOf()))
                // A method found on a public class but not itself public gives null. The search
                // does not climb any further in that case.
                if (method.modifiers and Modifier.PUBLIC == Modifier.PUBLIC) {
                    return method
                }
                null
            } catch (ex: NoSuchMethodException) {
                // A missing method on the first public class gives null, without going on to its
                // superclass.
                null
            }

        }
    }

    /**
     * Needs the TypedArray in secondary, so it only works on holders built by `obtain` or the
     * context and array constructor.
     */
    fun getString2(index: Int): String? {
        return (secondary as TypedArray).getString(index)
    }

    /**
     * Returns each distinct tag stored for the given work spec id.
     */
    fun getTagsForWorkSpec(id: String?): ArrayList<String?> {
        // The query takes one argument. A null id is bound as SQL NULL, which the `=` comparison
        // matches against no rows.
        val sql = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            sql.bindNull(1)
        } else {
            sql.bindString(1, id)
        }

        (primary as Database).assertNotSuspendingTransaction()
        // primary must hold the Database.
        val c: Cursor = com.bumptech.glide.e_2.X0(primary as Database, sql)
        try {
            // The list is sized to the row count up front.
            val result = ArrayList<String?>(c.count)
            while (c.moveToNext()) {
                // A NULL tag value is kept as a null entry.
                result.add(if (c.isNull(0)) null else c.getString(0))
            }
            return result
        } finally {
            // The cursor is closed and the query released even when reading fails.
            c.close()
            sql.release()
        }
    }

    fun getText2(index: Int): CharSequence? {
        return (secondary as TypedArray).getText(index)
    }
    /**
     * Callers use this before asking for resource ids, because reading an absent index returns
     * only the default.
     */
    fun hasValue2(index: Int): Boolean {
        return (secondary as TypedArray).hasValue(index)
    }
     /**
      * Finds the method named by secondary on the object's runtime class and calls it.
      */
     fun invokeMethod(`object`: Any, vararg args: Any?): Any? {
        val method = findMethod(`object`.javaClass)
        if (method == null) {
            // No matching method, whether missing, not public or with an unsuitable return type,
            // is reported as an AssertionError.
            throw AssertionError(
                "Method " + (secondary as String?) + " not supported " +
                        "for object " + `object`)
        }

        try {
            // An InvocationTargetException is not caught here. It reaches the caller, and
            // `invokeMethodUnchecked` unwraps it.
            return method.invoke(`object`, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: " + method)
            error.initCause(e)
            throw error
        }

    }
     /**
      * Does nothing when no matching method exists.
      */
     fun invokeMethodQuietly(`object`: Any, vararg args: Any?) {
        try {
            val method = findMethod(`object`.javaClass)
            if (method != null) {
                try {
                    method.invoke(`object`, *args)
                } catch (e: IllegalAccessException) {
                }

            }
        } catch (e: InvocationTargetException) {
            // A runtime exception thrown by the called method is rethrown unchanged, while a
            // checked one is wrapped in an AssertionError.
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }

    }
     /**
      * Same as `invokeMethod`, except the method's own exceptions are unwrapped.
      */
     fun invokeMethodUnchecked(`object`: Any, vararg args: Any?): Any? {
        try {
            return invokeMethod(`object`, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            // Runtime exceptions pass through as they are, and checked ones become an
            // AssertionError with the original as the cause.
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }

    }

    /**
     * Measures one widget through the shared Measurement in secondary and copies the result back
     * onto the widget. Returns whether the measurer asked for another solver pass.
     */
    fun measureConstraint(
        h: Int,
        widget: Widget,
        measurer: ChainMeasure): Boolean {

        val measure = secondary as Measurement
        // Index 0 of the behaviour list is horizontal and index 1 is vertical, and the same order
        // holds for `resolvedMatchConstraintDefault`.
        measure.horizontalBehavior = widget.listDimensionBehaviors[0]
        measure.verticalBehavior = widget.listDimensionBehaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()

        // Cleared before measuring, so the returned flag reflects only this call.
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = h

        val horizontalBehavior = measure.horizontalBehavior == MATCH_CONSTRAINT
        val verticalBehavior = measure.verticalBehavior == MATCH_CONSTRAINT
        // A ratio applies only to a MATCH_CONSTRAINT axis with a positive dimension ratio. A ratio
        // of 0 means none is set.
        val horizontalUseRatio = horizontalBehavior && widget.dimensionRatio > 0f
        val verticalUseRatio = verticalBehavior && widget.dimensionRatio > 0f

        // An axis whose ratio is already resolved is measured as FIXED at the width or height
        // copied above. For example, a MATCH_CONSTRAINT width with ratio 1.5 and resolved default
        // 4 is sent as FIXED.
        if (horizontalUseRatio && widget.resolvedMatchConstraintDefault[0] == RATIO_RESOLVED) {
            measure.horizontalBehavior = FIXED
        }

        if (verticalUseRatio && widget.resolvedMatchConstraintDefault[1] == RATIO_RESOLVED) {
            measure.verticalBehavior = FIXED
        }

        // The measurer fills in the measured fields of the same Measurement object.
        measurer.measure(widget, measure)

        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is reset so the shared Measurement does not carry it into the next use.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Drops the value held in secondary and tells every registered listener about the failure,
     * with code 1 when recreating and 3 otherwise.
     */
    fun notifyFailure(e: Exception?, isReCreate: Boolean) {

        secondary = null

        // A snapshot is taken before the set in primary is cleared. Listeners are then called from
        // the copy, and any listener added during a callback is not called in this round.
        val collection = ImmutableLists.copyOf(primary as Set<ResultListener>)
        (primary as MutableSet<ResultListener>).clear()
        val iterator: Iterator<ResultListener> =
            collection.listIterator(0)

        while (iterator.hasNext()) {
            val listener = iterator.next()
            listener.onResult(
                if (isReCreate) {
                    1
                } else {
                    3
                }, e
            )
        }
    }

    fun recycle2() {
        (secondary as TypedArray).recycle()
    }



    /**
     * Sets the container's size to the two given values and then lays out the container held in
     * tertiary on the given pass.
     */
    fun setChildDimensions(ratio: WidgetContainer, i: Int, childType: Int, heightModeDefault: Int) {
        val od = ratio.minWidth
        val ow = ratio.minHeight
        // Minimum sizes are zeroed while width and height are set.
        ratio.minWidth = 0
        ratio.minHeight = 0
        ratio.setWidth(childType)
        ratio.setHeight(heightModeDefault)
        // The saved minimums are restored, and a negative value is stored as 0.
        ratio.minWidth = if (od < 0) 0 else od
        ratio.minHeight = if (ow < 0) 0 else ow
        (tertiary as WidgetContainer).pass = i
        (tertiary as WidgetContainer).layout()
    }

    /**
     * Refills the list in primary with the container's children that are MATCH_CONSTRAINT on
     * either axis.
     */
    fun collectWrapContent(e: WidgetContainer) {
        (primary as ArrayList<Widget>).clear()

        // With no such child the list stays empty after the clear.
        val isWrapContent = e.children.any { w ->
            (w as Widget).listDimensionBehaviors[0] == MATCH_CONSTRAINT ||
                    w.listDimensionBehaviors[1] == MATCH_CONSTRAINT
        }

        if (isWrapContent) {
            e.children.forEach { w ->
                val widget = w as Widget
                if (widget.listDimensionBehaviors[0] == MATCH_CONSTRAINT ||
                    widget.listDimensionBehaviors[1] == MATCH_CONSTRAINT) {
                    (primary as ArrayList<Widget>).add(widget)
                }
            }
        }

        // The dependency graph is marked for rebuilding whether or not any child was collected.
        e.dependencyGraph.needBuildGraph = true
    }

    override fun onInitializeSuccess() {
        // After initialisation succeeds, requests an interstitial with the id in primary and the
        // adapter held in tertiary.
        AdRequests.requestInterstitial(primary as String, (tertiary as AdColonyAdapter).c, null)
    }

    /**
     * Reads i bytes into the array in primary at the offset kept in secondary[0], then moves the
     * offset forward.
     */
    override fun readChunk(i: Int, f: ChunkSource) {
        try {

            // For example, with an offset of 0 and i = 512, this call fills bytes 0 to 511 and the
            // next call writes from 512.
            f.read(
                primary as ByteArray,
                (secondary as IntArray)[0]
                , i)
            (secondary as IntArray)[0] += i
        } finally {
            // The source is closed even if the read throws, and the offset is then left unchanged.
            f.close()
        }
    }

    /**
     * Creates an instance of the class in secondary through the utility in primary.
     */
    override fun construct(): Any? {
        return try {
            (primary as CoroutineUtils).newInstance(secondary as Class<*>)
        } catch (e: Exception) {
            // Any failure is wrapped with the class name and passed to the caller.
            throw RuntimeException(
                "Unable to create instance of " +  secondary as Class<*> +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                        "constructor may fix this problem.", e
            )
        }
    }

    /**
     * Builds a ThreadInfo from the name, importance and frames, and refuses to build if any is
     * unset.
     */
    fun buildProperties(): ThreadInfo {
        // Collects the name of every missing field, so one exception lists them all. For example,
        // a missing name and frames give "Missing required properties: name frames".
        var missing = ""
        if (primary as String? == null) {
            missing += " name"
        }
        if (secondary as Int? == null) {
            missing += " importance"
        }
        if (tertiary as FrameList? == null) {
            missing += " frames"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ThreadInfo(primary as String, secondary as Int, tertiary as FrameList?)
    }

    /**
     * Unlike `buildProperties`, this checks nothing, and null slots are passed through.
     */
    fun buildResult(): SettingsJob {
        return SettingsJob(primary as List<*>?, secondary as SettingsOptions?, tertiary as SettingsDetails?)
    }


    /**
     * Decodes straight from the file descriptor taken from the object in tertiary.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val  readableByteChannel  =(tertiary as com.bumptech.glide.load.data.n_2).c();
        return BitmapFactory.decodeFileDescriptor(readableByteChannel.fileDescriptor, null, options)
    }

    override fun stopGrowingBuffers() {
        // Nothing to do.
    }

    /**
     * Sends a status message only when the network type differs from the one last sent.
     */
    fun reportNetworkStatus() {

        val type = connectivityType

        // tertiary holds the last type sent. While it is still null, the first call always sends.
        if (type != tertiary as String?) {
            // Updated before sending, so a repeated call with the same type stays silent.
            tertiary = type
            val m = JsonObjectWrapper()
            JsonUtils.putString(m, "network_type", type)
            AdMessage(1, m, "Network.on_status_change").send()
        }
    }

    /**
     * Passes the load failure to the listener in secondary, with the adapter from tertiary as the
     * source.
     */
    override fun onAdLoadFailed(error: AdError) {
        val tag = AdColonyMediationAdapter.TAG
        error.message
        (secondary as MediationInterstitialListener).onAdFailedToLoad(tertiary as AdColonyAdapter, error)
    }


    /**
     * Combines the parser list in secondary, the object in tertiary and the pool in primary into
     * one orientation reader, and hands them to the helper.
     */
    override fun getImageType(): Int {
        return com.bumptech.glide.e_2.D0(secondary as List<HeaderParser>,
            FileDescriptorOrientationReader(tertiary as com.bumptech.glide.load.data.n_2, primary as ArrayPool))
    }


     /**
      * Looks up an encoder by the object's exact runtime class in the map held in primary.
      */
     fun encodeValue(out: ByteArrayOutputStream, obj: Any?) {
        // The context gets both encoder maps and the fallback encoder from tertiary.
        val encoderContext = ProtobufEncoderContext(
             out,
        primary as MutableMap<Class<*>?, ObjectEncoder?>,
             secondary as MutableMap<Class<*>?, ObjectEncoder? >,
             tertiary as ObjectEncoder? )
        // A null object writes nothing.
        obj?.let { o ->
            val encoder: Encoder? = (primary as MutableMap<*, *>)[o.javaClass as Any] as ObjectEncoder?
            if (encoder != null) {
                encoder.encode(o, encoderContext)
            } else {
                // Only an exact class match counts, so an object whose class has no entry in
                // primary fails, even if a supertype does have one.
                throw EncodingException("No encoder for " + o.javaClass)
            }
        }
     }


    /**
     * Uses a default key built from the canonical name, so repeated calls for the same class share
     * one instance.
     */
    fun getViewModel(modelClass: Class<*>): k1_2 {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Returns the cached model for the key when it has the requested type, and otherwise creates
     * one and caches it.
     */
    fun getViewModel(modelClass: Class<*>, key: String): k1_2 {

        val store = (primary as androidx.lifecycle.p1_2)
        val factory = secondary as n1_2

        // A cached value of another class, or none at all, leads to creating a new one.
        val viewModel = store.a.get(key) as k1_2?
        if (modelClass.isInstance(viewModel)) {
            (factory as? o1_2)?.a(viewModel!!)
            return viewModel as k1_2
        }
        // The creation data is copied before the key is added, so the stored extras stay
        // unchanged.
        val extras = MutableCreationData(tertiary as CreationData)
        extras.map.put(l1_2.b, key)
        @Suppress("DEPRECATION")
        val validModel = try {
            // Creation through the extras-taking method is tried first. A factory without it
            // raises AbstractMethodError and falls back to the one-argument method.
            factory.x(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory.l(modelClass)
        }
        // The new model replaces any earlier one under the same key, and the earlier one gets
        // `b()` called on it.
        val previous = store.a.put(key, validModel) as k1_2?
        previous?.b()
        return validModel
    }

    /**
     * Asks each parser in turn for the image type, and returns the first answer that is not
     * UNKNOWN.
     */
    override fun getImageType2(): ImageType {
        val list  = secondary as List<HeaderParser>
        val byteArrayPool = tertiary as com.bumptech.glide.load.data.n_2
        val arrayPool = primary as ArrayPool

        for (e in list) {
            var reader: RecyclableInputStream? = null
            var type: ImageType? = null
            try {
                // Each parser gets a fresh stream over the file descriptor.
                reader = RecyclableInputStream(FileInputStream(byteArrayPool.c().fileDescriptor), arrayPool)
                type = e.getType(reader)
            } catch (t: Throwable) {
                // Close the stream and rewind the descriptor before passing the failure on.
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (closeException: IOException) {
                    }
                }
                byteArrayPool.c()
                throw t
            }
            // Close failures are ignored on the success path.
            try {
                reader?.close()
            } catch (closeException: IOException) {
            }
            // Called after every attempt, whether it succeeded or failed.
            byteArrayPool.c()
            if (type != ImageType.UNKNOWN) {
                return type as ImageType
            }
        }
        // An empty parser list, or all parsers answering UNKNOWN, gives UNKNOWN.
        return ImageType.UNKNOWN
    }

    fun getBoolean2(index: Int, defaultValue: Boolean): Boolean {
        return (secondary as TypedArray).getBoolean(index, defaultValue)
    }

    /**
     * Prefers resolving the resource id through the context, and falls back to the TypedArray's
     * own value.
     */
    fun getColorStateList2(index: Int): ColorStateList? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            // An id of 0 means no resource reference, such as an inline colour value.
            if (resourceId != 0) {
                val value = ContextResources.getColorStateList(primary as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        // Also reached when the context lookup returns null.
        return (secondary as TypedArray).getColorStateList(index)
    }
    fun getDimensionPixelOffset2(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getDimensionPixelOffset(index, defaultValue)
    }
    fun getDimensionPixelSize2(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getDimensionPixelSize(index, defaultValue)
    }

    /**
     * A resource reference is loaded through the vector-aware loader, and that result is returned
     * even if it is null.
     */
    fun getDrawable2(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {

                return com.bumptech.glide.c_2.loadVectorDrawable(primary  as Context, resourceId)
            }
        }
        // Used only when the attribute is missing or holds no resource id.
        return (secondary as TypedArray).getDrawable(index)
    }

    /**
     * Unlike `getDrawable2`, this gives null unless the attribute refers to a resource.
     */
    fun getDrawableCompat(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = androidx.appcompat.widget.w_2.a()
                val context = primary as Context
                // The lookup runs while holding the manager's lock.
                return synchronized(manager) {
                    manager.a.f(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * Retrieves the [Typeface] for a font attribute at `index`.
     *
     * @param index The index of the retrieved value.
     * @param style  The style of the [Typeface] to be returned.
     * @param fontCallback The callback handed to the font loader.
     * @return The [Typeface] object for the font, or null if not defined or the context is restricted.
     */
    fun getFont(index: Int, style: Int, fontCallback: u0_2?): Typeface? {
        // No font resource gives null right away.
        val fontResourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (fontResourceId == 0) {
            return null
        }
        // The TypedValue is created once and kept in tertiary, so later calls reuse it.
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val context =  primary as Context
        val value =  tertiary as TypedValue
        val typedValueCache = FontLoader.tempTypedValue

        // A restricted context gives null without loading anything.
        return if (!context.isRestricted) {
            FontLoader.loadFont(
                context, fontResourceId, value, style,
                fontCallback, true, false
            )
        } else {
            null
        }

    }

    fun getInt2(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getInt(index, defaultValue)
    }

    /**
     * Finds the public method named by [secondary] with the parameter types in [tertiary].
     * When [primary] holds a class, the method's return type must be assignable to it.
     *
     * @param objectClass The class for which the method must be found
     * @return The method, or null if there is no such method.
     */
    fun findMethod(objectClass: Class<*>): Method? {

        var method: Method? = null
        // A null name in secondary means no method.
        if ( secondary as String? != null) {
            method = findPublicMethod( objectClass,
                secondary as String, tertiary as Array<Class<*>>?)
            if (method != null) {
                // With no class in primary, any return type is accepted. With Number in primary,
                // for example, a method returning Integer is kept and one returning String is not.
                if (primary as Class<*>? != null && ! (primary  as Class<*>?)!!
                        .isAssignableFrom(method.returnType)
                ) {
                    method = null
                }
            }
        }
        return method

    }

    /**
     * Returns the default when the attribute is missing or is not a resource reference.
     */
    fun getResourceId2(index: Int, defaultValue: Int): Int {
        return (secondary as TypedArray).getResourceId( index,  defaultValue)
    }

}
