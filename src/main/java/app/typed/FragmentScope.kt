/*
 * Gathers general Android helpers and the Compose screens for sign-in, account, home and plan
 * choice. The helpers cover index checks, size-fitting math for placing bitmaps, per-view and
 * lifecycle coroutine launching, keyboard and status-bar control, Koin context lookups and copying
 * intent extras. The screens read view-model state with collectAsStateWithLifecycle and pass
 * callbacks down: WelcomeScreen feeds SignInOptions and SocialButton, NavigableTopBar feeds
 * SignInContent and EmailInput, SupportContent feeds AccountSettingsContent, and AdHost feeds
 * BannerContent, the offer dialog and PopupHost. The view helpers share one coroutine scope per
 * view, kept in the R.id.view_scope tag by getViewScope and cancelled when the view detaches.
 * ShowMessage is the blocking progress dialog that several screens show while their state reports
 * loading.
 */
package app.typed

import account.AccountMenu
import app.ui.state.OnboardingViewModel
import app.ui.state.UiState
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavBackStackEntry
import app.subscription.BillingPlan
import coil.compose.rememberAsyncImagePainter
import com.google.android.material.tabs.TabLayout
import common.MessageDialog
import common.buildTermsText
import descriptors.MemberDescriptor
import ixvelio.app.remove.melvovan.data.template.Concept as EditorMenuItem
import org.koin.android.error.MissingAndroidContextException as MissingContextException
import events.EventSender
import extensions.OfferDialog
import extensions.ServiceBanner
import app.util.orFalse
import headline.HeadlineMode
import headline.HeadlineOption
import app.melvovan.task.ComposeModel
import home.HomeBottomBar
import app.melvovan.task.HomeUiState
import home.LocalHomeListener
import home.LocalHomeNavigator
import home.MessagePopup
import home.PopupUiState
import home.PremiumPopup
import home.ProfilePopup
import home.ReviewPopup
import home.homeFeed
import home.offerState
import home.requestReview
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ThrottledClickListener
import okio.Buffer
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import palette.BrandColors
import passport.FreePlanContent
import passport.PlanOption
import app.ui.premium.PremiumPlanContent
import premium.PremiumDialog
import premium.openPremiumScreen
import profile.ProfileDialog
import profile.ProfileSheet
import scope.ViewCoroutineScope
import signin.PaywallViewModel
import signin.SignInUiState
import ixvelio.app.remove.R
import ixvelio.app.remove.data.HeadlineOptionConfig
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Concept
import ixvelio.app.remove.melvovan.data.template.Image as TemplateImage
import ixvelio.app.remove.melvovan.data.template.Position
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import theme.AppColors
import timber.log.Timber

/**
 * Subclasses must supply bindMember and releaseMember, while setMembers has a default that
 * subclasses may override; the companion gives Java callers static access to three view helpers.
 */
abstract class FragmentScope {
    abstract fun bindMember(first: MemberDescriptor, second: MemberDescriptor)

    /**
     * The default hands the whole collection to the descriptor's setOverridden in one call,
     * without checking or copying the elements.
     */
    open fun setMembers(member: MemberDescriptor, collection: Collection<*>) {
        member.setOverridden(collection)
    }

    abstract fun releaseMember(member: MemberDescriptor)

    // The file's view helpers as the tab listener (rd.TabSelectionListener) calls them.
    companion object {
        // Repeated calls for the same attached view return the same scope, because getViewScope
        // caches it in the view's tag until the view detaches.
        @JvmStatic fun scopeOf(view: View): CoroutineScope = view.getViewScope()
        // Only the tab view's child at index 1 is restyled, and only when that child is a
        // TextView; otherwise nothing changes.
        @JvmStatic fun applyTabStyle(tab: TabLayout.Tab, style: Int) = tab.setTextStyle(style)
        @JvmStatic fun setClickListener(view: View, action: () -> Unit) = view.setClickListener(action)
    }
}

/**
 * Checks a half-open range [fromIndex, toIndex) against size, bounds first and ordering second.
 * With size 5, the range 2..5 passes because toIndex may equal size, and -1..3 throws
 * IndexOutOfBoundsException; 4..2 passes the bounds check and then throws
 * IllegalArgumentException.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Chooses CreationExtras from the kind of owner, and the order of the branches matters. A
 * back-stack entry with non-null arguments gets extras built by createSavedStateBundle, and a null
 * result falls back to Empty. A back-stack entry without arguments drops to the next check, and
 * any owner with a default factory uses its own default extras.
 */
@Composable
fun getCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
    return when {
        owner is NavBackStackEntry && owner.arguments != null ->
            owner.arguments?.let { com.bumptech.glide.c_2.createSavedStateBundle(it, owner) }
                ?: CreationExtras.Empty
        // Owners that are neither a back-stack entry with arguments nor a default-factory owner
        // get CreationExtras.Empty.
        owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}

