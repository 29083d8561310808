/*
 * Gathers helpers for the photo editor and Compose screens for onboarding. OnboardingScreens holds
 * static functions and one piece of shared state, the useGlide flag, which loadDrawable turns off
 * for good once a class cannot be loaded. The survey path starts in HomeScreen, which collects
 * SurveyViewModel state and stacks a background image, OnboardingSurvey and a close button in one
 * Box. OnboardingSurvey reports the tapped answer key back to the view model, whose new state
 * marks the matching SurveyOption as selected. When the state reports completion, HomeScreen
 * passes the selected key to onNext.
 */
package app.ui

import app.events.AnalyticsEvent
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button as MaterialButton
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import theme.AppColors
import component.AppComponent
import androidx.compose.runtime.currentComposer
import deal.LimitedDealData
import imageloading.ImageLoaders
import imagerequest.ImageRequestBuilder
import imagetarget.ImageListener
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.androidx.compose.koinViewModel
import org.tensorflow.lite.DataType
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustmentItem
import ixvelio.app.remove.melvovan.screen.editor.main.model.LayerAdjust
import survey.SurveyUiState
import survey.SurveyViewModel
import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper
import tracking.AnalyticsEventSource

object OnboardingScreens : AppComponent {
    const val STABILITY = 0

    @Volatile
    var useGlide: Boolean = true

    @JvmStatic
    fun loadDrawable(context: Context, targetContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
        // Tries the first path only while useGlide is true; each failure below decides between
        // falling through to ResourcesCompat, returning early or rethrowing.
        try {
            if (useGlide) {
                // When a theme is given, the target context is wrapped with it so the drawable
                // resolves its attributes against that theme.
                return com.bumptech.glide.c_2.loadVectorDrawable(if (theme != null) ThemedContextWrapper(targetContext, theme) else targetContext, id)
            }
        } catch (e: NoClassDefFoundError) {
            // Once the class is missing, every later call skips the first path and goes straight
            // to ResourcesCompat.
            useGlide = false
            // Falls back to ResourcesCompat below
        } catch (e: IllegalStateException) {
            // The error is rethrown only when both contexts belong to the same package. For a
            // drawable from another package, ContextCompat loads it with the target context's own
            // theme.
            if (context.packageName == targetContext.packageName) {
                throw e
            }
            return ContextCompat.getDrawable(targetContext, id)
        } catch (e: Resources.NotFoundException) {
            // Falls back to ResourcesCompat below
        }
        // Reached when useGlide is false, when the resource was not found, or after a missing
        // class. A null theme falls back to the target context's theme.
        return ResourcesCompat.getDrawable(targetContext.resources, id, theme ?: targetContext.theme)
    }

    @JvmStatic
    fun getAssetEndpoint(app: IxveLioApplication): String {
        // Any exception while reading the string resource returns the fixed fallback endpoint
        // instead of failing.
        return try {
            app.getString(R.string.asset_endpoint)
        } catch (_: Exception) {
            "https://assets-dev.example/"
        }
    }

    @JvmStatic
    fun getMenuHeight(type: EditorTool, activity: EditorActivity): Int {
        // The when has no else branch, so it compiles only while these cases cover every
        // EditorTool value. STICKERS and TEXT share one height.
        return when (type) {
            EditorTool.FILTER -> activity.resources.getDimensionPixelSize(R.dimen.editor_filter_menu_height)
            EditorTool.CROP -> activity.resources.getDimensionPixelSize(R.dimen.editor_crop_menu_height)
            EditorTool.ADJUST -> activity.resources.getDimensionPixelSize(R.dimen.editor_adjust_menu_height)
            EditorTool.STICKERS, EditorTool.TEXT -> activity.resources.getDimensionPixelSize(R.dimen.editor_stickers_menu_height)
        }
    }

    @JvmStatic
    fun dataTypeName(dataType: DataType): String =
        when (dataType) {
            // UINT8 and INT8 both map to "byte". Any type not listed throws
            // IllegalArgumentException instead of returning a name.
            DataType.FLOAT32 -> "float"
            DataType.INT32 -> "int"
            DataType.UINT8,
            DataType.INT8 -> "byte"
            DataType.INT64 -> "long"
            DataType.STRING -> "string"
            DataType.BOOL -> "bool"
            DataType.INT16 -> "short"
            else -> throw IllegalArgumentException("DataType error: DataType $dataType is not supported yet")
        }

