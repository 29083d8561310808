/*
 * Gathers static helpers in the companion of an abstract metadata decoder, whose decodeMetadata
 * checks a buffer before handing it to the subclass's parseMetadata. The helpers cover checked
 * integer math, string and date formatting, theme easing and attribute lookup, cursor direction
 * and grapheme offsets, instrument report files under instrumentDir, billing log payloads, and
 * Compose UI for a text field, countdowns, video enhancement task lists and cards, an icon toggle
 * button and a limited deal banner and dialog. Each helper that opens a restart group works the
 * same way. It builds per-argument dirty bits from changed and defaults, skips its body when
 * nothing relevant changed, keeps remembered objects in composer slots, and on closing registers a
 * block that reruns it with the same arguments. The instrument file helpers resolve instrumentDir
 * on every call, and logcatEnabled is the one mutable shared field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.a4_2
import androidx.appcompat.widget.c4_2
import androidx.appcompat.widget.r2_2
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.ui.platform.y0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.q1_2
import androidx.lifecycle.q_2
import androidx.media3.common.Metadata
import theme.AppColors
import brushes.Gradients
import buttons.ToggleButtonRestart
import com.facebook.internal.l0
import com.facebook.t_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhx
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzib
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.internal.play_billing.zzii
import compat.ColorCompat
import composables.ComposeHelpers
import composestate.ComposeState
import composeutil.ComposeUtils
import coroutines.Launcher
import deal.CountdownDefaults
import deal.CountdownRestart
import deal.DealClick
import deal.DealDialogContent
import deal.DealDialogRestart
import deal.DealIcons
import deal.LimitedDealData as DealInfo
import deal.DealLocals
import deal.DealTracker
import deal.SecondTicker
import decoder.InputBuffer
import density.ScreenDensity
import di.GlobalContainer
import dialogs.DialogOptions
import dicore.ContainerCore
import easing.EasingPathParser
import easing.Interpolators
import effects.ClickForwarder
import effects.SyncFieldValue
import imagefilter.BrightnessFilter
import imagefilter.ContrastFilter
import filters.FilterGroup
import imagefilter.OpacityFilter
import imagefilter.SaturationFilter
import imagefilter.SharpenFilter as SharpnessFilter
import imagefilter.VignetteFilter
import imagefilter.WhiteBalanceFilter as WarmthFilter
import flows.ValueFlow
import font.FontLoader
import font.FontSource
import font.FontStyles
import font.FontWeightValue
import font.ResolvedFont
import font.Synthesis
import font.WeightedTypefaces
import font.BOLD
import font.MEDIUM
import font.SEMI_BOLD
import font.value
import geometry.Offsets
import graphapi.GraphRequests
import graphics.BrushBase
import graphics.ColorValue
import graphics.RectangleShapes
import graphics.SolidBrush
import graphics.*
import groups.GroupHelpers
import app.compose.ComposeLambda
import handlers.SurveyRestart
import app.compose.EnhanceTaskRunnable
import http.FilePart
import http.RequestPayload
import input.FieldValue
import input.ImeConfig
import input.Transformations
import input.VisualTransform
import interaction.FocusCollector
import interaction.InteractionSourceBase
import interaction.InteractionTracker
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.RowWeights
import layout.Rows
import lifecycleflow.RepeatOnLifecycleCollect
import material.CardStyling
import material.ContentColorLocal
import material.IconButtons
import material.ShapeKeys
import material.Texts
import material.ThemePalette
import material.ThemePaletteLocal
import material.cachedToggleColors
import material.ToggleColors
import material.TypeScale
import material.TypeScaleLocal
import material.bodyStyle
import material.captionStyle
import material.titleStyle
import mediatypes.ContentTypes
import modifier.Alignments
import modifier.EmptyModifier
import modifier.UiModifier
import multipart.Parts
import navcallbacks.SurveyGraph
import navhost.NavHosts
import navigation.ArgumentsOwner
import navigation.arguments
import navigation.NavigatorSpec
import node.NodeSetters
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import paragraph.TextMeasureInput
import persistent.LocalsMap
import persistent.LocalsMapBuilder
import persistent.EMPTY
import perf.PerfLog
import pointer.AwaitScope
import pointer.TouchChange
import pointer.TouchEvent
import pointer.TouchInputHandler
import pointer.TouchInputScope
import pointer.TouchPass
import pointer.*
import progress.CircularProgress
import resources.ResourceHelpers
import ripple.RippleFactory
import runtime.ComposerDefaults
import runtime.Effects
import slots.NodeBuffer as GroupReader
import runtime.IntValue
import runtime.IntValueImpl
import runtime.LocalKey
import runtime.LocalsSnapshot
import runtime.LongValueImpl
import runtime.MutableLongValue
import runtime.MutableValue
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.ProvidedLocal
import runtime.StateValue
import runtime.StructuralPolicy
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.*
import savedstate.SavedStateOwner
import semantics.SemanticRole
import shapes.CornerShapes
import sizes.IconButtonSizes
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentItem
import style.DirectionResult
import app.navgraph.NavGraphBuilderLambda
import temporal.FieldRangeException
import temporal.TemporalField
import temporal.displayName
import text.ParagraphImpl
import text.RichText
import text.RichTextBuilder
import text.build
import text.TextLayout
import text.bidiRunDirection
import text.lineForOffset
import text.paragraphDirection
import text.plainText
import text.TextSpan
import text.TextStyleSpec
import text.DEFAULT
import textcallbacks.TextValueChanged
import textfield.DecorationDefaults
import textfield.KeyActions
import textfield.KeyOptions
import textfield.DEFAULT
import textfield.LayoutDefaults
import textfield.TextFieldRestart
import textfieldcore.TextFieldCore
import themecolors.ThemeColors
import uilambdas.ScopedBlock
import uilambdas.TaskListItems
import videocard.CardContent
import videohome.VideoTaskViewModel
import videotask.LoadThumbnail
import videotask.MinuteTicker
import videotask.RefreshOnResume
import videotask.StatusRestart
import videotask.TaskListViewModel
import videotask.VideoTaskRestart
import viewmodel.ViewModelResolver
import vmdefaults.VmDefaults
import vmextras.MutableVmExtras
import vmextras.VmExtras
import vmextras.values
import vmowner.VmOwnerLocal
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Subclasses implement only parseMetadata, so the buffer checks in decodeMetadata run first for
 * every subclass; the companion helpers never touch instance state.
 */
abstract class c_2 {

    /**
     * Gets its result in three steps: it checks the data layout, returns null for buffers flagged
     * with the Int.MIN_VALUE bit, and otherwise returns whatever parseMetadata yields for the same
     * buffer and its data.
     */
    open fun decodeMetadata(inputBuffer: InputBuffer): Metadata? {
        // The !! makes a buffer without data fail here with a NullPointerException, so
        // parseMetadata never receives a null ByteBuffer.
        val timedMetadata = inputBuffer.data!!
        // The condition handed to com.facebook.appevents.k_2.b is true only when reading starts at
        // position 0 and the bytes sit in an accessible backing array at offset 0. It is evaluated
        // before the flag test, so flagged buffers must meet it as well.
        com.facebook.appevents.k_2.b(
            timedMetadata.position() == 0 && timedMetadata.hasArray() && timedMetadata.arrayOffset() == 0
        )
        // hasFlag(Int.MIN_VALUE) tests the sign bit of the buffer flags. When that bit is set the
        // result is null and parseMetadata is not called.
        return if (inputBuffer.hasFlag(Int.MIN_VALUE)) {
            null
        } else parseMetadata(inputBuffer, timedMetadata)
    }

    /**
     * Receives the same InputBuffer together with its data, which has already passed the layout
     * check. A null result is passed on unchanged by decodeMetadata.
     */
    abstract fun parseMetadata(metadataBuffer: InputBuffer, timedMetadata: ByteBuffer): Metadata?

    companion object {
        // Shared cache for isPerformanceLogcatEnabled. It stays null until a manifest read
        // succeeds, after which later calls return it without reading the manifest again.
        // Assigning it directly overrides the manifest.
        @JvmField
        var logcatEnabled: Boolean? = null

        /** compose-ui's IntSize.toSize() on packed values. */
        @JvmStatic
        fun e0(size: Long): Long =
            androidx.compose.ui.unit.IntSize(size).let { androidx.compose.ui.geometry.Size(it.width.toFloat(), it.height.toFloat()).packedValue }

        /** An indeterminate material3 CircularProgressIndicator, called with its composer (a null modifier is the empty one). */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @JvmStatic
        fun c(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            // The Composable lambda is cast to a plain function of composer and changed, then
            // invoked at once with the caller's composer. Passing changed 0 reports no argument
            // state, so the indicator compares its own inputs. The changed and defaults values of
            // this call are not used.
            val ring: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.CircularProgressIndicator(modifier ?: androidx.compose.ui.Modifier)
            }
            (ring as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }

        // Finds the grapheme boundary before offset. An emoji-aware answer is preferred, and the
        // JDK character BreakIterator is used whenever that path is unavailable or returns -1.
        @JvmStatic
        fun previousGraphemeOffset(offset: Int, text: String): Int {
            // Emoji-aware lookup is used only once the emoji library has finished loading.
            var support: androidx.emoji2.text.l_2? = null
            if (androidx.emoji2.text.l_2.c()) {
                val instance = androidx.emoji2.text.l_2.a()
                if (instance.b() == 1) {
                    support = instance
                }
            }

            // found stays null unless the emoji lookup produced a real offset. A null value is
            // what sends the call on to the BreakIterator fallback.
            var found: Int? = null
            if (support != null) {
                // The emoji lookup is asked about offset - 1, the character just before the
                // cursor. The value is clamped, so offset 0 is passed as 0 rather than -1.
                val safeOffset = Math.max(0, offset - 1)

                val result = support.e.P(safeOffset, text)

                // A result of -1 from the lookup means no answer, so it is not returned from this
                // path.
                if (result != -1) found = result
            }
            if (found != null) return found

            // preceding(offset) returns the last character boundary before offset, or
            // BreakIterator.DONE (-1) when there is none, as at offset 0. It throws
            // IllegalArgumentException for an offset outside 0..text.length.
            val characterInstance = BreakIterator.getCharacterInstance()
            characterInstance.setText(text)
            return characterInstance.preceding(offset)
        }

        // Returns whatever r2_2.c().e gives for the resource. spanWithIcon treats a null result as
        // having no icon.
        @JvmStatic
        fun loadVectorDrawable(context: Context, @DrawableRes drawable: Int): Drawable? {
            return r2_2.c().e(context, drawable)
        }

        // Computed on every access: the getter creates the instrument directory inside the cache
        // directory when it is missing. readCacheFile, writeCacheFile and deleteCacheFile
        // therefore recheck it on each call.
        @JvmStatic
        val instrumentDir: File?
            /**
             * @return The directory to store instrumentation.
             * Returns null when it cannot be created.
             */
            get() {
                val cacheDir: File = t_2.a().cacheDir
                val dir = File(cacheDir, "instrument")
                // exists() is checked first, so an existing directory is returned without calling
                // mkdirs. A null result makes each cache file helper do nothing, and readCacheFile
                // then returns null.
                if (!dir.exists() && !dir.mkdirs()) {
                    return null
                }
                return dir
            }

        // Reads one control point from the split easing arguments. toFloat throws
        // NumberFormatException on text that is not a number, and an index past the array also
        // throws. resolveThemeInterpolator calls it only after checking that there are exactly
        // four entries.
        @JvmStatic
        fun parseEasingControlPoint(component: Int, controlPoints: Array<String>): Float {
            val value: Float = controlPoints[component].toFloat()
            // Both ends are allowed: "0" and "1" pass, while "1.2" or "-0.1" throw
            // IllegalArgumentException with the value in the message.
            require(!((value < 0 || value > 1))) {
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            }
            return value
        }

        // Covers the first occurrence of increase in text with the ic_ai drawable, so those
        // characters are drawn as the icon. The plain text comes back when increase is absent or
        // the drawable does not load.
        @JvmStatic
        fun spanWithIcon(context: Context, text: String, increase: String, size: Float): SpannableString {
            val startIndex = text.indexOf(increase)

            // Only the first occurrence is used; later occurrences of increase stay plain text.
            if (startIndex == -1) {
                return SpannableString(text)
            }

            // Example: text "Try AI now" with increase "AI" gives startIndex 4 and endIndex 6, so
            // the span covers exactly "AI".
            val endIndex = startIndex + increase.length

            // The return inside let leaves the function with the spanned string. The elvis branch
            // runs only when loadVectorDrawable returns null.
            return loadVectorDrawable(context, R.drawable.ic_ai)?.let { drawable ->
                drawable.setBounds(0, 0, size.roundToInt(), size.roundToInt())

                // The drawable is a size by size square, with size rounded, so 23.6 becomes 24.
                // ImageSpan.ALIGN_CENTER exists only from Android Q (API 29), so older versions
                // align the icon to the baseline.
                val align = if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                    ImageSpan.ALIGN_CENTER
                } else {
                    ImageSpan.ALIGN_BASELINE
                }

                val imageSpan = ImageSpan(drawable, align)

                val builder = SpannableString(text)
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span,
                // while text inserted at its end does not.
                builder.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                return builder
            } ?: SpannableString(text)
        }