/**
 * Execute a block of code after a specified time delay
 * @param delayMillis the delay time in milliseconds before the block is executed
 * @param block the block of code to be executed
 */
fun View.runAfterDelay(delayMillis: Long, block: () -> Unit) {
    // If the view has no lifecycle owner in its tree, for example before it is attached, the block
    // is dropped without notice. Otherwise the delay runs in the owner's lifecycle scope, so a
    // destroy during the wait cancels the block before it runs.
    findViewTreeLifecycleOwner()?.let { owner ->
        owner.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            block()
        }
    }
}

/**
 * Walks down the ContextWrapper chain until an Activity is found. An application context ends the
 * loop without a match, because its base context isn't a wrapper, and so the call throws
 * IllegalStateException.
 */
fun Context.getActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

/**
 * Copies start and end unchanged into a new TypedBounds.
 */
fun TypedRange.toBounds(): TypedBounds =
    TypedBounds(start, end)

/**
 * Uses x and y, which include translation, so the point is in the parent's coordinates. A view at
 * x=10 and y=20 with size 100x40 gives (60, 40).
 */
fun View.getCenterPoint(): PointF {
    return PointF(x + width / 2f, y + height / 2f)
}

/**
 * Returns the scope cached in the view tag, or creates one. A tag that holds some other type is
 * logged and then overwritten by the new scope. SupervisorJob keeps one failing child from
 * cancelling its siblings, and Main.immediate runs launches at once when the caller is already on
 * the main thread.
 */
fun View.getViewScope(): CoroutineScope {
    getTag(R.id.view_scope)?.let {
        if (it is CoroutineScope) {
            return it
        } else {
            "check why the value of KEY_VIEW_SCOPE is ${it.javaClass.name}".apply {
                // Timber.tag sets the tag for the next log call only, so it has to come right
                // before the d call.
                Timber.tag("ViewScope")
                Timber.d(this)
            }
        }
    }
    // The scope is stored in the tag before the listener is added, so any later call while the
    // view is attached reuses this instance instead of making a second one.
    return ViewCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope ->
        setTag(R.id.view_scope, scope)
        // This is only logged at error level; the scope is still stored and returned to the
        // caller.
        if (!ViewCompat.isAttachedToWindow(this)) {
            "Creating a CoroutineScope before ${this.javaClass.name} attaches to a window. Coroutine jobs won't be canceled if the view has never been attached to a window.".apply {
                Timber.tag("ViewScope")
                Timber.e(this)
            }
        }
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit

            // The scope lives as long as the view stays attached
            override fun onViewDetachedFromWindow(v: View) {
                // The listener removes itself so it fires once. The tag is then cleared so that a
                // later getViewScope call after reattaching builds a fresh scope, since a
                // cancelled scope can't start new coroutines.
                removeOnAttachStateChangeListener(this)
                scope.cancel()
                setTag(R.id.view_scope, null)
            }
        })
    }
}

/**
 * Returns the largest size with the given width/height ratio that fits in the box, truncating the
 * derived side. In a 1000x800 box (ratio 1.25), ratio 2.0 is bounded by width and gives 1000x500,
 * and ratio 0.5 is bounded by height and gives 400x800.
 */
inline fun fitSizeInside(ratio: Float, maxWidth: Int, maxHeight: Int): Size {
    val maxRatio = maxWidth.toFloat() / maxHeight.toFloat()
    return if (maxRatio > ratio) Size(( maxHeight * ratio).toInt(), maxHeight)
    else Size(maxWidth, (maxWidth / ratio).toInt())
}

/**
 * Returns the smallest size with the given ratio that covers the box fully, so one side overflows.
 * In a 1000x800 box, ratio 2.0 gives 1600x800 and ratio 0.5 gives 1000x2000.
 */
inline fun fitSizeOutside(ratio: Float, minWidth: Int, minHeight: Int): Size {
    val outRatio = minWidth.toFloat() / minHeight.toFloat()
    return if (outRatio < ratio) Size(( minHeight * ratio).toInt(), minHeight)
    else Size(minWidth, (minWidth / ratio).toInt())
}

/**
 * "input_method" is the value of Context.INPUT_METHOD_SERVICE. The safe cast turns a missing
 * service into a no-op, and the 0 flags ask for no special hide behavior.
 */