    @JvmStatic
    fun textOverflowName(overflow: Int): String =
        when {
            // Maps 1, 2 and 3 to Clip, Ellipsis and Visible through plain equality. Any other
            // value, including 0 or a negative one, gives "Invalid".
            isSameValue(overflow, 1) -> {
                "Clip"
            }
            isSameValue(overflow, 2) -> {
                "Ellipsis"
            }
            isSameValue(overflow, 3) -> {
                "Visible"
            }
            else -> {
                "Invalid"
            }
        }

    @JvmStatic
    fun createBackClickEvent(eventSource: AnalyticsEventSource): AnalyticsEvent {
        // The event name is the source's prefix with a suffix appended; a prefix of "HOME" gives
        // "HOME_CLICK_BACK".
        return AnalyticsEvent("${eventSource.eventPrefix()}_CLICK_BACK")
    }

    @JvmStatic
    fun getTransformInfo(view: ImageView): NorviTraLayerTransformInfo {
        // Reads the view's current transform at call time, so later changes to the view are not
        // reflected in the returned info.
        val translationX = view.translationX
        val translationY = view.translationY
        val scaleX = view.scaleX
        val scaleY = view.scaleY
        val rotation = view.rotation
        val width = view.width
        // The constructor takes rotation first, then scale, then translation and width, which is
        // not the order the values are read above. Width is the laid-out pixel width, before
        // scaling.
        return NorviTraLayerTransformInfo(
            rotation,
            scaleX,
            scaleY,
            translationX,
            translationY,
            width
        )
    }

    // Maps a view to 2 (visible), 3 (gone) or 4 (invisible or fully transparent).
    @JvmStatic
    fun visibilityToInt(view: View): Int {
        // Zero alpha takes precedence: a VISIBLE view with alpha 0 maps to 4, the same as
        // INVISIBLE.
        return if (view.alpha == 0f && view.visibility == View.VISIBLE) {
            4
        } else {
            when (val visibility = view.visibility) {
                View.VISIBLE -> 2
                View.GONE -> 3
                View.INVISIBLE -> 4
                else -> throw IllegalArgumentException("Unknown visibility $visibility")
            }
        }
    }

    @JvmStatic
    fun applyTextStyle(textView: TextView, styleBuilder: TextStyleBuilder) {
        // Size and colour are always set. Each later property is applied only when the builder
        // holds a non-null value, so null keeps the view's current setting.
        textView.textSize = styleBuilder.textSize
        textView.setTextColor(styleBuilder.textColor)
        styleBuilder.alignment?.let {
            textView.gravity = it
        }
        // Applied after size and colour, so any size or colour defined by the appearance replaces
        // the values set above.
        styleBuilder.textAppearance?.let {
            textView.setTextAppearance(it)
        }
        styleBuilder.background?.let {
            textView.setBackgroundColor(it)
        }
        styleBuilder.textStyle?.let {
            // Passing the current typeface keeps its family and changes only the style.
            textView.setTypeface(textView.typeface, it)
        }
        styleBuilder.paintFlags?.let {
            // Assigns the whole flag set, so flags already on the paint but not in the value are
            // cleared.
            textView.paint.flags = it
        }
    }

    @JvmStatic
    fun countryCodeToFlag(countryCode: String): String {
        // Any input that is not exactly two characters long is returned unchanged.
        if (countryCode.length != 2) return countryCode
        val codeUpper = countryCode.uppercase(Locale.getDefault())
        // Shifts each letter from 'A' to the matching regional indicator symbol. "us" becomes
        // "US", and 'U' lies 20 letters past 'A', so it maps to the symbol 20 past the one for A.
        // The two symbols together render as a flag.
        val first = Character.codePointAt(codeUpper, 0) - 'A'.code + Character.codePointAt("🇦", 0)
        val second = Character.codePointAt(codeUpper, 1) - 'A'.code + Character.codePointAt("🇦", 0)
        // If either character is not a letter, the original input is returned instead of the
        // computed pair.
        return if (codeUpper[0].isLetter() && codeUpper[1].isLetter()) {
            String(Character.toChars(first)) + String(Character.toChars(second))
        } else {
            countryCode
        }
    }

    // Creates a dynamic proxy of the given interface type
    @JvmStatic
    fun <T : Any> newProxy(clazz: Class<T>, handler: InvocationHandler?): T? {
        // A null handler yields null rather than a proxy.
        if (handler == null) return null
        // Uses this object's class loader. Proxy requires clazz to be an interface and throws
        // IllegalArgumentException otherwise.
        val proxyInstance = Proxy.newProxyInstance(
            OnboardingScreens::class.java.classLoader,
            arrayOf(clazz),
            handler
        )
        return clazz.cast(proxyInstance)
    }