        // Chooses the direction used to place a cursor at offset. The bidi run direction at offset
        // is used when a neighboring character shares its line. The paragraph direction is used
        // when offset stands alone on its line or the text is empty.
        @JvmStatic
        fun resolveCursorAnchor(
            layout: TextLayout,
            offset: Int,
        ): DirectionResult {

            // Empty text always uses the paragraph direction, and lineForOffset is not called on
            // it.
            val isAtLineStart = if (layout.layoutInput.text.length == 0) {
                true
            } else {
                // The bidi run direction is used when offset shares a line with the previous or
                // the next character. Otherwise the paragraph direction at offset is used.
                val line = layout.lineForOffset(offset)
                // startBoundary is true when offset is not the text start and the previous
                // character lies on the same line as offset. Example: in "ab" laid out on one
                // line, offset 1 gives true.
                val startBoundary =
                    offset != 0 &&
                            line == layout.lineForOffset(offset - 1)
                // endBoundary is the mirror check with the following character. It is false at the
                // end of the plain text, so offset + 1 is never looked up past the end.
                val endBoundary =
                    offset != layout.layoutInput.text.plainText.length &&
                            line == layout.lineForOffset(offset + 1)
                // isAtLineStart becomes true only when neither neighbor shares the line of offset.
                !(startBoundary || endBoundary)
            }

            // Example: at an offset inside a right-to-left run within a left-to-right paragraph, a
            // neighbor shares the line, so the run's direction is returned rather than the
            // paragraph's.
            return if (isAtLineStart) {
                layout.paragraphDirection(offset)
            } else {
                layout.bidiRunDirection(offset)
            }
        }

        /**
         * Create a new [SimpleDateFormat] instance with the given [dateStyle] and [timeStyle].
         * @param dateStyle one of the date style constants defined in [java.text.DateFormat].
         * @param timeStyle one of the date style constants defined in [java.text.DateFormat].
         * @return a new [SimpleDateFormat] instance with the given [dateStyle] and [timeStyle].
         */
        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            // The pattern is the date part, one space, then the time part. Example:
            // createDateFormat(DateFormat.MEDIUM, DateFormat.SHORT) builds "MMM d, yyyy h:mm a".
            val pattern = StringBuilder().apply {
                // Any style other than the four DateFormat constants throws
                // IllegalArgumentException before a formatter is built. The time style is checked
                // only after the date style passes.
                val datePattern = when (dateStyle) {
                    DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                    DateFormat.LONG -> "MMMM d, yyyy"
                    DateFormat.MEDIUM -> "MMM d, yyyy"
                    DateFormat.SHORT -> "M/d/yy"
                    else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $dateStyle")
                }

                append(datePattern).append(" ")

                val timePattern = when (timeStyle) {
                    // FULL and LONG share one time pattern, the only one with the zone name (z).
                    // MEDIUM drops the zone, and SHORT also drops the seconds.
                    DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                    DateFormat.MEDIUM -> "h:mm:ss a"
                    DateFormat.SHORT -> "h:mm a"
                    else -> throw java.lang.IllegalArgumentException("Unknown DateFormat style: $timeStyle")
                }

                append(timePattern)
            }.toString()