fun View.hideKeyboard() {
    (this.context.getSystemService("input_method") as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Only CROP counts; every other tool returns false.
 */
fun EditorTool.isCropTool() = this == EditorTool.CROP

/**
 * Only STICKERS and TEXT count as overlay tools, and isSameToolGroup depends on exactly this set.
 */
fun EditorTool.isOverlayTool() = this in listOf(EditorTool.STICKERS, EditorTool.TEXT)

/**
 * Inspects at most the first 64 bytes and 16 code points. It reads from a copy, so the caller's
 * buffer keeps all its bytes. An empty buffer returns true because the loop breaks at once. A tab
 * passes because it is whitespace, while a NUL byte is a control character that isn't whitespace
 * and returns false.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    return try {
        val buffer = Buffer()
        val headerByteCount = size.coerceAtMost(64)
        // copyTo leaves the source untouched, which matters because callers go on to read the
        // original buffer.
        copyTo(buffer, 0, headerByteCount)
        for (i in 0 until 16) {
            if (buffer.exhausted()) {
                break
            }
            // If a multi-byte sequence is cut off at the end of the 64-byte copy, this read throws
            // EOFException, and the catch below turns that into false.
            val codePoint = buffer.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (_: EOFException) {
        false
    }
}

/**
 * Here && binds tighter than ||. Equal tools always match, and two different tools match only when
 * both are overlay tools: TEXT with STICKERS gives true, CROP with CROP gives true, and CROP with
 * TEXT gives false.
 */
fun EditorTool.isSameToolGroup(otherTool: EditorTool): Boolean {
    return this == otherTool || this.isOverlayTool() && otherTool.isOverlayTool()
}

/**
 * Each flag goes through orFalse, and the result is true only when isReplaceable comes out true
 * and wasReplaced comes out false.
 */
fun EditorMenuItem.canReplace(): Boolean {
    return isReplaceable.orFalse() && !wasReplaced.orFalse()
}

fun AppCompatActivity.collectInActivity(block: suspend CoroutineScope.() -> Unit) {
    // repeatOnLifecycle(CREATED) starts the block once the activity is created and cancels it only
    // on destroy, so in practice the block runs once per activity instance.
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }
}

fun Fragment.collectInLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // Reading viewLifecycleOwner throws if the fragment has no view, so call this between
    // onCreateView and onDestroyView. The block is cancelled when the view is destroyed, not when
    // the fragment is.
    viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED, block) }
}

fun LifecycleOwner.runInLifecycle(block: () -> Unit) {
    // Wraps a plain block so it runs when the owner reaches CREATED; the surrounding coroutine
    // then stays suspended until the owner is destroyed.
    lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.CREATED) { block() } }
}

fun ExoPlayer.openLink(uri: Uri) {
    // Replaces any current media item, and prepare loads it without starting playback; whether it
    // plays depends on the player's playWhenReady.
    setMediaItem(MediaItem.fromUri(uri))
    prepare()
}

/**
 * Wraps the name in a Koin StringQualifier for named definitions and lookups.
 */
fun toNamedItem(name: String) = StringQualifier(name)