    @JvmStatic
    fun countryNameToCode(countryName: String): String? {
        // Scans the ISO codes in order and matches only the exact US-English display name;
        // "Germany" gives "DE". Returns null when no name matches.
        return Locale.getISOCountries().find {
            Locale("", it).getDisplayCountry(Locale.US) == countryName
        }
    }

    @JvmStatic
    fun countryNameToFlag(countryName: String): String {
        val countryCode = countryNameToCode(countryName)

        // An unknown country name gives an empty string instead of null.
        return countryCode?.let { countryCodeToFlag(it) }.orEmpty()
    }

    @JvmStatic
    fun highlightSpans(text: String, highlightText: String, spanStyle: SpanStyle): AnnotatedString {
        // Splitting on highlightText separates the plain parts. For "a*b*c" with "*" the parts are
        // a, b and c, and the text is rebuilt as a, styled *, b, styled *, c.
        val annotatedString = buildAnnotatedString {
            val parts = text.split(highlightText).takeIf { it.isNotEmpty() }
            if (parts != null) {
                if (parts.size == 1) {
                    if (text.indexOf(highlightText) == 0) {
                        withStyle(style = spanStyle) {
                            append(highlightText)
                        }
                        append(parts.first())
                    } else {
                        append(parts.first())
                        withStyle(style = spanStyle) {
                            append(highlightText)
                        }
                    }
                } else {
                    // A styled copy of highlightText goes before every part except the first,
                    // restoring each occurrence removed by the split. An occurrence at the start
                    // or end leaves an empty part, so it is still restored.
                    parts.forEachIndexed { index, part ->
                        if (index > 0) {
                            withStyle(style = spanStyle) {
                                append(highlightText)
                            }
                        }
                        append(part)
                    }
                }
            }
        }
        return annotatedString
    }

    @JvmStatic
    fun findNavController(view: View): NavController {
        // Walks up the view hierarchy to the first view holding a NavController
        val nav = generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? NavController }
            .firstOrNull()
        // Throws when neither the view nor any of its View ancestors carries the tag.
        return nav ?: throw IllegalStateException("View $view does not have a NavController set")
    }

    @JvmStatic
    fun isSameValue(i1: Int, i2: Int): Boolean = i1 == i2

    @JvmStatic
    fun isSameInt(i1: Int, i2: Int): Boolean = i1 == i2

    @JvmStatic
    suspend fun loadImageSuspend(context: Context, url: Uri): Any? {
        // Suspends until the continuation handed to the listener is resumed. The request is built
        // and enqueued inside the block, so the load starts only once the coroutine is suspended.
        return suspendCancellableCoroutine<Any?> { continuation ->
            val builder = ImageRequestBuilder(context)
            builder.data = url
            builder.target = ImageListener(continuation, continuation, 1)
            // Called after data and target are set and before build, so the built request includes
            // both.
            builder.resetResolved()
            val request = builder.build()
            ImageLoaders.get(context).enqueue(request)
        }
    }

    @JvmStatic
    fun applyAdjustments(layerAdjustList: List<LayerAdjust>): List<AdjustmentItem> {
        val adjustToolList = com.bumptech.glide.c_2.createAdjustmentList()
        // For each item in the created list, the first LayerAdjust with the same id supplies the
        // value. Items with no match keep their values, and later duplicate ids are ignored.
        adjustToolList.forEach { item ->
            layerAdjustList.firstOrNull { it.getId() == item.id }?.let {
                item.updateValue(it.getValue())
            }
        }
        // Returns the same list that was updated in place.
        return adjustToolList
    }

    @JvmStatic
    fun putBundleValue(bundle: Bundle, key: String, value: Any?) {
        // Branch order matters. String is checked before CharSequence and Bundle before
        // Parcelable, since each also matches the later type, and an object that is both
        // Parcelable and Serializable is stored as Parcelable. A null value matches no branch and
        // throws.
        when (value) {
            is Boolean -> bundle.putBoolean(key, value)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Short -> bundle.putShort(key, value)
            is Long -> bundle.putLong(key, value)
            is Byte -> bundle.putByte(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is Char -> bundle.putChar(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Float -> bundle.putFloat(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalStateException("Type of property $key is not supported")
        }
    }

}

@Composable
fun LimitedDealDialog(
    limitedDealData: LimitedDealData,
    onDismissRequest: () -> Unit,
    onSubscribeClick: () -> Unit
) {
    // The same dismiss callback reaches both the dialog, for outside taps and back presses, and
    // its content.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties()
    ) {
        // The content is called with the current composer passed explicitly, alongside the deal
        // data and both callbacks.
        com.bumptech.glide.c_2.LimitedDealContent(
            limitedDealData, onDismissRequest, onSubscribeClick, null, currentComposer, 0, 8
        )
    }
}

@Composable
fun RoundedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // A black rounded button holding only a white arrow icon. The icon has no content description,
    // so accessibility services announce nothing for it.
    MaterialButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(30.dp),
        colors = MaterialButtonDefaults.buttonColors(backgroundColor = Color.Black)
    ) {
        Icon(
            imageVector = Icons.Default.ArrowForward,
            contentDescription = null,
            tint = Color.White
        )
    }
}