            // Locale.US fixes month names and AM/PM markers whatever the device locale is. Each
            // call returns a new SimpleDateFormat, so no instance is shared between callers.
            return SimpleDateFormat(pattern, Locale.US)
        }

        /**
         * Reads whether Firebase Performance logcat output is enabled in the manifest meta-data.
         * Only a successful read is cached.
         */
        @JvmStatic
        fun isPerformanceLogcatEnabled(context: Context): Boolean {
            // A cached value, whether from an earlier successful read or assigned to logcatEnabled
            // directly, wins over the manifest.
            val cached = logcatEnabled
            if (cached != null) {
                return cached
            }
            try {
                // GET_META_DATA is needed for ApplicationInfo.metaData to be filled in; without it
                // the bundle is not populated.
                val flags =
                    PackageManager.GET_META_DATA
                val ai = context.packageManager.getApplicationInfo(context.packageName, flags)
                val bundle = ai.metaData
                // A manifest without the firebase_performance_logcat_enabled entry reads as false,
                // and that false is cached like any other successful result.
                val enabled = bundle.getBoolean("firebase_performance_logcat_enabled", false)
                logcatEnabled = enabled
                return enabled
            } catch (e: PackageManager.NameNotFoundException) {
                val logger = PerfLog.get()
                e.message
                logger.debug()
                return false
            } catch (e: NullPointerException) {
                val logger = PerfLog.get()
                e.message
                logger.debug()
                return false
            }
        }

        // Matches by class name prefix only, so any class name starting with com.facebook or
        // com.meta counts, with no check for a following dot.
        @JvmStatic
        fun isFacebookFrame(traceElement: StackTraceElement): Boolean {
            return traceElement.className.startsWith("com.facebook") || traceElement.className
                .startsWith("com.meta")
        }

        // True when line has the form name(...): it must start with methodName followed by "(" and
        // end with ")". Example: "cubic-bezier(0.4,0,0.2,1)" matches "cubic-bezier", while "
        // path(x)" with a leading space does not match "path".
        @JvmStatic
        fun isCallOf(line: String, methodName: String): Boolean {
            return line.startsWith(methodName + "(") && line.endsWith(")")
        }

        // Walks the thread's frames from the top of the stack. It returns true at the first
        // com.facebook or com.meta frame that is not a click or touch handler in the codeless or
        // suggested-events packages. Such handler frames are passed over, so a trace containing
        // only them, or no matching frames at all, gives false.
        @JvmStatic
        fun hasNonCodelessFacebookFrame(thread: Thread): Boolean {
            val trace = thread.stackTrace
            if (trace != null) {
                for (traceElement in trace) {
                    if (isFacebookFrame(traceElement)) {
                        if (!traceElement.className.startsWith("com.facebook.appevents.codeless") &&
                            !traceElement.className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            // Any Facebook frame outside the two packages decides the result at
                            // once, and frames after it are not examined.
                            return true
                        }
                        // Click and touch handlers of the codeless and suggested-events packages are skipped.
                        if (traceElement.methodName.startsWith("onClick") ||
                            traceElement.methodName.startsWith("onItemClick") ||
                            traceElement.methodName.startsWith("onTouch")
                        ) {
                            continue
                        }
                        // A codeless or suggested-events frame whose method does not start with
                        // onClick, onItemClick or onTouch also counts, for example a method named
                        // run.
                        return true
                    }
                }
            }
            // Also reached when getStackTrace returns null.
            return false
        }

        // Exact, case-sensitive comparison of the category section with "template_white"; a
        // section such as "template_white_custom" does not match.
        @JvmStatic
        fun isWhiteTemplateCategory(category: MelvoVanHomeTemplateCategory): Boolean {
            return category.section == "template_white"
        }

        // A template matches when either its id or its subtype equals "template_white_custom"
        // exactly.
        @JvmStatic
        fun isWhiteCustomTemplate(template: Template): Boolean {
            return template.id == "template_white_custom" ||
                    template.subtype == "template_white_custom"
        }

        // Launches a coroutine in the scope that e_2.z0 gives for owner. RepeatOnLifecycleCollect
        // receives owner, the CREATED state, the flow and the action. The method returns right
        // after launching, without waiting for any value.
        @JvmStatic
        fun <T> collectWithLifecycle(
            flow: kotlinx.coroutines.flow.Flow<T>,
            owner: a0_2,
            action: (T) -> Any?,
        ) {
            val state = q_2.CREATED
            Launcher.launch(e_2.z0(owner), null, 0, RepeatOnLifecycleCollect(owner, state, flow, action as (Any?) -> Any?, null), 3)
        }

        // Alternates characters as first[0], second[0], first[1] and so on. first must be as long
        // as second or exactly one longer. Example: "ace" and "bd" give "abcde", and "ab" with
        // "cd" gives "acbd".
        @JvmStatic
        fun interleaveStrings(first: String, second: String): String {
            // A second string longer than first, or a first longer by two or more, throws
            // IllegalArgumentException. Two empty strings return "".
            val missingLetterCount = first.length - second.length
            if (missingLetterCount !in 0..1) {
                throw java.lang.IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                sb.append(first[i])
                // This check fails only when first is one longer, and only on the last index, so
                // first's final character ends the result.
                if (second.length > i) {
                    sb.append(second[i])
                }
            }
            return sb.toString()
        }

        // Closes groups in reader until the group containing index is the current parent. Each
        // pass skips to the end of the current parent and closes it. When the flag check on that
        // group passes, anchors.up() is called first, so the applier moves up one level for each
        // such group.
        @JvmStatic
        fun removeGroupsFrom(
            reader: GroupReader,
            anchors: NodeApplier<*>,
            index: Int,
        ) {
            while (true) {
                val parent = reader.parent
                // Stops when index lies strictly inside the current parent, after its start and
                // before currentEnd, or at the root when index is 0. Example: with parent 5 and
                // currentEnd 20, index 6 through 19 stops the loop, but index 5 itself does not.
                if (index > parent && index < reader.currentEnd || parent == 0 && index == 0) {
                    return
                }

                reader.skipToGroupEnd()

                val current = reader.parent
                val groups = reader.groups

                // current is read after skipToGroupEnd but before closeGroup, so the flag test
                // applies to the group that closeGroup then ends.
                if (kotlin.jvm.internal.l_2.j(reader.groupFlagsIndex(current), groups)) {
                    anchors.up()
                }

                reader.closeGroup()
            }
        }

        // A key present in map returns the value of its stored state, or null when the stored
        // entry is null. Only an absent key falls back to the local's default provider, so an
        // explicitly stored null never yields the default.
        @JvmStatic
        fun readCompositionLocal(map: LocalsSnapshot, local: LocalKey): Any? {
            return if (map.containsKey(local)) {
                (map.get(local) as StateValue?)?.value
            } else local.defaultHolder.valueProvider.value
        }

        // Every failure returns null: a missing file, an unreadable file or invalid JSON. null
        // also comes back when instrumentDir is unavailable.
        @JvmStatic
        fun readCacheFile(fileName: String): JSONObject? {
            val instrumentDir = instrumentDir

            if (instrumentDir != null) {
                val file = File(instrumentDir, fileName)
                return try {
                    val content = l0.M(FileInputStream(file))
                    JSONObject(content)
                } catch (e: Exception) {
                    deleteCacheFile(fileName)
                    null
                }
            }
            return null
        }

        // Only decimal integer attributes are used: a value of type TYPE_INT_DEC returns its data.
        // An unresolved attribute, or one of another type such as a hex integer or a dimension,
        // returns defaultValue.
        @JvmStatic
        fun resolveIntegerAttribute(context: Context, attributeResId: Int, defaultValue: Int): Int {
            val value = d_2.C0(attributeResId, context)
            return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
        }

        // Turns a motion easing theme attribute into an interpolator. An unresolved attribute
        // gives defaultInterpolator. A string of the form cubic-bezier(a,b,c,d) or path(...) is
        // parsed, and any other string is loaded as an interpolator resource through
        // AnimationUtils. A non-string attribute type throws.
        @JvmStatic
        fun resolveThemeInterpolator(
            context: Context,
            attributeResId: Int,
            defaultInterpolator: Interpolator,
        ): TimeInterpolator {
            val value = TypedValue()
            // resolveRefs is true, so a reference to another resource is followed to its final
            // value before the type check.
            if (!context.theme.resolveAttribute(attributeResId, value, true)) {
                return defaultInterpolator
            }
            // Non-string values throw IllegalArgumentException rather than falling back to
            // defaultInterpolator.
            if (value.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easingValue = value.string as CharSequence?
            val easing = easingValue.toString()
            // A string that is neither call form is loaded as an interpolator through its
            // resourceId.
            if (!isCallOf(easing, "cubic-bezier") && !isCallOf(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            return if (isCallOf(easing, "cubic-bezier")) {
                // 13 is the length of "cubic-bezier(" and the last character is the closing
                // parenthesis. So "cubic-bezier(0.4, 0, 0.2, 1)" leaves "0.4, 0, 0.2, 1", which
                // splits into four parts; the spaces are accepted because the float parse trims
                // whitespace. dropLastWhile removes only trailing empty parts, so a trailing comma
                // does not create a fifth point.
                val controlPoints = easing.substring(13, easing.length - 1).split(",")
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // Three or five points throw, and the message names the count found.
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
                }
                // The four values are passed in their written order, and parseEasingControlPoint
                // checks that each lies in 0..1.
                Interpolators.cubicBezier(
                    parseEasingControlPoint(0, controlPoints),
                    parseEasingControlPoint(1, controlPoints),
                    parseEasingControlPoint(2, controlPoints),
                    parseEasingControlPoint(3, controlPoints)
                )
            } else {
                if (!isCallOf(easing, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // 5 is the length of "path(". The text between the parentheses goes to
                // EasingPathParser.parse, and the parsed result becomes the interpolator.
                Interpolators.fromPath(EasingPathParser.parse(easing.substring(5, easing.length - 1)))
            }
        }

        // Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. Then first xor sum is negative and
        // first xor second is not, so the call throws. Operands of opposite signs, such as -5 and
        // Long.MAX_VALUE, cannot overflow and always pass.
        @JvmStatic
        fun checkedAdd(first: Long, second: Long): Long {
            val sum = first + second
            // Overflow happened when both operands share a sign that the sum does not.
            if ((first xor sum) < 0L && (first xor second) >= 0L) {
                throw ArithmeticException("The calculation caused an overflow: $first + $second")
            }
            return sum
        }

        // Both ends of the Int range are allowed: 2147483647 is returned unchanged, while
        // 2147483648 or -2147483649 throws ArithmeticException with the value in the message.
        @JvmStatic
        fun toIntExact(value: Long): Int {
            if (-2147483648L > value || value > 2147483647L) {
                throw ArithmeticException("Value cannot fit in an int: $value")
            }
            return value.toInt()
        }

        // Clamps instead of throwing: 3000000000 becomes Int.MAX_VALUE, -3000000000 becomes
        // Int.MIN_VALUE, and in-range values pass through unchanged.
        @JvmStatic
        fun saturatedToInt(value: Long): Int {
            if (value > 2147483647L) {
                return Int.MAX_VALUE
            }
            if (value < -2147483648L) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        /**
         * Sends the persisted instrument reports to the backend.
         *
         * @param engagementType key under which the reports are sent
         * @param data the reports being sent
         */
        @JvmStatic
        fun sendInstrumentsEvent(
            engagementType: String,
            data: JSONArray,
            callCallback: com.facebook.w_2?,
        ) {
            // An empty array sends nothing, and no request is built.
            if (data.length() == 0) return
            val params = JSONObject()
            try {
                // The whole array is stored as one JSON string under engagementType, not as a
                // nested array.
                params.put(engagementType, data.toString())
                val actualTypeArguments = l0.p()
                // Every key of the object from l0.p() is copied into the same params, so a key
                // equal to engagementType replaces the reports. A null object adds nothing.
                actualTypeArguments?.keys()?.forEach {
                    params.put(it, actualTypeArguments.get(it))
                }
            } catch (e: JSONException) {
                return
            }

            // The graph path is the value of t_2.b() followed by /instruments.
            val format =
                String.format("%s/instruments", t_2.b())

            // The request is built with params and callCallback and started with executeAsync.
            // This method returns without waiting for the result.
            GraphRequests.newPost(null, format, params, callCallback).executeAsync()
        }

        // From API 26 the call is handed to a4_2.a. Older versions manage the tooltip themselves
        // through the static fields of c4_2.
        @JvmStatic
        fun setTooltipText(view: View, tooltipText: CharSequence?) {
            if (Build.VERSION.SDK_INT >= 26) {
                a4_2.a(view, tooltipText)
            } else {
                // If the pending handler in c4_2.k belongs to this view, it is cleared with
                // c4_2.b(null) first, whether the text is being set or removed.
                val pending = c4_2.k
                if (pending != null && pending.a === view) {
                    c4_2.b(null)
                }
                // TextUtils.isEmpty treats null and "" alike, so either one removes the tooltip:
                // an active tooltip for this view is dismissed and the long-click and hover
                // listeners are taken off.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active = c4_2.l
                    if (active != null && active.a === view) {
                        active.a()
                    }
                    // isLongClickable is reset too, because removing the listener alone leaves the
                    // view long-clickable.
                    view.setOnLongClickListener(null)
                    view.isLongClickable = false
                    view.setOnHoverListener(null)
                } else {
                    // A new c4_2 is constructed for the view and text; no reference to it is kept
                    // here.
                    c4_2(view, tooltipText)
                }
            }
        }

        // Adds synthetic bold and italic to a loaded typeface. Anything that is not a Typeface is
        // returned as is, and so is a typeface for which neither synthesis applies.
        // requestFontWeight is cast to ResolvedFont, and its weight and style are compared with
        // finalFontSynthesis and requestFontStyle.
        @JvmStatic
        fun resolveTypefaceForWeight(
            computedWeight: Int,
            it: Any,
            requestFontWeight: FontSource,
            finalFontSynthesis: FontWeightValue,
            requestFontStyle: Int,
        ): Any {
            if (it !is Typeface) {
                return it
            }

            // Bold is synthesized only when all four conditions hold. First, computedWeight
            // matches 1 or 2 under Synthesis.matches. Second, the loaded weight differs from
            // finalFontSynthesis. Third, finalFontSynthesis is at least SEMI_BOLD. Fourth, the
            // loaded weight is below SEMI_BOLD. So a font loaded below SEMI_BOLD and asked for
            // SEMI_BOLD or heavier qualifies, while a target below SEMI_BOLD never does.
            var synticBoldAllowed = false
            if (Synthesis.matches(computedWeight, 1) || Synthesis.matches(computedWeight, 2)) {
                val font = requestFontWeight as ResolvedFont
                if (font.weight != finalFontSynthesis) {
                    val threshold = FontWeightValue.SEMI_BOLD
                    if (finalFontSynthesis.compareTo(threshold) >= 0 && font.weight.value < threshold.value) {
                        synticBoldAllowed = true
                    }
                }
            }

            // Italic synthesis needs computedWeight to match 1 or 3 and the requested style to
            // differ from the loaded font's style. A computedWeight matching 1 allows both kinds
            // of synthesis.
            val synticItalicAllowed =
                (Synthesis.matches(computedWeight, 1) || Synthesis.matches(computedWeight, 3)) &&
                        !FontStyles.equal(requestFontStyle, (requestFontWeight as ResolvedFont).style)

            if (!synticBoldAllowed && !synticItalicAllowed) {
                return it
            }

            // Before API 28, Typeface.create can only choose among NORMAL, BOLD, ITALIC and
            // BOLD_ITALIC, so an exact weight cannot be applied on those versions.
            return if (Build.VERSION.SDK_INT < 28) {

                // b is true only when italic is synthesized and the requested style equals 1. If
                // the request differs from the loaded style in the other direction, b stays false
                // and only the bold choice remains.
                val b = synticItalicAllowed && FontStyles.equal(requestFontStyle, 1)

                val fontStyleInt = if (b && synticBoldAllowed) {
                    Typeface.BOLD_ITALIC
                } else if (synticBoldAllowed) {
                    Typeface.BOLD
                } else if (b) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }

                Typeface.create(it, fontStyleInt)
            } else {
                // From API 28 the exact weight and an italic flag go to
                // WeightedTypefaces.INSTANCE.create.
                val weight = if (synticBoldAllowed) {
                    finalFontSynthesis.value
                } else {
                    // only the style is synthesized, so keep the weight of the loaded font
                    (requestFontWeight as ResolvedFont).weight.value
                }
                val style = if (synticItalicAllowed) {
                    FontStyles.equal(requestFontStyle, 1)
                } else {
                    // only the weight is synthesized, so keep the style of the loaded font
                    FontStyles.equal((requestFontWeight as ResolvedFont).style, 1)
                }
                WeightedTypefaces.INSTANCE.create(
                    it,
                    weight,
                    style
                )
            }
        }

        // A text field driven by a String. A remembered FieldValue state keeps selection and
        // composition, which are carried into each new FieldValue built from value, and edits are
        // reported through a TextValueChanged callback built from onValueChange. defaults holds
        // one bit per argument, from 1 for value up to 0x8000 for decorationBox. changed covers
        // the first ten arguments, value through maxLines, and changed1 covers the last six.
        @JvmStatic
        fun BasicStringTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: UiModifier?,
            enabled: Boolean,
            readOnly: Boolean,
            textStyle: TextStyleSpec?,
            keyboardOptions: KeyOptions?,
            keyboardActions: KeyActions?,
            singleLine: Boolean,
            maxLines: Int,
            minLines: Int,
            visualTransformation: VisualTransform?,
            onTextLayout: ((Any?) -> Unit)?,
            interactionSource: InteractionTracker?,
            cursorBrush: BrushBase?,
            decorationBox: Function3<Any?, Any?, Any?, Any?>?,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            // The restart group opened here is closed by endRestartGroup at the bottom on both the
            // skip path and the full path.
            r.startRestartGroup(945255183)
            var isEnabled = enabled
            var isReadOnly = readOnly
            var isSingleLine = singleLine
            var maxLinesValue = maxLines
            var minLinesValue = minLines
            // Every argument owns a few bits: unchanged, changed or taken from its default.
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(value)) 4 else 2) or changed
            } else {
                changed
            }
            // Each argument has a 3-bit field starting at bit 1 + 3 × its position: value at 0xe,
            // onValueChange at 0x70, modifier at 0x380, and so on. A defaulted argument is marked
            // 6 in its field (0x30 is 6 shifted by 3). A compared argument is marked 4 if changed
            // and 2 if not, and a field the caller already set is kept.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changedInstance(onValueChange)) 32 else 16)
            }
            val defaultModifier = defaults and 4
            if (defaultModifier != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 256 else 128)
            }
            val defaultEnabled = defaults and 8
            if (defaultEnabled != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changedBoolean(enabled)) 2048 else 1024)
            }
            val defaultReadOnly = defaults and 0x10
            if (defaultReadOnly != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (r.changedBoolean(readOnly)) 16384 else 8192)
            }
            val defaultStyle = defaults and 0x20
            if (defaultStyle != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (r.changed(textStyle)) 131072 else 65536)
            }
            val defaultOptions = defaults and 0x40
            if (defaultOptions != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (r.changed(keyboardOptions)) 1048576 else 524288)
            }
            val defaultActions = defaults and 0x80
            if (defaultActions != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (r.changed(keyboardActions)) 8388608 else 4194304)
            }
            val defaultSingleLine = defaults and 0x100
            if (defaultSingleLine != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (r.changedBoolean(singleLine)) 67108864 else 33554432)
            }
            // A defaulted maxLines gets no 6: its field is marked 2, and it is cleared again once
            // the default is computed from isSingleLine.
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if ((defaults and 0x200) == 0 && r.changedInt(maxLines)) 536870912 else 268435456)
            }
            val defaultMinLines = defaults and 0x400
            // dirty1 uses the same layout for the six later arguments, minLines through
            // decorationBox, starting again at bit 1.
            var dirty1 = if (defaultMinLines != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (r.changedInt(minLines)) 4 else 2)
            } else {
                changed1
            }
            val defaultTransformation = defaults and 0x800
            if (defaultTransformation != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (r.changed(visualTransformation)) 32 else 16)
            }
            val defaultLayoutCallback = defaults and 0x1000
            if (defaultLayoutCallback != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (r.changedInstance(onTextLayout)) 256 else 128)
            }
            val defaultInteractions = defaults and 0x2000
            if (defaultInteractions != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (r.changed(interactionSource)) 2048 else 1024)
            }
            val defaultBrush = defaults and 0x4000
            if (defaultBrush != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (r.changed(cursorBrush)) 16384 else 8192)
            }
            val defaultDecoration = defaults and 0x8000
            if (defaultDecoration != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (r.changedInstance(decorationBox)) 131072 else 65536)
            }
            // The body is skipped only when every field in dirty and dirty1 has its low bit set
            // and high bit clear, bit 0 is clear in both, and the composer allows skipping.
            // 0x5b6db6db keeps bit 0 plus those two bits of each of the ten fields, and 306783378
            // is 2 in every field. So 2 (unchanged) and 6 (defaulted) pass, while 4 (changed)
            // fails. 74898 plays the same part for the six fields of dirty1.
            val modifierValue: UiModifier?
            val styleValue: TextStyleSpec?
            val optionsValue: KeyOptions?
            val actionsValue: KeyActions?
            val transformValue: VisualTransform?
            val layoutCallback: ((Any?) -> Unit)?
            val interactions: InteractionTracker?
            val brush: BrushBase?
            val decoration: Function3<Any?, Any?, Any?, Any?>?
            if ((dirty and 0x5b6db6db) == 306783378 && (0x5b6db and dirty1) == 74898 && r.skippable()) {
                r.skipToGroupEnd()
                modifierValue = modifier
                styleValue = textStyle
                optionsValue = keyboardOptions
                actionsValue = keyboardActions
                transformValue = visualTransformation
                layoutCallback = onTextLayout
                interactions = interactionSource
                brush = cursorBrush
                decoration = decorationBox
            } else {
                // startDefaults and endDefaults bracket the computation of default values, which
                // is what defaultsInvalid is checked against.
                r.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the stored
                // defaults group is skipped and the arguments are used as passed in, since they
                // already carry resolved values.
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    if ((defaults and 0x200) != 0) {
                        // Clears bits 28 to 30, the maxLines field of dirty, whenever maxLines was
                        // defaulted.
                        dirty = dirty and 0x8fffffff.toInt()
                    }
                    modifierValue = modifier
                    styleValue = textStyle
                    actionsValue = keyboardActions
                    transformValue = visualTransformation
                    layoutCallback = onTextLayout
                    interactions = interactionSource
                    brush = cursorBrush
                    decoration = decorationBox
                    optionsValue = keyboardOptions
                } else {
                    // This branch fills each defaulted argument: an empty modifier, enabled true,
                    // readOnly false, the default text style, keyboard options and actions, and
                    // singleLine false. It also sets no visual transformation, a no-op layout
                    // callback, a remembered InteractionTracker, a solid black cursor brush and a
                    // pass-through decoration.
                    modifierValue = if (defaultModifier != 0) EmptyModifier else modifier
                    if (defaultEnabled != 0) {
                        isEnabled = true
                    }
                    if (defaultReadOnly != 0) {
                        isReadOnly = false
                    }
                    styleValue = if (defaultStyle != 0) TextStyleSpec.DEFAULT else textStyle
                    optionsValue = if (defaultOptions != 0) KeyOptions.DEFAULT else keyboardOptions
                    actionsValue = if (defaultActions != 0) KeyActions.DEFAULT else keyboardActions
                    if (defaultSingleLine != 0) {
                        isSingleLine = false
                    }
                    if ((defaults and 0x200) != 0) {
                        // A defaulted maxLines follows isSingleLine, after singleLine's own
                        // default has been applied: 1 for a single-line field, Int.MAX_VALUE
                        // otherwise.
                        maxLinesValue = if (isSingleLine) 1 else Int.MAX_VALUE
                        dirty = dirty and 0x8fffffff.toInt()
                    }
                    if (defaultMinLines != 0) {
                        minLinesValue = 1
                    }
                    transformValue = if (defaultTransformation != 0) Transformations.NONE else visualTransformation
                    layoutCallback = if (defaultLayoutCallback != 0) LayoutDefaults.NO_OP else onTextLayout
                    if (defaultInteractions != 0) {
                        // The default InteractionTracker is created once and kept in a slot, so
                        // the same instance survives recompositions while interactionSource stays
                        // defaulted.
                        r.startReplaceableGroup(-492369756)
                        var slot = r.nextSlot()
                        if (slot === ComposerDefaults.empty) {
                            slot = InteractionTracker()
                            r.updateValue(slot)
                        }
                        r.endReplaceableGroup(false)
                        interactions = slot as InteractionTracker
                    } else {
                        interactions = interactionSource
                    }
                    brush = if (defaultBrush != 0) SolidBrush(ColorValue.BLACK) else cursorBrush
                    decoration = if (defaultDecoration != 0) DecorationDefaults.PASS_THROUGH else decorationBox
                }
                r.endDefaults()
                r.startReplaceableGroup(-492369756)
                // The FieldValue state is created once, through d_2.u0, from the first value. It
                // is not recreated when value changes; only its selection and composition are read
                // below.
                var fieldSlot = r.nextSlot()
                val empty = ComposerDefaults.empty
                if (fieldSlot === empty) {
                    fieldSlot = d_2.u0(FieldValue(value, 0L, 6), StructuralPolicy)
                    r.updateValue(fieldSlot)
                }
                r.endReplaceableGroup(false)
                val fieldState: StateValue = fieldSlot as MutableValue
                val current = fieldState.value as FieldValue
                val selection = current.selection
                // synced takes its text from the current value argument, but its selection and
                // composition from the state, so a new value keeps the stored selection.
                val synced = FieldValue(RichText(value, null, 6), selection, current.composition)
                r.startReplaceableGroup(223633121)
                // The SyncFieldValue action is rebuilt whenever synced or the state object
                // changes, then handed to Effects.sideEffect.
                val syncChanged = r.changed(synced) or r.changed(fieldState)
                var syncSlot = r.nextSlot()
                if (syncChanged || syncSlot === empty) {
                    syncSlot = SyncFieldValue(4, synced, fieldState)
                    r.updateValue(syncSlot)
                }
                val sync = syncSlot as () -> Unit
                r.endReplaceableGroup(false)
                Effects.sideEffect(sync, r)
                r.startReplaceableGroup(1157296644)
                val valueChanged = r.changed(value)
                var lastValueSlot = r.nextSlot()
                // lastValue wraps value in its own state and is replaced by a fresh state whenever
                // value changes. The change callback receives it together with the field state.
                if (valueChanged || lastValueSlot === empty) {
                    lastValueSlot = d_2.u0(value, StructuralPolicy)
                    r.updateValue(lastValueSlot)
                }
                r.endReplaceableGroup(false)
                val lastValue = lastValueSlot as MutableValue
                val options = optionsValue!!
                // ImeConfig combines isSingleLine with the capitalization, autocorrect setting,
                // keyboard type and IME action of the keyboard options.
                val imeConfig = ImeConfig(
                    isSingleLine,
                    options.capitalization,
                    options.autoCorrect,
                    options.keyboardType,
                    options.imeAction
                )
                val multiLine = !isSingleLine
                // With isSingleLine true, both line limits become 1, whatever minLines and
                // maxLines were.
                val effectiveMinLines = if (isSingleLine) 1 else minLinesValue
                val effectiveMaxLines = if (isSingleLine) 1 else maxLinesValue
                r.startReplaceableGroup(223633776)
                // TextValueChanged is rebuilt when the field state, lastValue or onValueChange
                // changes, so it never holds an outdated onValueChange.
                val callbackChanged = r.changed(fieldState) or r.changed(lastValue) or r.changedInstance(onValueChange)
                var callbackSlot = r.nextSlot()
                if (callbackChanged || callbackSlot === empty) {
                    callbackSlot = TextValueChanged(onValueChange, fieldState, lastValue, 10)
                    r.updateValue(callbackSlot)
                }
                val onFieldValueChange = callbackSlot as (Any?) -> Unit
                r.endReplaceableGroup(false)
                // The two changed words for TextFieldCore.render move each known field into the
                // callee's parameter position. textStyle moves from bits 16–18 to 10–12, and
                // keyboardActions from 22–24 to 7–9. The transformation, layout callback,
                // interaction source and brush move up from dirty1 by 9 bits. Modifier, enabled,
                // readOnly and decoration already sit where the callee expects them, and arguments
                // without a field, such as synced, get 0.
                val shifted = dirty1 shl 9
                TextFieldCore.render(
                    synced, onFieldValueChange, modifierValue, styleValue, transformValue, layoutCallback,
                    interactions, brush, multiLine, effectiveMaxLines, effectiveMinLines, imeConfig, actionsValue,
                    isEnabled, isReadOnly, decoration, r,
                    (dirty and 0x380) or ((dirty shr 6) and 0x1c00) or (shifted and 0xe000) or
                            (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000),
                    (dirty and 0xe000) or (((dirty shr 15) and 0x380) or (dirty and 0x1c00)) or (dirty1 and 0x70000),
                    0
                )
            }
            // When endRestartGroup returns a scope, TextFieldRestart is stored as its block. It
            // holds the resolved arguments with the original changed, changed1 and defaults.
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = TextFieldRestart(
                    value, onValueChange, modifierValue, isEnabled, isReadOnly, styleValue, optionsValue,
                    actionsValue, isSingleLine, maxLinesValue, minLinesValue, transformValue, layoutCallback,
                    interactions, brush, decoration, changed, changed1, defaults
                )
            }
        }

        // Combines into one FilterGroup the filters of adjustment items whose value differs from
        // their default. The opacity item is always left out, as are items without a filter holder
        // or filter. When nothing remains, the result is null rather than an empty group. Example:
        // if only brightness differs, the group holds just the brightness filter.
        @JvmStatic
        fun buildAdjustmentFilter(
            items: List<*>,
        ): FilterGroup? = items
            .filterNot {
                val item = it as AdjustmentItem
                item.value == item.defaultValue || item.key == "opacity"
            }
            .mapNotNull { (it as AdjustmentItem).filterHolder?.filter }
            .takeIf { it.isNotEmpty() }?.let { FilterGroup(it) }

        // Shows the time left until startTime + duration in bold, as mm:ss, or as hh:mm:ss once an
        // hour or more remains. startTime and duration are in milliseconds and are compared with
        // System.currentTimeMillis(). onFinish goes to the SecondTicker effect, and textStyle and
        // color default to the theme body style and a fixed color.
        @JvmStatic
        fun CountdownText(
            startTime: Long,
            duration: Long,
            modifier: UiModifier?,
            textStyle: TextStyleSpec?,
            color: Long,
            onFinish: (() -> Unit)?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(-127806626)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changedLong(startTime)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changedLong(duration)) 32 else 16)
            }
            val defaultModifier = defaults and 4
            if (defaultModifier != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 256 else 128)
            }
            var style = textStyle
            // textStyle is compared only when it is not defaulted. A defaulted style is marked 2
            // (1024 is 2 shifted by 9), and its field is cleared once the theme style has been
            // read.
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && r.changed(textStyle)) 2048 else 1024)
            }
            val defaultColor = defaults and 0x10
            if (defaultColor != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (r.changedLong(color)) 16384 else 8192)
            }
            val defaultOnFinish = defaults and 0x20
            var finishCallback = onFinish
            if (defaultOnFinish != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (r.changedInstance(onFinish)) 131072 else 65536)
            }
            var colorValue = color
            // The skip test is the same as in BasicStringTextField: 0x5b6db keeps bit 0 plus the
            // low and high bits of each of the six fields, and 74898 is 2 in each field.
            val modifierValue: UiModifier?
            if ((dirty and 0x5b6db) == 74898 && r.skippable()) {
                r.skipToGroupEnd()
                modifierValue = modifier
            } else {
                r.startDefaults()
                // When the defaults are still valid, modifier, style and color keep the values
                // passed in.
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    modifierValue = modifier
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    modifierValue = if (defaultModifier != 0) EmptyModifier else modifier
                    // The default style is TypeScaleLocal's bodyStyle, read through consume, so it
                    // follows the theme in effect at this point.
                    if ((defaults and 8) != 0) {
                        style = (r.consume(TypeScaleLocal.current) as TypeScale).bodyStyle
                        dirty = dirty and 0x1c00.inv()
                    }
                    colorValue = if (defaultColor != 0) androidx.compose.ui.graphics.a_2.c(4284735487L).value.toLong() else colorValue
                    if (defaultOnFinish != 0) {
                        finishCallback = CountdownDefaults.NO_OP
                    }
                }
                r.endDefaults()
                r.startReplaceableGroup(511388516)
                // The remaining seconds are computed once per startTime and duration pair and kept
                // in a ParcelableSnapshotMutableLongState; other recompositions reuse the stored
                // state.
                val timeChanged = r.changed(startTime) or r.changed(duration)
                var secondsSlot = r.nextSlot()
                val empty = ComposerDefaults.empty
                if (timeChanged || secondsSlot === empty) {
                    // Integer division rounds down, and the result never goes below 0. Example: a
                    // duration of 600000 with startTime 30000 ms ago gives 570 seconds, and an end
                    // time already passed gives 0.
                    val remainingSeconds = Math.max((duration - (System.currentTimeMillis() - startTime)) / 1000, 0L)
                    secondsSlot = ParcelableSnapshotMutableLongState(remainingSeconds)
                    r.updateValue(secondsSlot)
                }
                r.endReplaceableGroup(false)
                val secondsLeft = secondsSlot as MutableLongValue
                r.startReplaceableGroup(-1444203643)
                // SecondTicker is rebuilt when the seconds state or the finish callback changes.
                // launchedEffect2 is keyed on startTime and duration.
                val tickerChanged = r.changed(secondsLeft) or r.changedInstance(finishCallback)
                var tickerSlot = r.nextSlot()
                if (tickerChanged || tickerSlot === empty) {
                    tickerSlot = SecondTicker(finishCallback, secondsLeft, null)
                    r.updateValue(tickerSlot)
                }
                val ticker = tickerSlot as Function2<Any?, Any?, Any?>
                r.endReplaceableGroup(false)
                Effects.launchedEffect2(startTime, duration, ticker, r)
                val seconds = secondsLeft as LongValueImpl
                // Example: 3725 seconds give hours 1, minutes 3725 / 60 % 60 = 2 and secs 5, shown
                // as "01:02:05". 570 seconds give "09:30".
                val hours = seconds.currentLong() / 3600
                val total = seconds.currentLong()
                val sixty: Long = 60
                val minutes = total / sixty % sixty
                val secs = seconds.currentLong() % sixty
                // The changed values move modifier from bits 7–9 to 4–6, color from 13–15 to 7–9
                // and style from 10–12 to 19–21. 0x30000 marks the fixed bold weight argument as
                // 6.
                Texts.text(
                    if (hours > 0L) {
                        String.format("%02d:%02d:%02d", hours, minutes, secs)
                    } else {
                        String.format("%02d:%02d", minutes, secs)
                    },
                    modifierValue, colorValue, 0L, null, FontWeightValue.BOLD, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, r,
                    ((dirty shr 3) and 0x70) or 0x30000 or ((dirty shr 6) and 0x380),
                    (dirty shl 9) and 0x380000,
                    65496
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = CountdownRestart(startTime, duration, modifierValue, style, colorValue, finishCallback, changed, defaults)
            }
        }

        // Builds view-model creation extras holding bundle and owner, or returns null when bundle
        // has no keys. If owner is not a SavedStateOwner, the cast throws inside runCatching and
        // the result is also null, so callers fall back to their default extras.
        @JvmStatic
        fun createSavedStateBundle(
            bundle: Bundle,
            owner: q1_2,
        ): VmExtras? {
            if (bundle.keySet().isEmpty()) return null
            return runCatching {
                val extras = MutableVmExtras(0)
                val values = extras.values
                values.put(e1_2.c, bundle)
                values.put(e1_2.b, owner)
                values.put(e1_2.a, owner as SavedStateOwner)
                extras
            }.getOrNull() as VmExtras?
        }

        // Lists the video enhancement tasks of a TaskListViewModel, taken from the Koin root scope
        // when viewModel is defaulted. The tasks flow is collected as state, and the TaskListItems
        // content is rebuilt only when that state object changes.
        @JvmStatic
        fun EnhanceVideoTaskList(
            viewModel: TaskListViewModel?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(227482930)
            // Skipping requires viewModel to be defaulted. With default bit 1 set, changed gets
            // bit 1, and masking with 0xb then equals 2 only when bits 0 and 3 of changed are
            // clear. A passed-in viewModel is never compared, so it always runs the body.
            val defaultViewModel = defaults and 1
            val vm: TaskListViewModel?
            if (defaultViewModel == 1 &&
                ((if (defaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && r.skippable()
            ) {
                r.skipToGroupEnd()
                vm = viewModel
            } else {
                r.startDefaults()
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    vm = viewModel
                } else if (defaultViewModel != 0) {
                    // No ViewModelStoreOwner, or a Koin application that has not started, raises
                    // IllegalStateException through error().
                    r.startReplaceableGroup(-1072256281)
                    val owner = VmOwnerLocal.current(r)
                        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val defaultExtras = VmDefaults.extras(owner, r)
                    val app = GlobalContainer.current ?: error("KoinApplication has not been started")
                    val scope = (app.core as ContainerCore).rootScope
                    val argumentsOwner = if (owner is ArgumentsOwner) owner else null
                    var extras: VmExtras? = null
                    // The navigation arguments of an ArgumentsOwner become the extras when present
                    // and non-empty. Otherwise, or when createSavedStateBundle returns null, the
                    // owner's default extras are used.
                    if (argumentsOwner != null) {
                        val arguments = argumentsOwner.arguments()
                        if (arguments != null) {
                            extras = createSavedStateBundle(arguments, owner)
                        }
                    }
                    val viewModelStore = owner.viewModelStore
                    // The view model is resolved against the owner's ViewModelStore with the
                    // chosen extras and the Koin root scope.
                    val resolved = ViewModelResolver.resolve(
                        TaskListViewModel::class, viewModelStore, null, extras ?: defaultExtras, null, scope, null
                    )
                    r.endReplaceableGroup(false)
                    vm = resolved as TaskListViewModel
                } else {
                    vm = viewModel
                }
                r.endDefaults()
                // A viewModel passed explicitly must be non-null, or vm!! throws.
                val tasks = ComposeState.collectAsState(vm!!.tasks, r)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.c(EmptyModifier, 8f), r
                )
                r.startReplaceableGroup(1702427048)
                val tasksChanged = r.changed(tasks)
                var itemsSlot = r.nextSlot()
                if (tasksChanged || itemsSlot === ComposerDefaults.empty) {
                    itemsSlot = TaskListItems(tasks, 3)
                    r.updateValue(itemsSlot)
                }
                val items = itemsSlot as (Any?) -> Unit
                r.endReplaceableGroup(false)
                d_2.K(null, null, null, false, null, null, null, false, items, r, 0, 255)
            }
            val restartScope = r.endRestartGroup()
            if (restartScope != null) {
                // VideoTaskRestart gets changed, defaults, tag 0 and the resolved vm.
                restartScope.block = VideoTaskRestart(changed, defaults, 0, vm)
            }
        }

        @JvmStatic
        fun createFilePart(
            file: File,
            name: String,
        ): FilePart {
            val requestBody = RequestPayload.fromFile(file, ContentTypes.parse("image/*"))
            return Parts.formData(name, file.name, requestBody)
        }

        // A card for one enhancement task. A launched effect receives a remembered thumbnail
        // state, a completed flag is tracked, and taps go to EnhanceTaskRunnable with onClick.
        @JvmStatic
        fun EnhanceVideoTaskCard(
            modifier: UiModifier?,
            task: EnhanceVideoTask,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(-1096543130)
            val defaultModifier = defaults and 1
            var modifierValue = modifier
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(task)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedInstance(onClick)) 256 else 128)
            }
            // Three fields are tested: 0x2db keeps bit 0 and the low and high bits of modifier,
            // task and onClick, and 146 is 2 in each of them.
            if ((dirty and 0x2db) == 146 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                // Only the modifier has a default; task and onClick always come from the caller.
                if (defaultModifier != 0) {
                    modifierValue = EmptyModifier
                }
                r.startReplaceableGroup(-492369756)
                var thumbnailSlot = r.nextSlot()
                val empty = ComposerDefaults.empty
                val policy = StructuralPolicy
                // The thumbnail state starts as null and is created once for this card position;
                // LoadThumbnail receives it.
                if (thumbnailSlot === empty) {
                    thumbnailSlot = d_2.u0(null, policy)
                    r.updateValue(thumbnailSlot)
                }
                r.endReplaceableGroup(false)
                val thumbnail = thumbnailSlot as MutableValue
                r.startReplaceableGroup(-492369756)
                var completedSlot = r.nextSlot()
                // completed is seeded from task.isCompleted only when its slot is first filled;
                // later changes to the task do not reset it here.
                if (completedSlot === empty) {
                    completedSlot = d_2.u0(task.isCompleted, policy)
                    r.updateValue(completedSlot)
                }
                r.endReplaceableGroup(false)
                val completed = completedSlot as MutableValue
                val context = r.consume(y0_2.b) as Context
                val path = task.originPath
                r.startReplaceableGroup(1702428838)
                // LoadThumbnail is rebuilt for a new task or thumbnail state. The effect is keyed
                // on originPath, though, so it is relaunched only when that path changes.
                val loaderChanged = r.changed(thumbnail) or r.changed(task)
                var loaderSlot = r.nextSlot()
                if (loaderChanged || loaderSlot === empty) {
                    loaderSlot = LoadThumbnail(task, thumbnail, null)
                    r.updateValue(loaderSlot)
                }
                val loader = loaderSlot as Function2<Any?, Any?, Any?>
                r.endReplaceableGroup(false)
                Effects.launchedEffect(path, loader, r)
                // The click handler EnhanceTaskRunnable gets onClick, task, context and the
                // completed state. The card is white, with corners rounded by 12 and elevation 2,
                // and its CardContent gets the task, thumbnail and completed states.
                ComposeHelpers.card(
                    androidx.compose.foundation.a_2.i(
                        androidx.compose.foundation.layout.d_2.m(modifierValue!!.then(androidx.compose.foundation.layout.d_2.a)),
                        EnhanceTaskRunnable(onClick, task, context, completed, 4)
                    ),
                    CornerShapes.rounded(12f),
                    CardStyling.cardColors(ColorValue.WHITE, r, 6),
                    CardStyling.cardElevation(2f, r, 62),
                    null,
                    ComposeHelpers.lambda(r, 2016302644, CardContent(task, thumbnail, completed, 4)),
                    r, 196608, 16
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = androidx.compose.foundation.lazy.layout.w_2(modifierValue, task, onClick, changed, defaults, 17)
            }
        }

        // Runs a MotionEvent consumer inside a pointer event. The underlying MotionEvent is
        // shifted by -position, optionally turned into ACTION_CANCEL, passed to pointerAction, and
        // then shifted back with its action restored. A pointer event without a MotionEvent throws
        // IllegalArgumentException.
        @JvmStatic
        fun dispatchPointerAction(
            pointerEvent: TouchEvent,
            position: Long,
            pointerAction: (android.view.MotionEvent) -> Unit,
            cancelling: Boolean,
        ) {
            val rawEvent = pointerEvent.internalEvent?.let { it.source.motionEvent }
                ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")

            // The original action is saved first so it can be put back after a cancelling
            // dispatch.
            val action = rawEvent.action

            if (cancelling) {
                rawEvent.action = android.view.MotionEvent.ACTION_CANCEL
            }

            // Example: an event at (15, 25) with position (10, 20) reaches pointerAction at (5,
            // 5), and the reverse offset afterwards returns it to (15, 25).
            rawEvent.offsetLocation(-Offsets.x(position), -Offsets.y(position))
            pointerAction.invoke(rawEvent)
            rawEvent.offsetLocation(Offsets.x(position), Offsets.y(position))
            rawEvent.action = action
        }

        // A list row for one task. It observes the VideoTaskViewModel's task, reacts to lifecycle
        // events, and shows EnhanceVideoTaskCard only once the observed task has a non-blank id.
        // The card uses the view model's task state; the task argument goes only to the disposable
        // effect.
        @JvmStatic
        fun EnhanceVideoTaskListItem(
            modifier: UiModifier?,
            task: EnhanceVideoTask,
            vm: VideoTaskViewModel?,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(1178805569)
            val defaultModifier = defaults and 1
            var modifierValue = modifier
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(task)) 32 else 16)
            }
            // vm is never compared. When defaulted, its field is marked 0x80, which is 2 in the
            // third field; when passed, nothing is added.
            val defaultViewModel = defaults and 4
            if (defaultViewModel != 0) {
                dirty = dirty or 0x80
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changedInstance(onClick)) 2048 else 1024)
            }
            // Skipping requires vm to be defaulted (defaultViewModel == 4) and the four fields
            // under 0x16db to read 2 each (1170). A passed vm therefore always runs the body.
            val viewModel: VideoTaskViewModel?
            if (defaultViewModel == 4 && (dirty and 0x16db) == 1170 && r.skippable()) {
                r.skipToGroupEnd()
                viewModel = vm
            } else {
                r.startDefaults()
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    viewModel = vm
                } else {
                    if (defaultModifier != 0) {
                        modifierValue = EmptyModifier
                    }
                    if (defaultViewModel != 0) {
                        r.startReplaceableGroup(-1072256281)
                        val owner = VmOwnerLocal.current(r)
                            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val defaultExtras = VmDefaults.extras(owner, r)
                        val app = GlobalContainer.current ?: error("KoinApplication has not been started")
                        val scope = (app.core as ContainerCore).rootScope
                        val argumentsOwner = if (owner is ArgumentsOwner) owner else null
                        var arguments: Bundle? = null
                        val extras = if (argumentsOwner != null && argumentsOwner.arguments().also { arguments = it } != null) {
                            createSavedStateBundle(arguments!!, owner)
                        } else {
                            null
                        }
                        val viewModelStore = owner.viewModelStore
                        val resolved = ViewModelResolver.resolve(
                            VideoTaskViewModel::class, viewModelStore, null, extras ?: defaultExtras, null, scope, null
                        )
                        r.endReplaceableGroup(false)
                        viewModel = resolved as VideoTaskViewModel
                    } else {
                        viewModel = vm
                    }
                }
                r.endDefaults()
                val state = ComposeState.collectAsState(viewModel!!.task, r)
                r.startReplaceableGroup(-492369756)
                var eventSlot = r.nextSlot()
                val empty = ComposerDefaults.empty
                if (eventSlot === empty) {
                    // lifecycleEvent starts as ON_ANY and is kept for the life of this item.
                    eventSlot = d_2.u0(androidx.lifecycle.p_2.ON_ANY, StructuralPolicy)
                    r.updateValue(eventSlot)
                }
                r.endReplaceableGroup(false)
                val lifecycleEvent = eventSlot as MutableValue
                // The owner read from y0_2.d is handed to the disposable effect.
                val owner = r.consume(y0_2.d) as a0_2

                // Keyed on the current event value, so RefreshOnResume is cancelled and launched
                // again each time lifecycleEvent changes.
                Effects.launchedEffect(
                    lifecycleEvent.value as androidx.lifecycle.p_2,
                    RefreshOnResume(viewModel, lifecycleEvent, null),
                    r
                )

                // Keyed on Unit, so ComposeLambda (kind 8) is set up once for the lifetime of this item and
                // disposed when it leaves composition.
                Effects.disposableEffect(Unit, ComposeLambda(viewModel, task, owner, lifecycleEvent, 8), r)

                // Nothing is drawn while the observed task's id is blank.
                if (!(state.value as EnhanceVideoTask).taskId.isBlank()) {
                    val padded = androidx.compose.foundation.layout.a_2.s(modifierValue!!, 16f, 0.0f, 2)
                    val value = state.value as EnhanceVideoTask
                    r.startReplaceableGroup(1702428439)
                    val clickChanged = r.changedInstance(onClick)
                    var clickSlot = r.nextSlot()
                    // ClickForwarder is rebuilt only when onClick changes, so otherwise the card
                    // keeps receiving the same lambda.
                    if (clickChanged || clickSlot === empty) {
                        clickSlot = ClickForwarder(22, onClick)
                        r.updateValue(clickSlot)
                    }
                    val onCardClick = clickSlot as () -> Unit
                    r.endReplaceableGroup(false)
                    // changed 0 passes no known argument state, so the card compares its own
                    // arguments.
                    EnhanceVideoTaskCard(padded, value, onCardClick, r, 0, 0)
                }
            }
            val restartScope = r.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = androidx.compose.foundation.lazy.layout.b0_2(modifierValue, task, viewModel, onClick, changed, defaults)
            }
        }

        // Splits a packed Long into its high and low 32 bits and passes them, high first, to
        // l_2.c. Example: 0x0000000300000004 gives 3 and 4.
        @JvmStatic
        fun longToIntSize(packedValue: Long): Long {
            return kotlin.jvm.internal.l_2.c((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())
        }

        // An icon button sized by IconButtonSizes.touchSize with a ripple of half that size. Its
        // container and content colors switch with enabled, and content is shown centered with
        // ContentColorLocal set to the chosen content color.
        @JvmStatic
        fun IconToggleButton(
            onClick: () -> Unit,
            modifier: UiModifier?,
            enabled: Boolean,
            colors: ToggleColors?,
            interactionSource: InteractionTracker?,
            content: Function2<Any?, Any?, Any?>,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(-1142896114)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (r.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val defaultModifier = defaults and 2
            var modifierValue = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 32 else 16)
            }
            val defaultEnabled = defaults and 4
            var isEnabled = enabled
            if (defaultEnabled != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (r.changedBoolean(enabled)) 256 else 128)
            }
            var colorsValue = colors
            // colors is compared only when it is not defaulted. A defaulted value is marked 2
            // (1024), and its field is cleared once the theme colors are chosen.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if ((defaults and 8) == 0 && r.changed(colors)) 2048 else 1024)
            }
            val defaultInteractions = defaults and 0x10
            var interactions = interactionSource
            if (defaultInteractions != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (r.changed(interactionSource)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (r.changedInstance(content)) 131072 else 65536)
            }
            // This skip test checks only bit 0 and the low bit of each of the six fields
            // (0x12493). 74898 sets that bit in each field, so 4 (changed) fails while 2 and 6
            // pass.
            if ((0x12493 and dirty) == 74898 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                r.startDefaults()
                if ((changed and 1) != 0 && !r.defaultsInvalid()) {
                    r.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    if (defaultModifier != 0) {
                        modifierValue = EmptyModifier
                    }
                    if (defaultEnabled != 0) {
                        isEnabled = true
                    }
                    if ((defaults and 8) != 0) {
                        r.startReplaceableGroup(-1519621781)
                        val palette = r.consume(ThemePaletteLocal.current) as ThemePalette
                        r.startReplaceableGroup(1437915677)
                        // Default colors are cached on the ThemePalette as cachedToggleColors.
                        // They are built from the content color the first time, with transparent
                        // containers and a disabled content color at 38% alpha.
                        var base = palette.cachedToggleColors
                        if (base == null) {
                            val contentColor = (r.consume(ContentColorLocal.current) as ColorValue).value.toLong()
                            val transparent = ColorValue.TRANSPARENT
                            base = ToggleColors(transparent, contentColor, transparent, ColorValue.withAlpha(contentColor, 0.38f))
                            palette.cachedToggleColors = base
                        }
                        r.endReplaceableGroup(false)
                        val contentColor = (r.consume(ContentColorLocal.current) as ColorValue).value.toLong()
                        val baseContent = base.contentColor
                        // Cached colors are reused while the ambient content color is unchanged.
                        if (ColorValue.same(baseContent, contentColor)) {
                            colorsValue = base
                            // Both branches end the outer replaceable group opened for the default
                            // colors, so it closes on either path.
                            r.endReplaceableGroup(false)
                        } else {
                            // When the ambient content color differs from the cached one, new
                            // colors are built from it and the cached containers are kept. An
                            // unspecified color falls back to its cached counterpart.
                            val disabledContent = ColorValue.withAlpha(contentColor, 0.38f)
                            val container = base.containerColor
                            val disabledContainer = base.disabledContainerColor
                            val unspecified = ColorValue.UNSPECIFIED
                            val content1 = if (contentColor != unspecified) contentColor else baseContent
                            val disabledContent1 = if (disabledContent != unspecified) disabledContent else base.disabledContentColor
                            colorsValue = ToggleColors(container, content1, disabledContainer, disabledContent1)
                            r.endReplaceableGroup(false)
                        }
                        // The colors field is cleared once the theme colors are chosen.
                        dirty = dirty and 0x1c00.inv()
                    }
                    if (defaultInteractions != 0) {
                        r.startReplaceableGroup(793644531)
                        var slot = r.nextSlot()
                        if (slot === ComposerDefaults.empty) {
                            slot = InteractionTracker()
                            r.updateValue(slot)
                        }
                        interactions = slot as InteractionTracker
                        r.endReplaceableGroup(false)
                    }
                }
                r.endDefaults()
                val colorsResolved = colorsValue!!
                // The button modifier chains several parts: the caller's modifier,
                // MinimumInteractiveModifier, the touch size, the shape from ShapeKeys.toShape(5,
                // r), the container color chosen by isEnabled, and a click handler. The click
                // handler gets the interactions, a ripple of size / 2, isEnabled and onClick.
                val sized = modifierValue!!.then(MinimumInteractiveModifier)
                val size = IconButtonSizes.touchSize
                val buttonModifier = androidx.compose.foundation.a_2.h(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.g(sized, size),
                            ShapeKeys.toShape(5, r)
                        ),
                        if (isEnabled) colorsResolved.containerColor else colorsResolved.disabledContainerColor,
                        RectangleShapes.RECTANGLE
                    ),
                    interactions, RippleFactory.create(size / 2, r, 54, 4), isEnabled,
                    SemanticRole(0), onClick, 8
                )
                val center = Alignments.center
                r.startReplaceableGroup(733328855)
                val policy = Boxes.boxPolicy(center, false, r)
                r.startReplaceableGroup(-1323940314)
                val keyHash = r.compoundKeyHash
                val locals = r.currentLocals()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.i(buttonModifier)
                // A layout node is built only under a NodeApplier; any other applier goes to
                // ComposeHelpers.invalidApplier before the node is started.
                if (r.applier !is NodeApplier<*>) {
                    ComposeHelpers.invalidApplier()
                }
                r.startNode()
                // While inserting, the node is created from the factory; otherwise the existing
                // node is reused.
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                ComposeUtils.set(r, policy, NodeSetters.setPolicy)
                ComposeUtils.set(r, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written when inserting, or when the stored slot differs from the
                // current compound key hash.
                if (r.inserting || r.nextSlot() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, r, keyHash, setKeyHash)
                }
                GroupHelpers.materialize(0, materialized, NodeUpdater(r), r, 2058660585)
                val contentColor = if (isEnabled) colorsResolved.contentColor else colorsResolved.disabledContentColor
                // (dirty shr 12) and 0x70 moves the content field from bits 16–18 to 4–6, the
                // position of provideLocal's content parameter.
                ResourceHelpers.provideLocal(
                    ContentColorLocal.current.provides(ColorValue(contentColor)), content, r, (dirty shr 12) and 0x70
                )
                GroupHelpers.endNodes(r, false, true, false, false)
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = ToggleButtonRestart(onClick, modifierValue, isEnabled, colorsValue, interactions, content, changed, defaults)
            }
        }

        // Names the boundary constants 0 to 3; any other value, negatives included, gives
        // "Invalid".
        @JvmStatic
        fun boundaryTypeName(boundaryType: Int): String {
            return when {
                intsEqual(boundaryType, 0) -> "None"
                intsEqual(boundaryType, 1) -> "Characters"
                intsEqual(boundaryType, 2) -> "Words"
                intsEqual(boundaryType, 3) -> "Sentences"
                else -> "Invalid"
            }
        }

        // value1 fills the high 32 bits and value2 the low 32. The mask on value2 stops sign
        // extension: packIntPair(1, -1) gives 0x00000001FFFFFFFF, whereas the unmasked -1 would
        // make the whole result -1.
        @JvmStatic
        fun packIntPair(value1: Int, value2: Int): Long {
            return (value2.toLong() and 0xffffffffL) or (value1.toLong() shl 32)
        }

        // Rounds to one decimal and prints the result. decimalCount is always 1, so factor is 10
        // and the Float toString branch is always taken. Example: 2.36 scales to 23.6 and
        // truncates to 23; the remainder 0.6 is at least 0.5, so it becomes 24, printed as "2.4".
        // 3.0 prints "3.0".
        @JvmStatic
        fun formatRoundedValue(value: Float): String {
            val decimalCount = maxOf(1, 0)
            val factor = 10.0.pow(decimalCount).toFloat()
            val scaled = value * factor
            var rounded = scaled.toInt()
            if (scaled - rounded >= 0.5f) {
                rounded++
            }
            val result = rounded / factor
            return if (decimalCount > 0) result.toString() else result.toInt().toString()
        }

        // A banner for the limited deal, with three parts. A gradient pill along the bottom calls
        // onSubscribeClick. A row over it holds a footer image, the formatted title and subtitle
        // in white, and an arrow. A small close button at the top start calls onDismissRequest.
        // Both clicks go through DealClick with the DealTracker read from DealLocals.tracker.
        @JvmStatic
        fun LimitedDealContent(
            limitedDealData: DealInfo?,
            onDismissRequest: () -> Unit,
            onSubscribeClick: () -> Unit,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(-1796585746)
            var dirty = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (r.changed(limitedDealData)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changedInstance(onDismissRequest)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedInstance(onSubscribeClick)) 256 else 128)
            }
            val defaultModifier = defaults and 8
            var modifierValue = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (r.changed(modifier)) 2048 else 1024)
            }
            // Four fields are tested: 0x16db keeps bit 0 and the low and high bits of
            // limitedDealData, both callbacks and modifier, and 1170 is 2 in each.
            if ((dirty and 0x16db) == 1170 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                val empty = EmptyModifier
                if (defaultModifier != 0) {
                    modifierValue = empty
                }
                val fill = androidx.compose.foundation.layout.d_2.a
                val filled = modifierValue!!.then(fill)
                r.startReplaceableGroup(733328855)
                val topStart = Alignments.topStart
                val boxPolicy = Boxes.boxPolicy(topStart, false, r)
                r.startReplaceableGroup(-1323940314)
                val boxKeyHash = r.compoundKeyHash
                val boxLocals = r.currentLocals()
                val factory = NodeSetters.factory
                val boxContent = androidx.compose.ui.layout.a_2.i(filled)
                // The applier check is made once and reused for the row and column nodes below.
                // Each failing case goes to ComposeHelpers.invalidApplier before its node is
                // started.
                val validApplier = r.applier is NodeApplier<*>
                var title: String? = null
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                r.startNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                ComposeUtils.set(r, boxPolicy, setPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeUtils.set(r, boxLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (r.inserting || r.nextSlot() != boxKeyHash) {
                    GroupHelpers.updateKeyHash(boxKeyHash, r, boxKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(0, boxContent, NodeUpdater(r), r, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val tracker = r.consume(DealLocals.tracker) as DealTracker
                // The banner modifier aligns to the bottom center of the box, then adds fill and
                // 72 through d_2.c. It is drawn with the three-color horizontal gradient and
                // corners rounded by 36.
                val bannerModifier = androidx.compose.foundation.layout.d_2.c(
                    boxScope.a(empty, Alignments.bottomCenter).then(fill), 72f
                )
                val gradientColors = listOf(
                    ColorValue(androidx.compose.ui.graphics.a_2.c(4286054375L)),
                    ColorValue(androidx.compose.ui.graphics.a_2.c(4280840703L)),
                    ColorValue(androidx.compose.ui.graphics.a_2.c(4293283839L)),
                )
                val banner = androidx.compose.foundation.a_2.d(
                    bannerModifier, Gradients.horizontal(gradientColors), CornerShapes.rounded(36f), 4
                )
                // The subscribe handler is rebuilt when onSubscribeClick or the tracker changes,
                // and it becomes the banner's click.
                r.startReplaceableGroup(-1444201676)
                val subscribeChanged = r.changedInstance(onSubscribeClick) or r.changed(tracker)
                var subscribeSlot = r.nextSlot()
                val emptySlot = ComposerDefaults.empty
                if (subscribeChanged || subscribeSlot === emptySlot) {
                    subscribeSlot = DealClick(onSubscribeClick, tracker)
                    r.updateValue(subscribeSlot)
                }
                val subscribe = subscribeSlot as () -> Unit
                r.endReplaceableGroup(false)
                Boxes.spacerBox(androidx.compose.foundation.a_2.i(banner, subscribe), r, 0)
                val bottom = Alignments.bottom
                r.startReplaceableGroup(693286680)
                // The row starts its children at the start and aligns them to the bottom.
                val rowPolicy = Rows.rowPolicy(Arrangements.start, bottom, r)
                r.startReplaceableGroup(-1323940314)
                val rowKeyHash = r.compoundKeyHash
                val rowLocals = r.currentLocals()
                val rowContent = androidx.compose.ui.layout.a_2.i(fill)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                r.startNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                ComposeUtils.set(r, rowPolicy, setPolicy)
                ComposeUtils.set(r, rowLocals, setLocals)
                if (r.inserting || r.nextSlot() != rowKeyHash) {
                    GroupHelpers.updateKeyHash(rowKeyHash, r, rowKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(0, rowContent, NodeUpdater(r), r, 2058660585)
                androidx.compose.foundation.a_2.c(
                    ComposeUtils.painterResource(R.drawable.limited_deal_footer, r), null, null, null, null, 0.0f,
                    null, r, 56, 124
                )
                val padding = 16f
                val textColumn = RowWeights.weighted(
                    androidx.compose.foundation.layout.a_2.u(empty, 0.0f, 0.0f, 0.0f, padding, 7)
                )
                r.startReplaceableGroup(-483455358)
                val columnPolicy = Columns.columnPolicy(Arrangements.top, Alignments.start, r)
                r.startReplaceableGroup(-1323940314)
                val columnKeyHash = r.compoundKeyHash
                val columnLocals = r.currentLocals()
                val columnContent = androidx.compose.ui.layout.a_2.i(textColumn)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                r.startNode()
                if (r.inserting) {
                    r.createNode(factory)
                } else {
                    r.useNode()
                }
                ComposeUtils.set(r, columnPolicy, setPolicy)
                ComposeUtils.set(r, columnLocals, setLocals)
                if (r.inserting || r.nextSlot() != columnKeyHash) {
                    GroupHelpers.updateKeyHash(columnKeyHash, r, columnKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(0, columnContent, NodeUpdater(r), r, 2058660585)
                val titleArgs = arrayOfNulls<Any>(1)
                // A null deal leaves title null, so the title string is formatted with an empty
                // argument.
                if (limitedDealData != null) {
                    title = limitedDealData.title
                }
                titleArgs[0] = title ?: ""
                val titleText = ResourceHelpers.formattedString(R.string.bottom_limited_deal_title, titleArgs, r)
                val typeScaleLocal = TypeScaleLocal.current
                val titleStyle = (r.consume(typeScaleLocal) as TypeScale).titleStyle
                val white = ColorValue.WHITE
                Texts.text(
                    titleText, null, white, 0L, null, FontWeightValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, r, 196992, 0, 65498
                )
                val subtitle = ResourceHelpers.string(R.string.bottom_limited_deal_subtitle, r)
                val captionStyle = (r.consume(typeScaleLocal) as TypeScale).captionStyle
                Texts.text(
                    subtitle, null, white, 0L, null, FontWeightValue.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, captionStyle, r, 196992, 0, 65498
                )
                // Each endNodes call closes the most recently opened layout: this one closes the
                // text column, the next the row, and the last the box.
                GroupHelpers.endNodes(r, false, true, false, false)
                val arrow = ComposeUtils.painterResource(R.drawable.ic_arrow_right_white_24dp, r)
                val arrowSize = 24f
                androidx.compose.foundation.a_2.c(
                    arrow, null,
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.u(empty, 0.0f, 0.0f, padding, arrowSize, 3), arrowSize
                    ),
                    null, null, 0.0f, null, r, 56, 120
                )
                GroupHelpers.endNodes(r, false, true, false, false)
                val closeShape = CornerShapes.CIRCLE
                val closeBackground = ColorValue.withAlpha(ColorValue.BLACK, 0.4f)
                // The close button is aligned to the box's top start, with 20 applied by d_2.g. It
                // is a circle with black at 40% alpha behind DealIcons.close.
                val closeModifier = androidx.compose.foundation.layout.d_2.g(boxScope.a(empty, topStart), 20f)
                r.startReplaceableGroup(-1444200128)
                val dismissChanged = r.changed(tracker) or r.changedInstance(onDismissRequest)
                var dismissSlot = r.nextSlot()
                if (dismissChanged || dismissSlot === emptySlot) {
                    // The dismiss handler is rebuilt when the tracker or onDismissRequest changes.
                    dismissSlot = DealClick(tracker, onDismissRequest, 1)
                    r.updateValue(dismissSlot)
                }
                val dismiss = dismissSlot as () -> Unit
                r.endReplaceableGroup(false)
                IconButtons.filledIconButton(
                    dismiss, closeModifier, false, closeShape, closeBackground, 0L, 0.0f, 0.0f, null, null,
                    DealIcons.close, r, 24576, 996
                )
                GroupHelpers.endNodes(r, false, true, false, false)
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = androidx.compose.foundation.lazy.layout.b0_2(
                    limitedDealData, onDismissRequest, onSubscribeClick, modifierValue, changed, defaults, 4
                )
            }
        }

        // Builds a fresh map starting from LocalsMap.EMPTY, so locals not listed in array are
        // absent from the result rather than copied from currentValues. The value stored for a key
        // comes from key.provideValue, given the new value and the state committed for that key,
        // or null when none was committed.
        @JvmStatic
        fun mergeProvidedLocals(
            array: Array<ProvidedLocal>,
            currentValues: LocalsSnapshot,
            commitedValues: LocalsSnapshot,
        ): LocalsMap {
            val empty = LocalsMap.EMPTY
            val builder = LocalsMapBuilder(empty)
            for (assignment in array) {
                val key = assignment.local
                // A value is taken unless it may not override one that is already provided
                if (assignment.canOverride || !currentValues.containsKey(key)) {
                    val previousValue = commitedValues.get(key) as StateValue?
                    builder.put(key, key.provideValue(assignment.value, previousValue))
                }
            }
            return builder.build()
        }

        // Passes onDismissRequest, a default DialogOptions and the DealDialogContent lambda to
        // l_2.b. DealDialogContent gets the dismiss callback, the deal and the subscribe callback.
        @JvmStatic
        fun LimitedDealDialog(
            limitedDealData: DealInfo,
            onDismissRequest: () -> Unit,
            onSubscribeClick: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(-1764223266)
            var dirty = if ((changed and 0xe) == 0) {
                (if (r.changed(limitedDealData)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changedInstance(onDismissRequest)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (r.changedInstance(onSubscribeClick)) 256 else 128)
            }
            // None of the three arguments has a default. 0x2db with 146 requires each of their
            // fields to have its low bit set and high bit clear, and bit 0 to be clear.
            if ((dirty and 0x2db) == 146 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                // (dirty shr 3) and 0xe moves onDismissRequest's field into the first position,
                // and 0x1b0 marks the next two arguments as 6 each.
                kotlin.jvm.internal.l_2.b(
                    onDismissRequest, DialogOptions(),
                    ComposeHelpers.lambda(r, 2008591399, DealDialogContent(onDismissRequest, limitedDealData, onSubscribeClick)),
                    r, ((dirty shr 3) and 0xe) or 0x1b0, 0
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = DealDialogRestart(limitedDealData, onDismissRequest, onSubscribeClick, changed, 0)
            }
        }

        // Inclusive bounds: with minValue 1 and maxValue 12, both 1 and 12 pass, while 0 and 13
        // throw FieldRangeException naming the field by its display name.
        @JvmStatic
        fun checkRange(v: TemporalField, value: Int, minValue: Int, maxValue: Int) {
            if (value < minValue || value > maxValue) {
                throw FieldRangeException(v.displayName(), value, minValue, maxValue)
            }
        }

        // Runs the survey flow in its own navigation host starting at "survey", using a nav
        // controller remembered for this call site. SurveyGraph gets the controller and onExit.
        @JvmStatic
        fun SurveyDialog(
            onExit: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(440120028)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedInstance(onExit)) 4 else 2) or changed else changed
            // Skipped only when onExit is reported unchanged and bit 0 of changed is clear; 0xb
            // masks bit 0 and the low and high bits of its field.
            if ((dirty and 0xb) == 2 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                val navController = ComposeState.rememberNavController(emptyArray<NavigatorSpec>(), r)
                NavHosts.host(
                    navController, "survey", null, null, null,
                    NavGraphBuilderLambda.ENTER, NavGraphBuilderLambda.EXIT, NavGraphBuilderLambda.POP_ENTER, NavGraphBuilderLambda.POP_EXIT,
                    SurveyGraph(26, navController, onExit), r, 115015736, 28
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = SurveyRestart(onExit, changed, 12)
            }
        }

        // Writes content as UTF-8 to the named file under instrumentDir, replacing any earlier
        // content. A null name or content, or a missing directory, writes nothing, and write
        // errors are swallowed.
        @JvmStatic
        fun writeCacheFile(folder: String?, content: String?) {
            val instrumentDir = instrumentDir

            if (instrumentDir != null && folder != null && content != null) {
                val file = File(instrumentDir, folder)
                try {
                    // use closes the stream after the write, also when write throws.
                    FileOutputStream(file).use {
                        it.write(content.toByteArray(Charsets.UTF_8))
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Builds a ParagraphImpl for text with the given style, fonts and density. Three defaults
        // bits pick replacements. Bit 0x20 replaces spanStyles with an empty list. Bit 0x80 raises
        // maxLines to Int.MAX_VALUE. Bit 0x40 sets placeholders to an empty list; otherwise they
        // stay null.
        @JvmStatic
        fun createTextLayout(
            text: String,
            style: TextStyleSpec,
            constraints: Long,
            density: ScreenDensity,
            fontLoader: FontLoader,
            spanStyles: List<Nothing>?,
            maxLines: Int,
            defaults: Int,
        ): ParagraphImpl {
            val empty = emptyList<Nothing>()
            val styles = if ((defaults and 0x20) != 0) empty else spanStyles
            val placeholders = if ((defaults and 0x40) == 0) null else empty
            val lines = if ((defaults and 0x80) != 0) Int.MAX_VALUE else maxLines
            return ParagraphImpl(TextMeasureInput(style, fontLoader, density, text, styles, placeholders), lines, false, constraints)
        }

        // Builds a billing log entry: details.a, details.b and event go into the inner details,
        // and responseCode goes on the outer entry. Any exception while building is logged under
        // BillingLogger and gives null.
        @JvmStatic
        fun buildBillingLogEvent(
            event: Int,
            responseCode: Int,
            details: com.android.billingclient.api.j_2,
        ): zzhy? {
            try {
                val logEventBuilder: zzhx = zzhy.zzv()
                val detailsBuilder: zzie = zzii.zzv()

                detailsBuilder.zzk(details.a)
                detailsBuilder.zzj(details.b)
                detailsBuilder.zzl(event)

                logEventBuilder.zzi(detailsBuilder)
                logEventBuilder.zzk(responseCode)

                return logEventBuilder.zzc() as zzhy
            } catch (e: Exception) {
                zzb.zzl("BillingLogger", "Unable to create logging payload", e)
            }
            return null
        }

        // Shows the formatted time left, with the hours-and-minutes text highlighted inside the
        // subtitle. minutes seeds a remembered int state once, and MinuteTicker receives the task
        // and that state.
        @JvmStatic
        fun EnhanceVideoTimeLeft(
            task: EnhanceVideoTask,
            minutes: Int,
            composer: UiComposer,
            changed: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(1305550835)
            val dirty = if ((changed and 0xe) == 0) (if (r.changed(task)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (r.changedInt(minutes)) 32 else 16) else dirty
            if ((dirtyAll and 0x5b) == 18 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                r.startReplaceableGroup(-492369756)
                var minutesSlot = r.nextSlot()
                val empty = ComposerDefaults.empty
                // The minutes state is filled only on the first composition; a later minutes
                // argument does not reset it here.
                if (minutesSlot === empty) {
                    minutesSlot = ComposeUtils.mutableIntStateOf(minutes)
                    r.updateValue(minutesSlot)
                }
                r.endReplaceableGroup(false)
                val remaining = minutesSlot as IntValue
                r.startReplaceableGroup(1702431811)
                val tickerChanged = r.changed(remaining) or r.changed(task)
                var tickerSlot = r.nextSlot()
                if (tickerChanged || tickerSlot === empty) {
                    tickerSlot = MinuteTicker(task, remaining, null)
                    r.updateValue(tickerSlot)
                }
                val ticker = tickerSlot as Function2<Any?, Any?, Any?>
                r.endReplaceableGroup(false)
                // Keyed on Unit, the effect starts once when this call enters composition and is
                // not restarted by a new ticker instance.
                Effects.launchedEffect(Unit, ticker, r)
                val remainingValue = remaining as IntValueImpl
                // Example: 125 minutes give "2h5m", 60 give "1h", 45 give "45m", and 0 gives an
                // empty string.
                val hours = remainingValue.currentInt() / 60
                val mins = remainingValue.currentInt() % 60
                var timeLeft = ""
                if (hours > 0) {
                    timeLeft = "${hours}h"
                }
                if (mins > 0) {
                    timeLeft = "$timeLeft${mins}m"
                }
                r.startReplaceableGroup(-2095462951)
                val builder = RichTextBuilder()
                val subtitle = ResourceHelpers.formattedString(
                    R.string.video_enhancer_home_card_subtitle_finished, arrayOf<Any?>(timeLeft), r
                )
                // start is where the time text appears in the formatted subtitle, and the style
                // covers timeLeft.length characters from there. With an empty timeLeft, indexOf
                // returns 0 and the span is empty.
                val start = subtitle.indexOf(timeLeft)
                builder.append(subtitle)
                // The remaining time inside the subtitle is highlighted.
                builder.addStyle(
                    TextSpan(AppColors.accent, 0L, FontWeightValue.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530),
                    start, timeLeft.length + start
                )
                val annotated = builder.build()
                r.endReplaceableGroup(false)
                Texts.annotatedText(
                    annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (r.consume(TypeScaleLocal.current) as TypeScale).captionStyle, r, 0, 0, 131070
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = VideoTaskRestart(minutes, changed, 1, task)
            }
        }

        // Builds a billing log proto holding only responseCode; a failure is logged under
        // BillingLogger and yields null.
        @JvmStatic
        fun buildBillingEventProto(responseCode: Int): zzic? {
            return try {
                val detailsBuilder: zzib = zzic.zzv()
                detailsBuilder.zzj(responseCode)
                detailsBuilder.zzc() as zzic
            } catch (e: Exception) {
                zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                null
            }
        }

        // Shows a task's status icon: a red warning when isFailedAITask, a progress ring while the
        // task is not completed, and otherwise an arrow icon when isCompleted or a loaded-video
        // icon when not. Failure is checked first, so a failed task never shows progress.
        @JvmStatic
        fun EnhanceVideoStatusIcon(
            isCompleted: Boolean,
            task: EnhanceVideoTask,
            composer: UiComposer,
            changed: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(845591670)
            val dirty = if ((changed and 0xe) == 0) (if (r.changedBoolean(isCompleted)) 4 else 2) or changed else changed
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (r.changed(task)) 32 else 16) else dirty
            // Two fields are tested: 0x5b keeps bit 0 and the low and high bits of isCompleted and
            // task, and 18 is 2 in both.
            if ((dirtyAll and 0x5b) == 18 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                r.startReplaceableGroup(-2003853159)
                val failed = task.isFailedAITask
                val empty = EmptyModifier
                val iconRes: Int
                if (failed) {
                    iconRes = R.drawable.ic_warning_red_32dp
                } else {
                    if (!task.isCompleted) {
                        // Progress is a percentage scaled to 0..1, so 45 fills 0.45 of the ring.
                        CircularProgress.indicator(
                            task.progress.toFloat() / 100, androidx.compose.foundation.layout.d_2.g(empty, 32f),
                            AppColors.progress, 3f, ThemeColors.track, 0, r, 3120, 32
                        )
                        // This early return closes the replaceable group and the restart group
                        // itself and registers StatusRestart with tag 1, because the shared ending
                        // below is not reached.
                        r.endReplaceableGroup(false)
                        val scope = r.endRestartGroup()
                        if (scope != null) {
                            scope.block = StatusRestart(isCompleted, task, changed, 1)
                        }
                        return
                    }
                    // A completed task shows the arrow icon only when isCompleted is also true;
                    // the two flags are separate inputs.
                    iconRes = if (isCompleted) R.drawable.ic_circle_arrow_right_blue_32dp else R.drawable.ic_video_loaded_black_32dp
                }
                r.endReplaceableGroup(false)
                com.facebook.appevents.o_2.a(
                    iconRes, "", androidx.compose.foundation.layout.d_2.g(empty, 32f), null, null, r, 432, 1016
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = StatusRestart(isCompleted, task, changed, 0)
            }
        }

        // Picks the status line. A failed task shows the failure message, and a task still running
        // shows the in-progress text with task.progress. A completed task shows the time left
        // through EnhanceVideoTimeLeft when isCompleted is also true. Otherwise it shows "100%...
        // " followed by the finishing string.
        @JvmStatic
        fun EnhanceVideoStatusText(
            isCompleted: Boolean,
            task: EnhanceVideoTask,
            composer: UiComposer,
            changed: Int,
        ) {
            val r = composer as UiComposerImpl
            r.startRestartGroup(-1257963138)
            var dirty = if ((changed and 0xe) == 0) (if (r.changedBoolean(isCompleted)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (r.changed(task)) 32 else 16)
            }
            if ((dirty and 0x5b) == 18 && r.skippable()) {
                r.skipToGroupEnd()
            } else {
                val text: String
                if (task.isFailedAITask) {
                    // Each branch opens its own replaceable group with its own key, so slots
                    // written by one branch are not read by another when the status changes.
                    r.startReplaceableGroup(-1020313131)
                    text = ResourceHelpers.string(R.string.process_failed_message, r)
                    r.endReplaceableGroup(false)
                } else if (!task.isCompleted) {
                    r.startReplaceableGroup(-1020313047)
                    text = ResourceHelpers.formattedString(
                        R.string.video_enhancer_home_card_subtitle_inprogress, arrayOf<Any?>(task.progress), r
                    )
                    r.endReplaceableGroup(false)
                } else {
                    if (isCompleted) {
                        r.startReplaceableGroup(-1020312938)
                        // (dirty shr 3) and 0xe moves the task field into EnhanceVideoTimeLeft's
                        // first position, and timeLeftToDownloadInMinute is narrowed with toInt.
                        // The early return repeats the group closing and the restart registration,
                        // with tag 3, because the shared ending is skipped.
                        EnhanceVideoTimeLeft(task, task.timeLeftToDownloadInMinute.toInt(), r, (dirty shr 3) and 0xe)
                        r.endReplaceableGroup(false)
                        val scope = r.endRestartGroup()
                        if (scope != null) {
                            scope.block = StatusRestart(isCompleted, task, changed, 3)
                        }
                        return
                    }
                    r.startReplaceableGroup(-1020312799)
                    text = "100%... " + ResourceHelpers.string(R.string.popup_loading_finishing, r)
                    r.endReplaceableGroup(false)
                }
                Texts.text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (r.consume(TypeScaleLocal.current) as TypeScale).captionStyle, r, 0, 0, 65534
                )
            }
            val scope = r.endRestartGroup()
            if (scope != null) {
                scope.block = StatusRestart(isCompleted, task, changed, 2)
            }
        }

        /**
         * Suspends until no pointer of the current event and of the following final-pass events is pressed.
         */
        @JvmStatic
        suspend fun AwaitScope.runFinalLayoutPass() {
            // The current event is checked first, so an event with no pressed pointer, or with no
            // changes at all, returns without suspending.
            val a1 = this
            var changes: List<*> = a1.handler.lastEvent.changes
            while (true) {
                var pressed = false
                for (i in changes.indices) {
                    if ((changes[i] as TouchChange).pressed) {
                        pressed = true
                        break
                    }
                }
                if (!pressed) {
                    return
                }
                // Each later wait uses TouchPass.Final, so the loop resumes only once an event
                // reaches its final pass.
                changes = awaitEvent(TouchPass.Final).changes
            }
        }

        // Wraps onChange with the caller's coroutine context in a ScopedBlock and hands it to
        // awaitScope of a0, which is cast to TouchInputHandler. The call suspends until awaitScope
        // returns.
        @JvmStatic
        suspend fun performSuspendWithContext(
            a0: TouchInputScope,
            onChange: Function2<Any?, Any?, Any?>,
        ) {
            val scopedBlock = ScopedBlock(null, coroutineContext, onChange)
            (a0 as TouchInputHandler).awaitScope(scopedBlock)
        }

        // Returns a new list of seven adjustment items on every call, each with its own filter
        // instance, so changing a filter in one list does not affect another.
        // buildAdjustmentFilter always leaves the opacity item out of the combined filter.
        @JvmStatic
        fun createAdjustmentList(): List<AdjustmentItem> = listOf(
            AdjustmentItem(
                "opacity",
                OpacityFilter(1.0f),
                R.string.editor_tool_filter_opacity,
                R.drawable.ic_opacity_gray_32dp,
                0.0f,
                100.0f,
                160,
            ),
            AdjustmentItem(
                "brightness",
                BrightnessFilter(),
                R.string.editor_tool_adjustment_brightness,
                R.drawable.ic_adjustment_brightness_32,
                0.0f,
                0.0f,
                240,
            ),
            AdjustmentItem(
                "contrast",
                ContrastFilter(1.0f),
                R.string.editor_tool_adjustment_contrast,
                R.drawable.ic_adjustment_contrast_32,
                0.0f,
                0.0f,
                240,
            ),
            AdjustmentItem(
                "warmth",
                WarmthFilter(),
                R.string.editor_tool_adjustment_warmth,
                R.drawable.ic_adjustment_warmth_32,
                0.0f,
                0.0f,
                240,
            ),
            AdjustmentItem(
                "saturation",
                SaturationFilter(),
                R.string.editor_tool_adjustment_saturation,
                R.drawable.ic_adjustment_saturation_32,
                0.0f,
                0.0f,
                240,
            ),
            AdjustmentItem(
                "vignette",
                VignetteFilter(
                    PointF(
                        0.5f,
                        0.5f
                    ), floatArrayOf(0.0f, 0.0f, 0.0f),
                    1.0f, 1.0f
                ),
                R.string.editor_tool_adjustment_vignette,
                R.drawable.ic_adjustment_vignette_32,
                100.0f,
                0.0f,
                192,
            ),
            AdjustmentItem(
                "sharpness",
                SharpnessFilter(),
                R.string.editor_tool_adjustment_clarity,
                R.drawable.ic_adjustment_clarity_32,
                0.0f,
                0.0f,
                160,
            ),
        )

        // Sets the status bar color through ColorCompat.getColor and switches
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on or off, leaving every other visibility flag as it
        // was. Nothing happens when the activity has no window.
        @JvmStatic
        fun setStatusBarColor(activity: Activity, color: Int, isLightStatusBar: Boolean) {
            val window = activity.window

            if (window != null) {
                val flags = window.decorView.systemUiVisibility
                window.statusBarColor = ColorCompat.getColor(activity, color)

                // OR adds the light flag to the existing flags; AND with its inverse removes only
                // that bit, so the other set flags survive either way.
                val newFlags = if (isLightStatusBar) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }

                window.decorView.systemUiVisibility = newFlags
            }
        }

        // Returns a Boolean state that starts false and is kept in a slot for the caller's
        // position. FocusCollector receives the source and that state. startGroups opens two
        // groups here, and both are closed before returning.
        @JvmStatic
        fun rememberVisibleState(source: InteractionSourceBase, currentComposer: UiComposer, updateTransaction: Int): MutableValue {
            val r = currentComposer as UiComposerImpl
            var stateSlot = GroupHelpers.startGroups(r, -1692965168, -492369756)
            val empty = ComposerDefaults.empty
            if (stateSlot === empty) {
                stateSlot = d_2.u0(false, StructuralPolicy)
                r.updateValue(stateSlot)
            }
            r.endReplaceableGroup(false)
            val visibleState = stateSlot as MutableValue
            r.startReplaceableGroup(1523189838)
            val collectorChanged = r.changed(source) or r.changed(visibleState)
            var collectorSlot = r.nextSlot()
            // A new source or state rebuilds FocusCollector, and launchedEffect is keyed on
            // source, so the collection restarts when the source changes.
            if (collectorChanged || collectorSlot === empty) {
                collectorSlot = FocusCollector(source, visibleState, null)
                r.updateValue(collectorSlot)
            }
            val collector = collectorSlot as Function2<Any?, Any?, Any?>
            r.endReplaceableGroup(false)
            Effects.launchedEffect(source, collector, r)
            // Closes the outer group opened by startGroups; the inner one was closed right after
            // the state slot.
            r.endReplaceableGroup(false)
            return visibleState
        }

        // Rounds away from zero and flips the sign: 2.1 gives -3, -2.1 gives 3, and both 0 and
        // -0.0 give 0.
        @JvmStatic
        fun roundToNegativeInt(value: Float): Int {
            return (if (value >= 0) Math.ceil(value.toDouble()) else Math.floor(value.toDouble())).toInt() * -1
        }

        // Deletes the named file under instrumentDir. A null name or a missing directory does
        // nothing, and the result of delete is ignored.
        @JvmStatic
        fun deleteCacheFile(folder: String?) {
            val instrumentDir = instrumentDir

            if (instrumentDir != null && folder != null) {
                File(instrumentDir, folder).delete()
            }
        }

        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density + 0.5f).toInt()
        }

        // Plain equality, used by boundaryTypeName for each constant.
        @JvmStatic
        fun intsEqual(number1: Int, number2: Int): Boolean {
            return number1 == number2
        }

        // Mirrors previousGraphemeOffset for the boundary after offset. The emoji-aware lookup is
        // asked about offset itself rather than offset - 1. A result of -1 falls back to
        // BreakIterator.following, which returns -1 (DONE) at the end of the text and throws for
        // an offset outside 0..text.length.
        @JvmStatic
        fun nextGraphemeOffset(offset: Int, text: String): Int {
            var support: androidx.emoji2.text.l_2? = null
            if (androidx.emoji2.text.l_2.c()) {
                val instance = androidx.emoji2.text.l_2.a()
                if (instance.b() == 1) {
                    support = instance
                }
            }

            var found: Int? = null
            if (support != null) {
                // offset is passed unchanged; unlike the lookup in previousGraphemeOffset, no
                // clamping is applied.
                val result = support.e.O(offset, text)
                if (result != -1) found = result
            }
            if (found != null) return found

            // fallback: BreakIterator
            val bi = BreakIterator.getCharacterInstance()
            bi.setText(text)
            return bi.following(offset)
        }
    }
}