fun Context.openTermsPage() {
    // The URL comes from a string resource, so each build or locale can point the intent at its
    // own page.
    val termsPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_and_policy_url)))
    try {
        startActivity(termsPageIntent)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Sizes the bitmap to fit inside the container, then offsets this view by half the leftover space
 * using left and bottom margins. A 1000x800 container with a 2000x1000 bitmap gives 1000x500, so
 * the left margin is 0 and the bottom margin is 150. The container must already be laid out, and
 * this view's layout params must be ConstraintLayout params, or the cast throws.
 */
fun View.centerImageInContainer(imageContainer: View, bitmap: Bitmap) {
    fitSizeInside(bitmap.width / bitmap.height.toFloat(), imageContainer.width, imageContainer.height).apply {
        val leftMargin = (imageContainer.width - width) / 2
        val bottomMargin = (imageContainer.height - height) / 2
        (this@centerImageInContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(leftMargin, 0, 0, bottomMargin)
            // The params are assigned back so that the view requests a new layout with the changed
            // margins.
            this@centerImageInContainer.layoutParams = this
        }
    }
}

fun View.setThrottledClickListener(
    onClick: (View) -> Unit
) {
    // The 300L interval is passed to ThrottledClickListener, and each call replaces any click
    // listener already set on the view.
    setOnClickListener(ThrottledClickListener(300L, onClick))
}

fun Activity.makeStatusBarTransparent() {
    window.apply {
        // The translucent flag has to be cleared, and the draws-system-bar-backgrounds flag set,
        // before statusBarColor takes effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The assignment replaces all earlier system UI flags. LAYOUT_FULLSCREEN lets content draw
        // behind the status bar, and LIGHT_STATUS_BAR asks for dark status icons.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        statusBarColor = android.graphics.Color.TRANSPARENT
    }
}

/**
 * Stateless account panel that shows an initials avatar, the name, the email, an optional
 * subscription label and the account menu. All actions go to the caller's callbacks.
 */
@Composable
fun AccountSettingsContent(
    onLogoutClick: () -> Unit,
    onGetSupportClick: () -> Unit,
    onBillingClick: () -> Unit,
    onManageBillingClick: () -> Unit,
    uiState: UiState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppColors.cardBackground)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val displayName = uiState.username
        // A null username passes an empty string, which draws an empty avatar circle.
        SplitWordsText(
            name = displayName ?: "",
            modifier = Modifier.padding(top = 24.dp).size(72.dp)
        )

        // With no name, a 4dp spacer stands in for the title, so the email still has space above
        // it.
        if (!displayName.isNullOrEmpty()) {
            Text(
                text = displayName,
                modifier = Modifier.padding(top = 12.dp),
                color = BrandColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
        Text(
            text = uiState.email ?: "",
            modifier = Modifier.padding(top = 4.dp),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )

        val expiredDate = uiState.expiredDate
        // The label appears only when the date is non-empty and the user has a subscription, and
        // tapping it calls onBillingClick.
        if (!expiredDate.isNullOrEmpty() && uiState.hasSubscription) {
            ActionLabel(
                text = expiredDate,
                onClick = onBillingClick,
                modifier = Modifier.padding(top = 24.dp)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Surface(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp)
        ) {
            // The callbacks are passed by position in the order manage billing, support, logout,
            // so changes to AccountMenu's parameter order must be made here as well.
            AccountMenu(uiState, onManageBillingClick, onGetSupportClick, onLogoutClick)
        }
    }
}

/**
 * Wraps the account panel in a Scaffold with a back bar and state from the Koin view model. Logout
 * first calls viewModel.logout and then navigates back, and both billing entries go to the same
 * onBillingClick.
 */
@Composable
fun SupportContent(
    onGetSupportClick: () -> Unit,
    onBillingClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OnboardingViewModel = koinViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackClick = onBackClick) }
    ) { innerPadding ->
        AccountSettingsContent(
            onLogoutClick = {
                viewModel.logout()
                onBackClick()
            },
            onGetSupportClick = onGetSupportClick,
            onBillingClick = onBillingClick,
            onManageBillingClick = onBillingClick,
            uiState = uiState,
            modifier = Modifier.padding(innerPadding)
        )
    }
    if (uiState.isLoading) {
        // An empty message shows only the spinner, as a blocking overlay drawn after the Scaffold.
        ShowMessage("")
    }
}

/**
 * The dismiss handler does nothing and back press and outside taps are turned off, so the dialog
 * stays until the caller stops composing it.
 */
@Composable
fun ShowMessage(message: String) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            if (message.isNotEmpty()) {
                Text(text = message)
            }
        }
    }
}

/**
 * Checks the address locally with Patterns.EMAIL_ADDRESS. Error styling appears only for non-empty
 * text that doesn't match, so an empty field looks normal but still disables the button. The
 * isValid parameter only swaps the button label for a spinner.
 */
@Composable
fun EmailInput(
    email: String,
    onEmailChanged: (String) -> Unit,
    onButtonClick: () -> Unit,
    isValid: Boolean,
    showError: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val emailValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        // The requester is remembered so that one instance stays attached to the field across
        // recompositions and the LaunchedEffect below can target it.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // The built-in borders are transparent and every container color is white, so the only
        // outline drawn is the custom border modifier, which carries the error color.
        val colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            disabledContainerColor = Color.White,
            errorContainerColor = Color.White,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent
        )
        val borderColor = if (!emailValid && email.isNotEmpty()) AppColors.error else AppColors.inputBorder
        OutlinedTextField(
            value = email,
            onValueChange = onEmailChanged,
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Shows the keyboard whenever the field gains focus; the controller may be
                    // null, in which case nothing happens.
                    if (it.isFocused) {
                        keyboardController?.show()
                    }
                },
            placeholder = { Text(stringResource(R.string.onboarding_place_holder_email)) },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            colors = colors
        )
        // Keyed on Unit, so focus is requested once when this input enters composition and not on
        // each recomposition; effects run after the focus modifier is attached.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
        if (!emailValid && email.isNotEmpty()) {
            Text(
                text = "Invalid email address, try again.",
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.error,
                style = MaterialTheme.typography.labelSmall
            )
        }

        val focusManager = LocalFocusManager.current
        Button(
            onClick = {
                focusManager.clearFocus()
                onButtonClick()
            },
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(48.dp),
            enabled = emailValid,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = BrandColors.primary)
        ) {
            // While this is true the button shows a 24dp spinner instead of the label, but it
            // stays enabled whenever the email matches.
            if (isValid) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(stringResource(R.string.onboarding_task_label_continue))
            }
        }
    }
}

/**
 * Builds a template item from a cut-out object. The scale fits originBox inside the template
 * ratio's width and height, and is then applied to objectBox. For a 1080x1920 ratio and a
 * 2160x2880 origin box, the candidates are 0.5 and 0.667, so the scale is 0.5 and a 400x600 object
 * becomes 200x300.
 */