@Composable
fun OnboardingSurvey(
    uiState: SurveyUiState,
    onItemClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Bottom arrangement places the titles and options against the navigation bar inset, leaving
    // empty space above them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom
    ) {
        Text(
            text = stringResource(R.string.onboarding_survey_title_welcome),
            color = Color(0xFF8C8D9C),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.onboarding_survey_title_question),
            color = AppColors.title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge
        )
        Spacer(modifier = Modifier.height(40.dp))
        // Each option compares the selected key with its own key. The same key is passed to
        // onItemClick, so the two strings in each option must stay identical for the selection to
        // show.
        val selectedService = uiState.selectedService
        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_enhance),
            selected = selectedService == "enhance_image",
            highlighted = false,
            onClick = { onItemClick("enhance_image") }
        )
        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_remove_bg),
            selected = selectedService == "remove_background",
            highlighted = false,
            onClick = { onItemClick("remove_background") },
            modifier = Modifier.padding(top = 12.dp)
        )
        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_anime),
            selected = selectedService == "anime",
            highlighted = false,
            onClick = { onItemClick("anime") },
            modifier = Modifier.padding(top = 12.dp)
        )
        // Only this option sets highlighted, so it is the only one with a star icon.
        SurveyOption(
            title = stringResource(R.string.onboarding_survey_answer_remove_objects),
            selected = selectedService == "remove_object",
            highlighted = true,
            onClick = { onItemClick("remove_object") },
            modifier = Modifier.padding(top = 12.dp)
        )
        Spacer(modifier = Modifier.height(48.dp))
    }
}

@Composable
fun HomeScreen(
    onNext: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SurveyViewModel = koinViewModel()
) {
    // Collecting the flow as state makes the screen recompose whenever the view model emits.
    val uiState = viewModel.uiState.collectAsState()
    val isCompleted = uiState.value.isCompleted
    // Keyed on isCompleted, so the effect runs on first composition and again whenever the flag
    // changes. onNext fires once per switch to true, with the selection read from the latest
    // state.
    LaunchedEffect(isCompleted) {
        if (isCompleted) {
            onNext(uiState.value.selectedService)
        }
    }
    // Children are drawn in order, so the background image sits underneath, the survey above it
    // and the close button on top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
    ) {
        // Draws the bundled background image so it fills the whole Box, cropped to scale.
        com.facebook.appevents.o_2.a(
            "file:///android_asset/images/home_bg.webp",
            null,
            Modifier.fillMaxSize(),
            ContentScale.Crop,
            null
        )
        OnboardingSurvey(
            uiState = uiState.value,
            onItemClick = viewModel::selectService
        )
        // The close button only notifies the view model. Leaving the screen depends on the state
        // it emits next, through the effect above.
        Button(
            onClick = { viewModel.skip() },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null
            )
        }
    }
}

@Composable
fun SurveyOption(
    title: String,
    selected: Boolean,
    highlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A selected card gets a primary-coloured border and a tinted fill. An unselected one has a
    // faint black border on white.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        border = BorderStroke(1.dp, if (selected) AppColors.primary else Color.Black.copy(alpha = 0.08f)),
        colors = CardDefaults.cardColors(containerColor = if (selected) Color(0x1A0075FF) else Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight takes up the remaining width, which pushes the optional star to the row's
            // end.
            Text(
                text = title,
                modifier = Modifier.weight(1f)
            )
            if (highlighted) {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    tint = AppColors.primary
                )
            }
        }
    }
}
