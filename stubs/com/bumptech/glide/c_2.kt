// Stand-in, until the first commit's com/bumptech/glide/c_2.kt (excluded) comes into the build, for
// the members of c_2.kt that callers use, under c_2.kt's own names (billing-logger payloads, dpToPx,
// spanWithIcon, createFilePart, setStatusBarColor, loadVectorDrawable, createAdjustmentList,
// createSavedStateBundle, collectWithLifecycle, isPerformanceLogcatEnabled). Delete this file when c_2.kt
// comes in. N, r, b0, B and q are the R8 names of collectWithLifecycle, setStatusBarColor,
// createSavedStateBundle, loadVectorDrawable and createAdjustmentList; the first commit's callers now call
// c_2.kt's names, and the R8-named members stay only until nothing calls them.
package com.bumptech.glide

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzii
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

abstract class c_2 {
    companion object {
        @JvmStatic
        fun buildBillingLogEvent(event: Int, responseCode: Int, details: com.android.billingclient.api.j_2): zzhy? {
            val detailsBuilder = zzii.zzv().zzk(details.a).zzj(details.b).zzl(event)
            return zzhy.zzv().zzi(detailsBuilder).zzk(responseCode).zzc() as zzhy
        }

        @JvmStatic
        fun buildBillingEventProto(responseCode: Int): zzic? = zzic.zzv().zzj(responseCode).zzc() as zzic

        /** As c_2.kt's spanWithIcon: text with its first increase covered by the AI icon, size px square. */
        @JvmStatic
        fun spanWithIcon(context: Context, text: String, increase: String, size: Float): android.text.SpannableString {
            val start = text.indexOf(increase)
            val icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, ixvelio.app.remove.R.drawable.ic_ai)
            if (start == -1 || icon == null) return android.text.SpannableString(text)
            icon.setBounds(0, 0, Math.round(size), Math.round(size))
            return android.text.SpannableString(text).apply {
                setSpan(android.text.style.ImageSpan(icon, android.text.style.ImageSpan.ALIGN_CENTER), start, start + increase.length, android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        /** As c_2.kt's dpToPx: dp to whole pixels, rounded to nearest. */
        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        @JvmStatic
        fun r(activity: android.app.Activity, colorRes: Int, lightIcons: Boolean) {
            activity.window.statusBarColor = androidx.core.content.ContextCompat.getColor(activity, colorRes)
            androidx.core.view.WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = lightIcons
        }

        /** c_2.kt's own name for r (RemoveObjectActivity calls it so). */
        @JvmStatic
        fun setStatusBarColor(activity: android.app.Activity, color: Int, isLightStatusBar: Boolean) = r(activity, color, isLightStatusBar)

        @JvmStatic
        fun b0(bundle: android.os.Bundle, owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras? =
            try {
                androidx.lifecycle.viewmodel.MutableCreationExtras().also {
                    it[androidx.lifecycle.DEFAULT_ARGS_KEY] = bundle
                    it[androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY] = owner
                    it[androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY] = owner as androidx.savedstate.SavedStateRegistryOwner
                }
            } catch (e: ClassCastException) {
                null
            }

        @JvmStatic
        fun <T> N(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit) {
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
            }
        }

        /** c_2.kt's createFilePart: [file] as the multipart form field [name]. */
        @JvmStatic
        fun createFilePart(file: java.io.File, name: String): okhttp3.MultipartBody.Part =
            okhttp3.MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaType()))

        /** c_2.kt's loadVectorDrawable: appcompat's drawable lookup. */
        @JvmStatic
        fun B(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? =
            androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id)

        /**
         * c_2.kt's createAdjustmentList: the layer editor's adjustments, by key, in its order, each at
         * the value c_2.kt starts it at (opacity 100, the rest 0).
         */
        @JvmStatic
        fun q(): List<ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentItem> =
            listOf("opacity" to 100f, "brightness" to 0f, "contrast" to 0f, "warmth" to 0f, "saturation" to 0f,
                "vignette" to 0f, "sharpness" to 0f)
                .map { (key, value) ->
                    ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentItem(key)
                        .apply { updateValue(value) }
                }

        /** c_2.kt's own name for N; as c_2.kt's, the flow is collected while the owner is at least CREATED. */
        @JvmStatic
        fun <T> collectWithLifecycle(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit) {
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) { flow.collect { action(it) } }
            }
        }

        /** c_2.kt's own name for B (its callers call it so). */
        @JvmStatic
        fun loadVectorDrawable(context: android.content.Context, id: Int): android.graphics.drawable.Drawable? = B(context, id)

        /** c_2.kt's own name for q. */
        @JvmStatic
        fun createAdjustmentList(): List<ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentItem> = q()

        /** c_2.kt's own name for b0; as c_2.kt's, an empty bundle gives null. */
        @JvmStatic
        fun createSavedStateBundle(bundle: android.os.Bundle, owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras? =
            if (bundle.keySet().isEmpty()) null else b0(bundle, owner)

        // As c_2.kt's isPerformanceLogcatEnabled (PerfTracker): Firebase Performance's own Utils reads the same manifest flag.
        @JvmStatic
        fun isPerformanceLogcatEnabled(context: Context): Boolean = com.google.firebase.perf.util.Utils.isDebugLoggingEnabled(context)

        /** An indeterminate material3 CircularProgressIndicator, called with its composer (a null modifier is the empty one). */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @JvmStatic
        fun c(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val ring: @androidx.compose.runtime.Composable () -> Unit = {
                androidx.compose.material3.CircularProgressIndicator(modifier ?: androidx.compose.ui.Modifier)
            }
            (ring as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