fun RemovedImageData.toConcept(templateAspectRatio: AspectRatio) : Concept {
    val scale = Math.min(
        templateAspectRatio.width.toFloat() / originBox.width(),
        templateAspectRatio.height.toFloat() / originBox.height()
    )
    // Takes the last path segment up to its first dot, so ".../cat.png" gives "cat" and the id
    // "catfrom_local". Every URI without a last segment gets the same id, "from_local".
    val name = objecturi.lastPathSegment?.split(".")?.firstOrNull() ?: ""
    val id = name + "from_local"
    return Concept(
        id = id,
        label = label,
        image = TemplateImage(
            path = objecturi.path,
            width = objectBox.width() * scale,
            height = objectBox.height() * scale,
        ),
        position = Position(),
        isLocked = false
    )
}

/**
 * Email sign-in body with two states keyed on isEmailSent: a confirmation header after sending, or
 * the logo header before. The email input sits under both, and the terms link stays below the
 * scrolling area.
 */
@Composable
fun SignInContent(
    uiState: SignInUiState,
    onSignInClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // weight(1f) gives the scrolling part all the remaining height, so the terms text stays
        // pinned at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            if (uiState.isEmailSent) {
                Image(
                    painter = painterResource(R.drawable.im_api_success),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 47.dp)
                        .size(200.dp)
                )
                Text(
                    text = stringResource(R.string.auth_text_got_new_email),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    color = BrandColors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Text(
                    text = stringResource(R.string.auth_text_notify_sending_email_link, uiState.email ?: ""),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp),
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 40.dp)
                ) {
                    Image(painter = painterResource(R.drawable.ixvelio_logo_title), contentDescription = null)
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.app_name),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = BrandColors.textPrimary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Image(
                        painter = painterResource(R.drawable.ic_pro_badge),
                        contentDescription = null,
                        modifier = Modifier.width(28.dp).height(14.dp)
                    )
                }
                Text(
                    text = stringResource(R.string.social_signin_desc),
                    modifier = Modifier.padding(horizontal = 48.dp, vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                Image(painter = painterResource(R.drawable.im_login), contentDescription = null)
            }
            Spacer(modifier = Modifier.height(32.dp))
            // remember has no key, so uiState.email only seeds the first composition; later
            // changes to it don't overwrite what the user has typed.
            var userInputEmail by remember {
                mutableStateOf(uiState.email ?: "")
            }
            // The button sends the locally typed text, not uiState.email.
            EmailInput(
                email = userInputEmail,
                onEmailChanged = { userInputEmail = it },
                onButtonClick = { onSignInClick(userInputEmail) },
                isValid = uiState.isSending,
                showError = uiState.isEmailSent
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        val context = LocalContext.current
        Spacer(modifier = Modifier.height(16.dp))
        ClickableText(
            text = buildTermsText(
                stringResource(R.string.social_signin_agree_to_term),
                stringResource(R.string.auth_label_term_policy),
                SpanStyle(color = BrandColors.primary, fontWeight = FontWeight.SemiBold)
            ),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.Center),
            onClick = {
                context.openTermsPage()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The list uses snap flinging so it settles on item boundaries, and the caller owns the scroll
 * state so that the same state can drive the bottom bar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BannerContent(
    scrollState: LazyListState,
    uiState: HomeUiState,
    onBannerPositionChanged: (Int) -> Unit,
    onMainButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is read again on each recomposition and passed to homeFeed, which then knows whether
    // the list is scrolled to the very top.
    val isAtTop = !scrollState.canScrollBackward
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = scrollState)
    LazyColumn(
        modifier = modifier,
        state = scrollState,
        flingBehavior = flingBehavior
    ) {
        homeFeed(uiState, onBannerPositionChanged, onMainButtonClick, isAtTop, scrollState)
    }
}

/**
 * Shows only the first queued popup, and an empty queue shows nothing. Singleton popups are
 * matched by equality, while MessagePopup is matched by type so that its data reaches
 * MessageDialog. The premium and profile confirm actions dismiss first and then navigate.
 */
@Composable
fun PopupHost(
    popupUiState: PopupUiState,
    onPopupDismissRequest: () -> Unit,
) {
    when (val popup = popupUiState.popups.firstOrNull()) {
        PremiumPopup -> {
            val context = LocalContext.current
            PremiumDialog(
                {
                    onPopupDismissRequest()
                    context.openPremiumScreen()
                },
                onPopupDismissRequest
            )
        }
        ProfilePopup -> {
            val navigator = LocalHomeNavigator.current
            ProfileDialog(
                {
                    onPopupDismissRequest()
                    navigator.openProfile()
                },
                onPopupDismissRequest
            )
        }
        is MessagePopup -> {
            val context = LocalContext.current
            MessageDialog(popup, onPopupDismissRequest) {
                context.openTermsPage()
            }
        }
        ReviewPopup -> {
            val context = LocalContext.current
            // This popup has no UI of its own. The effect is keyed on the popup, so requestReview
            // runs once while it heads the queue, and dismissal follows only after that call
            // returns.
            LaunchedEffect(popup) {
                requestReview(context)
                onPopupDismissRequest()
            }
        }
        else -> {}
    }
}

/**
 * Home screen root that ties the view model's state to the banner list, the bottom deal bar, the
 * offer dialog, the service banner and the popup queue, with navigation through LocalHomeNavigator
 * and events through LocalHomeListener.
 */
@Composable
fun AdHost(
    modifier: Modifier = Modifier,
    viewModel: ComposeModel = koinViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val showProfileSheet = remember { mutableStateOf(false) }
    if (showProfileSheet.value) {
        val listener = LocalHomeListener.current
        val navigator = LocalHomeNavigator.current
        // The first callback notifies the listener and hides the sheet. The second notifies the
        // listener and opens the profile, leaving showProfileSheet as it is.
        ProfileSheet(
            uiState,
            {
                listener.onProfileDismiss()
                showProfileSheet.value = false
            },
            {
                listener.onProfileDismiss()
                navigator.openProfile()
            }
        )
    }
    val context = LocalContext.current
    // The list reports into this value through onBannerPositionChanged. offerState reads it inside
    // derivedStateOf, so the offer state is recomputed with the captured context each time the
    // value changes.
    val bannerHeight = remember { mutableFloatStateOf(0f) }
    val offerState = remember { derivedStateOf { context.offerState(bannerHeight.floatValue) } }
    val showOffer = remember { derivedStateOf { offerState.value.isVisible } }
    Box(modifier = modifier.fillMaxSize().statusBarsPadding()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painter = rememberAsyncImagePainter("file:///android_asset/images/home_bg.webp"),
                    contentScale = ContentScale.Crop
                )
        ) {
            val lazyListState = rememberLazyListState()
            val listener = LocalHomeListener.current
            val navigator = LocalHomeNavigator.current
            BannerContent(
                scrollState = lazyListState,
                uiState = uiState,
                onBannerPositionChanged = { bannerHeight.floatValue = it.toFloat() },
                onMainButtonClick = {
                    listener.onUpgradeClick()
                    navigator.openPremium()
                },
                modifier = Modifier.fillMaxSize().weight(1f)
            )
            // The bottom bar fades in only while a limited deal exists and the user isn't pro.
            AnimatedVisibility(
                visible = uiState.limitedDeal != null && !uiState.isProUser,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                HomeBottomBar(uiState, viewModel, lazyListState, context)
            }
        }
        if (showOffer.value) {
            val navigator = LocalHomeNavigator.current
            // The arguments are positional and their order must match OfferDialog: pro flag,
            // claimed flag, claim, countdown start, duration, open offer, open premium, dismiss.
            OfferDialog(
                uiState.isProUser,
                viewModel.isOfferClaimed.collectAsStateWithLifecycle().value,
                { viewModel.claimOffer() },
                uiState.startCountdownTimeMillis,
                uiState.limitedDealDurationMillis,
                { navigator.openOffer(uiState) },
                { navigator.openPremium() },
                { offerState.value.dismiss() }
            )
        }
    }
    val serviceUiState by viewModel.serviceUiState.collectAsStateWithLifecycle()
    // The service banner shows only while the service state says it is visible; its close action
    // calls dismissService.
    if (serviceUiState.isVisible) {
        val navigator = LocalHomeNavigator.current
        ServiceBanner(serviceUiState, navigator::openService, { viewModel.dismissService() })
    }
    // Each popup dismissal, including the automatic one after a review request, goes to
    // dismissPopup.
    PopupHost(viewModel.popupUiState.collectAsStateWithLifecycle().value) {
        viewModel.dismissPopup()
    }
}

/**
 * Sign-in chooser showing the branded header and three buttons, for mail, Apple and Google, in a
 * scrolling area with the terms link pinned below it.
 */
@Composable
fun SignInOptions(
    onSignInWithMailClick: () -> Unit,
    onSignInWithAppleClick: () -> Unit,
    onSignInWithGoogleClick: () -> Unit,
    onSignInWithFbClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 40.dp)
            ) {
                Image(painter = painterResource(R.drawable.ixvelio_logo_title), contentDescription = null)
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = stringResource(R.string.app_name),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = BrandColors.textPrimary,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.width(2.dp))
                Image(
                    painter = painterResource(R.drawable.account_pro_badge),
                    contentDescription = null,
                    modifier = Modifier.width(28.dp).height(14.dp)
                )
            }
            Text(
                text = stringResource(R.string.social_signin_desc),
                modifier = Modifier.padding(horizontal = 48.dp, vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Image(painter = painterResource(R.drawable.im_login), contentDescription = null)
            Spacer(modifier = Modifier.height(32.dp))
            SocialButton(
                title = stringResource(R.string.social_signin_method_email),
                icon = R.drawable.ic_mail,
                onClick = onSignInWithMailClick,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(48.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            SocialButton(
                title = stringResource(R.string.social_signin_method_apple),
                icon = R.drawable.ic_apple,
                onClick = onSignInWithAppleClick,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(48.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            SocialButton(
                title = stringResource(R.string.social_signin_method_google),
                icon = R.drawable.ic_gg,
                onClick = onSignInWithGoogleClick,
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(48.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Spacer(modifier = Modifier.height(16.dp))
        val context = LocalContext.current
        ClickableText(
            text = buildTermsText(
                stringResource(R.string.social_signin_agree_to_term),
                stringResource(R.string.auth_label_term_policy),
                SpanStyle(color = BrandColors.primary, fontWeight = FontWeight.SemiBold)
            ),
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            style = MaterialTheme.typography.labelMedium.copy(textAlign = TextAlign.Center),
            onClick = {
                context.openTermsPage()
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Sign-in entry screen. The loading overlay and error dialog are composed beside the Scaffold and
 * driven only by view-model state. Both the OK button and a dismiss request call dismissError, and
 * mail sign-in navigates instead of calling the view model.
 */
@Composable
fun WelcomeScreen(onBackClick: () -> Unit,
                  onNavigateToEmailSignIn: () -> Unit,
                  viewModel: PaywallViewModel,
                  modifier: Modifier = Modifier,) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    if (uiState.isLoading) {
        ShowMessage("")
    }
    if (uiState.showErrorDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissError() },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissError() }) {
                    Text("OK")
                }
            },
            title = { Text("Sign in failed") },
            text = { Text("Something went wrong. Please try again.") }
        )
    }
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackClick = onBackClick) }
    ) { innerPadding ->
        SignInOptions(
            onSignInWithMailClick = onNavigateToEmailSignIn,
            onSignInWithAppleClick = { viewModel.signInWithApple() },
            onSignInWithGoogleClick = { viewModel.signInWithGoogle() },
            onSignInWithFbClick = { viewModel.signInWithFacebook() },
            modifier = Modifier.padding(innerPadding)
        )
    }
}

/**
 * Composable function representing a social button with an icon and label.
 * @param title The label text of the social button.
 * @param icon The drawable res ID for the social button icon.
 * @param onClick Callback to be invoked when the button is clicked.
 * @param modifier Modifier applied to the composable.
 */
@Composable
fun SocialButton(
    title: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The icon is pinned to the start and the title is centered across the full width, so titles
    // line up whatever the icon width.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = AppColors.cardBackground
    ) {
        Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart)
            )
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = BrandColors.textPrimary,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The AutoMirrored icon flips the arrow for right-to-left layouts.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

/**
 * Full email sign-in screen with the same loading and error handling as WelcomeScreen. Its content
 * is SignInContent, whose submit passes the typed address to signInWithEmail.
 */
@Composable
fun NavigableTopBar(
    onNavigateUp: () -> Unit,
    viewModel: PaywallViewModel,
    modifier: Modifier = Modifier) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    if (uiState.isLoading) {
        ShowMessage("")
    }
    if (uiState.showErrorDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissError() },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissError() }) {
                    Text("OK")
                }
            },
            title = { Text("Sign in failed") },
            text = { Text("Something went wrong. Please try again.") }
        )
    }
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackClick = onNavigateUp) }
    ) { innerPadding ->
        SignInContent(
            uiState = uiState,
            onSignInClick = { viewModel.signInWithEmail(it) },
            modifier = Modifier.padding(innerPadding)
        )
    }
}

@Composable
fun TitleRow(title:String, modifier: Modifier = Modifier)  {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Row made of a fixed check image followed by the title in black small body text.
        Image(painter = painterResource(R.drawable.tik_done), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            color = Color.Black,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanCard(template: PassportTemplate?,
             isSelected: Boolean,
             onClick: () -> Unit,
             modifier: Modifier = Modifier) {
    // The selected card uses the fixed accent color and any other card a 4% black. The same color
    // goes into FreePlanContent, so the border and the content match.
    val color = if (isSelected) Color(0xFF007AFF) else Color.Black.copy(alpha = 0.04F)
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, color)
    ) {
        FreePlanContent(color, isSelected, template)
    }
}

/**
 * Stateless selector. The PRO card appears only when billingPlan isn't null, and the FREE card
 * always appears. Selection comes from selectedOption, and clicks only report the chosen option
 * back up.
 */
@Composable
fun PlanSelector(template: PassportTemplate?,
                 selectedOption: PlanOption,
                 billingPlan: BillingPlan?,
                 onSelectedOptionChanged: (PlanOption) -> Unit,
                 modifier: Modifier = Modifier,
                 demo : List<TemplateImage>
) {

    Column(modifier = modifier.fillMaxSize()) {
        if(billingPlan != null) {
            PlanItem(
                template = template,
                billingPlan = billingPlan,
                isSelected = selectedOption == PlanOption.PRO,
                onClick = {
                    onSelectedOptionChanged(PlanOption.PRO)
                },
                modifier = Modifier.padding(horizontal = 16.dp),
                demo = demo
            )
            Spacer(Modifier.height(12.dp))
        }
        PlanCard(
            template = template,
            isSelected = selectedOption == PlanOption.FREE,
            onClick = {
                onSelectedOptionChanged(PlanOption.FREE)
            },
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanItem(
    template: PassportTemplate?,
    billingPlan: BillingPlan,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    demo : List<TemplateImage>,
) {
    // Uses the same selected and unselected colors as PlanCard, so the two cards look alike when
    // switched, and shows PremiumPlanContent with the plan and demo images.
    val color = if (isSelected) Color(0xFF007AFF) else Color.Black.copy(alpha = 0.04F)
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, color)
    ) {
        PremiumPlanContent(color, isSelected, billingPlan, template, demo)
    }
}

@Composable
fun ActionLabel(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp)
    ) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

/**
 * Builds the initials from each space-separated word without changing case: "  blue sky lab "
 * gives "bsl". Runs of spaces leave empty words, which the filter drops. Only spaces split words,
 * and remember(name) recomputes only when the name changes.
 */
@Composable
fun SplitWordsText(name: String, modifier: Modifier = Modifier) {
    val text = remember(name) {
        if (name.isNotEmpty()) {
            name.trim().split(" ").filter { word -> word.isNotEmpty() }.map { word -> word.first() }
                .joinToString(separator = "")
        } else {
            ""
        }
    }

    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = AppColors.avatarBackground,
        border = BorderStroke(1.dp, Color.White)
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = text,
                color = Color.White,
                style = MaterialTheme.typography.titleLarge
            )
        }
    }
}

/**
 * enabled only dims the text to 38% alpha; the click handler is attached either way.
 */
@Composable
fun ActionButton(
    text: String,
    @DrawableRes icon: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(icon), contentDescription = null)
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = text,
                color = if (enabled) Color.Black else Color.Black.copy(alpha = 0.38F)
            )
        }
    }
}

/**
 * Resolves Application from the Koin scope. Any failure is rethrown as
 * MissingAndroidContextException with setup advice, and the original exception isn't attached as
 * its cause.
 */
fun Scope.getApplicationInstance() : Application {
    try {
        return get()
    } catch (e: Exception) {
        throw MissingContextException(
            "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
        )
    }
}

/**
 * Same lookup as getApplicationInstance but for Context, with the same rethrow and the same loss
 * of the cause.
 */
fun Scope.getContextInstance(): Context {
    try {
        return get()
    } catch (e: Exception) {
        throw MissingContextException(
            "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
        )
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun Intent.copyQueryParams(from: Intent) {
    // The source's extras are copied first and the query parameters second, so a query parameter
    // overrides an extra with the same name. Extras {ref=a} with data "?ref=b&x=1" end as ref=b
    // and x=1.
    from.extras?.let {
        putExtras(it)
    }
    val bundle = Bundle()
    from.data?.let { uri ->
        (uri.queryParameterNames ?: emptySet()).forEach {
            bundle.putString(it, uri.getQueryParameter(it))
        }
    }
    putExtras(bundle)
}

/**
 * Valid element indices are 0 until size: with size 3, index 2 passes and 3 throws, and with size
 * 0 every index throws.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Position indices may equal size, as an insertion point does: with size 3, index 3 passes and 4
 * throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun TabLayout.Tab.setTextStyle(style: Int) {
    (view.getChildAt(1) as? TextView)?.setTypeface(null, style)
}

fun sendEmpty(sender: EventSender, flag: Boolean) {
    sender.send("", flag)
}

fun showKeyboard(text: EditText) {
    (text.context.getSystemService("input_method") as? InputMethodManager)?.showSoftInput(text, 0)
}

/**
 * A null mode becomes empty text and is matched case-insensitively against each HeadlineMode key;
 * no match falls back to HEADLINE. Both resource ids and plain titles are passed on unchanged.
 */
fun toHeadlineOption(config: HeadlineOptionConfig): HeadlineOption {
    val mode = config.mode ?: ""
    val headlineMode = HeadlineMode.values().firstOrNull { it.key.equals(mode, ignoreCase = true) }
        ?: HeadlineMode.HEADLINE
    return HeadlineOption(
        headlineMode,
        config.titleResourceId,
        config.title,
        config.buttonTitleResourceId,
        config.buttonTitle
    )
}
