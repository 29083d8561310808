/*
 * Maps integer codes to unrelated callback behaviours so one function-object type can stand in for
 * many lambdas across the app. Each call casts [target] and the argument to the types its code
 * expects, acts on them, and mostly returns Unit. The exceptions are codes 7 and 8, which return a
 * MediaItem or null; code 12, which returns a PlayerView; and unlisted codes, which return a
 * Boolean. Codes that share an argument type are routed to helpers (handleView, the String and
 * Boolean invoke overloads, onStickerSelected, onTextStyleSelected), and each helper branches on
 * [kind] again. The adapter keeps no state of its own beyond the two constructor values.
 */
package app.remove.callbacks

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.ui.platform.p2_2
import androidx.compose.ui.platform.r1_2
import androidx.compose.ui.platform.a
import androidx.fragment.app.d_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import android.app.Application
import org.koin.core.logger.Level
import org.koin.dsl.binds
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import androidx.work.w_2
import androidx.compose.runtime.State as AnimatedFloat
import signin.PaywallViewModel as AuthenticationViewModel
import app.action.BaseActivity
import app.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.karumi.dexter.R
import com.mbridge.msdk.playercommon.exoplayer2.extractor.flv.RdD.flwemHGmJ
import app.firebase.FirebaseAppHolder as FirebaseApps
import org.koin.core.Koin as Container
import androidx.navigation.NavController as Navigator
import org.koin.core.module.Module as DefinitionModule
import androidx.fragment.app.DialogFragment as FragmentResults
import editor.callbacks.EditorCallback
import onboarding.SuperEraseResultViewModel as EditorStateUpdater
import outcome.OutcomeEvent as UiEvent
import androidx.compose.ui.focus.FocusState as FocusInfoImpl
import gallery.MediaItem
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScopeImpl
import home.HomeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layers.TextLayerView
import app.di.ModuleBlock
import app.di.launcherModule
import app.di.layerEditorModule
import app.di.pickerModule
import org.koin.dsl.module
import passport.PlanOption as SaveOption
import norvitra.saveoptions.PassportSaveOptionsSheet as SaveOptionsSheet
import androidx.media3.common.BasePlayer as PlayerBase
import app.premium2.PlanStateCollector
import app.premium2.PremiumEraseBottomSheet
import premium.PurchaseResult
import org.koin.core.registry.InstanceRegistry as InstanceTable
import org.koin.core.registry.ScopeRegistry as ScopeTable
import androidx.fragment.app.DialogFragment as GraphicsHolder
import app.listeners.SnackBar
import app.listeners.SnackBarBuilder
import app.listeners.SnackBarType
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.customview.layer.SnapLayerImageView
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import ixvelio.app.remove.screen.editor.onboarding.SuperEraseResultFragment
import ixvelio.app.remove.screen.login.LoginActivity
import ixvelio.app.remove.screen.photoeditor.EditorActivity
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustMenuView
import ixvelio.app.remove.screen.photoeditor.adjustment.AdjustmentItem as AdjustOption
import ixvelio.app.remove.screen.photoeditor.crop.CropListener
import ixvelio.app.remove.screen.photoeditor.crop.CropItem as CropOption
import ixvelio.app.remove.screen.photoeditor.navigation.EditorNavigationView as EditorMainBottomNavigationView
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import ixvelio.app.remove.screen.photoeditor.view.StickerMenuView
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerBitmapTarget
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerPageView
import ixvelio.app.remove.screen.photoeditor.view.TextMenuView
import ixvelio.app.remove.screen.photoeditor.text.pager.TextStylePageView
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoCategory
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoItem
import org.koin.core.KoinApplication as AppInjection
import org.koin.core.allowOverride
import okhttp3.internal.cache.hasJournalErrors
import styles.TextStyles
import timber.log.Timber
import app.events.AnalyticsEvent
import util.AppExtensions
import org.koin.androidx.workmanager.factory.KoinWorkerFactory as AppWorkerFactory

/** Function object whose behaviour is selected by [kind]. */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class CallbackAdapter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Dispatches on [kind]. A target or argument of the wrong runtime type fails with
     * ClassCastException at the cast. Codes not listed, 29 and up or negative, compare a
     * ProfilePhotoItem's category with the target ProfilePhotoCategory and return that Boolean,
     * which suits a filter predicate.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Sets the journal-error flag on the target and nothing else; the argument is ignored.
            0 -> {
                (target as JournalCache).hasJournalErrors = true
                Unit
            }

            // Startup block run with the injection application: binds the app context, loads every
            // feature module, then starts WorkManager with a worker factory from the container.
            // The steps must stay in this order.
            1 -> {
                val injection = p1 as AppInjection
                val application = target as IxveLioApplication
                val container: Container = injection.koin
                if ((container.logger as w_2).isAt(Level.INFO) && (container.logger as w_2).isAt(Level.INFO)) {
                    (container.logger as w_2).log(Level.INFO, "[init] declare Android Context")
                }
                // The context module is loaded on its own, with override allowed, before the rest.
                // Definitions in later modules can then resolve Context or Application, and one
                // singleton answers both types.
                val contextModule = DefinitionModule(false)
                contextModule.single<Application> { application } binds arrayOf(Context::class, Application::class)
                container.loadModules(listOf(contextModule), true)

                val modules =
                    listOf(
                        module(moduleDeclaration = ModuleBlock.workersModule),
                        module(moduleDeclaration = ModuleBlock.networkModule),
                        module(moduleDeclaration = ModuleBlock.authModule),
                        module(moduleDeclaration = ModuleBlock.dataModule),
                        module(moduleDeclaration = ModuleBlock.featureModule),
                        module(moduleDeclaration = ModuleBlock.screensModule),
                        pickerModule,
                        layerEditorModule,
                        launcherModule
                    )
                // Later modules follow the injection's own override setting, unlike the forced
                // true used for the context module.
                val allowOverride = injection.allowOverride
                if ((container.logger as w_2).isAt(Level.INFO)) {
                    // Timing is taken only when INFO logging is on, so the default path avoids the
                    // clock calls.
                    val startTime = System.nanoTime()
                    container.loadModules(modules, allowOverride)
                    // Nanoseconds divided by 1E6 give milliseconds as a Double, e.g. 2,500,000 ns
                    // becomes 2.5 ms.
                    val duration = (System.nanoTime() - startTime) / 1E6
                    // The count is every definition in the registry after loading, including the
                    // context binding, not only those from this batch.
                    val size = ((container.instanceRegistry as InstanceTable).instances as Map<*, *>).size
                    (container.logger as w_2).log(Level.INFO, "loaded $size definitions in $duration ms")
                } else {
                    container.loadModules(modules, allowOverride)
                }
                // The delegating factory tries each added factory in turn. The container's worker
                // factory is the only one added here, so workers are built from injected
                // definitions.
                val workerFactory = DelegatingWorkerFactory()
                workerFactory.addFactory(AppWorkerFactory())
                // Resolves the Application bound above, which is why the context module has to be
                // loaded before this lookup.
                val context = (container.scopeRegistry as ScopeTable).rootScope.get<Context>(Context::class, null, null)
                // Work runs in the app's own process, named after its package.
                val configuration = Configuration.Builder().setWorkerFactory(workerFactory)
                    .setDefaultProcessName(context.packageName).build()
                // Must run after the container is ready, since the configured factory builds
                // workers from the container's definitions.
                WorkManager.initialize(context, configuration)
                Unit
            }

            // Forwards a UI event to the hosting activity. The safe cast makes it a no-op when the
            // fragment is detached or its activity is not a BaseActivity.
            2 -> {
                val event = p1 as UiEvent
                ((target as BaseFragment).activity as? BaseActivity)?.handleEvent(event)
                Unit
            }

            // View-based codes; see handleView for what each one does.
            3, 4, 10, 27 -> {
                handleView(p1 as View)
                Unit
            }

            // String-based codes, routed to the String overload of invoke.
            5, 17, 18 -> {
                invoke(p1 as String)
                Unit
            }

            6 -> {
                val option = p1 as SaveOption
                // Ordinal 0 logs the free-option event and ordinal 1 the pro-option event; any
                // other ordinal logs nothing but still updates the state.
                when (option.ordinal) {
                    0 -> {
                        Firebase.analytics.logEvent("PASSPORT_MAKER_SAVE_OPTION_CLICK_FREE") {}
                    }

                    1 -> {
                        Firebase.analytics.logEvent("PASSPORT_MAKER_SAVE_OPTION_CLICK_PRO") {}
                    }
                }
                val viewModel = (target as SaveOptionsSheet).viewModel
                // Replaces only the option field of the sheet's state, keeping the other fields
                // through copy.
                viewModel.state.update { it.copy(option = option) }
                Unit
            }

            // Code 7 reads an image row and code 8 a video row; both return null if the row cannot
            // be read.
            7, 8 -> readMediaItem(p1 as Cursor)

            // Boolean-based codes, routed to the Boolean overload of invoke.
            9, 11 -> {
                invoke(p1 as Boolean)
                Unit
            }

            // Builds a player view from the given context with the on-screen controller hidden,
            // attaches the target player, starts playback, and returns the view for the caller to
            // host.
            12 -> {
                val context = p1 as Context
                val playerView = PlayerView(context, null)
                val player = target as Player
                playerView.useController = false
                playerView.player = player
                (player as PlayerBase).play()
                playerView
            }

            // Stores any numeric argument into the float state, so an Int or Double is converted
            // first.
            13 -> {
                (target as androidx.compose.runtime.MutableFloatState).floatValue = (p1 as Number).toFloat()
                Unit
            }

            // Copies the current animated value into the layer's alpha each time the layer block
            // runs.
            14 -> {
                val layerScope = p1 as LayerScopeImpl
                val alpha = ((target as AnimatedFloat<*>).value as Number).toFloat()
                layerScope.alpha = alpha
                Unit
            }

            // Null link data or a null link is ignored. Only a link with the expected sign-in
            // prefix is passed on, and the check is case-sensitive.
            15 -> {
                val linkData = p1 as PendingDynamicLinkData?
                if (linkData != null) {
                    val link = linkData.link?.toString()
                    if (link != null) {
                        val activity = target as LoginActivity
                        // This prefix matches the continue URL that code 17 puts into the email
                        // link settings, so links produced there are accepted here.
                        if (link.startsWith("https://links.example/SignIn", false)) {
                            activity.viewModel.signInWithEmailLink(link)
                        }
                    }
                }
                Unit
            }

            // Reacts only when focus is gained; losing focus or a null target does nothing.
            16 -> {
                val focusInfo = p1 as FocusInfoImpl
                if (focusInfo.isFocused) {
                    val keyboardController = target as p2_2?
                    if (keyboardController != null) {
                        (keyboardController as r1_2).a()
                    }
                }
                Unit
            }

            19 -> {
                val option = p1 as AdjustOption
                val adjustMenuView = target as AdjustMenuView
                adjustMenuView.controller.selectedItem = option
                // The selection is stored even with no listener, but the analytics event is sent
                // only when a listener is attached.
                if (adjustMenuView.listener != null) {
                    Firebase.analytics.logEvent("LOCAL_EDITOR_CLICK_ADJUST_OPTION") {
                        param(
                            "adjust_option",
                            option.title
                        )
                    }
                }
                Unit
            }

            20 -> {
                val option = p1 as CropOption
                // The crop listener is expected to be the editor activity itself, and the cast
                // fails otherwise.
                val editorActivity = (target as CropListener) as EditorActivity
                editorActivity.snapPhotoEditorView.setCropOption(option)
                val id = option.id
                Firebase.analytics.logEvent("LOCAL_EDITOR_CLICK_CROP_OPTION") {
                    param("crop_option", id)
                }
                Unit
            }

            21 -> {
                val tool = p1 as EditorTool
                val listener = (target as EditorMainBottomNavigationView).listener
                if (listener != null) {
                    val editorActivity = listener as EditorActivity
                    // The current tool is captured before the coroutine starts, so switchTool
                    // receives the tool being left, not whatever is current when the coroutine
                    // runs.
                    val currentTool = editorActivity.editorDelegate.currentTool()
                    // Picking the tool already in use does nothing: no switch and no analytics
                    // event.
                    if (tool != editorActivity.editorDelegate.currentTool()) {
                        val isPremiumTool = AppExtensions.isPremiumTool(tool)
                        editorActivity.lifecycleScope.launch {
                            editorActivity.switchTool(isPremiumTool, currentTool, tool)
                        }
                        Firebase.analytics.logEvent("LOCAL_EDITOR_CLICK_EDITOR_TOOL") {
                            param(
                                "editor_tool",
                                tool.id
                            )
                        }
                    }
                }
                Unit
            }

            // Code 22 is the sticker menu and code 23 a sticker page.
            22, 23 -> {
                onStickerSelected(p1 as StickerItem)
                Unit
            }

            // Code 24 is the text menu and code 25 a text-style page.
            24, 25 -> {
                onTextStyleSelected(p1 as TextStyleBuilder)
                Unit
            }

            26 -> {
                // Acts only when the result is not premium. It optionally returns to home when the
                // launching intent asked for it, then finishes the activity and registers the
                // plan-state collector to run on resume.
                if (!(p1 as PurchaseResult).isPremium) {
                    val activity = target as PremiumPlanActivity
                    if (activity.intent.getBooleanExtra("should_open_home_screen_after_close", false)) {
                        utils.AppContext.openHomeScreen(activity)
                    }
                    activity.finish()
                    AppExtensions.launchOnResume(activity, PlanStateCollector(activity))
                }
                Unit
            }

            // Shows the produced bitmap on the preview canvas.
            28 -> {
                val bitmap = p1 as Bitmap
                val editorPreviewActivity = target as EditorPreviewActivity
                editorPreviewActivity.binding.canvas.setImage(bitmap)
                Unit
            }

            else -> {
                (p1 as ProfilePhotoItem).category == (target as ProfilePhotoCategory)
            }
        }

    /**
     * Builds a MediaItem from the cursor's current row. Any exception while reading is logged and
     * turns into a null result instead of propagating.
     */
    fun readMediaItem(cursor: Cursor): MediaItem? {
        val contentUri =
            when (kind) {
                // Code 7 uses the external images collection; every other code, in practice 8,
                // uses the external videos collection.
                7 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }
        var item: MediaItem? = null
        try {
            val bucketIndex = cursor.getColumnIndex("bucket_display_name")
            // Null columns are read as null here and replaced with defaults when the item is
            // built.
            val bucketName = if (cursor.isNull(bucketIndex)) null else cursor.getString(bucketIndex)
            val idIndex = cursor.getColumnIndex("_id")
            val id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
            // A null id throws at the assertion, which the catch turns into a null result. A row
            // without an id therefore never yields an item.
            val uri = ContentUris.withAppendedId(contentUri, id!!)
            val dateIndex = cursor.getColumnIndex("date_added")
            val dateAdded = if (cursor.isNull(dateIndex)) null else cursor.getLong(dateIndex)
            // A missing bucket name becomes an empty string and a missing date becomes 0.
            item = MediaItem(bucketName ?: "", uri, dateAdded ?: 0L)
        } catch (e: Exception) {
            Timber.tag("LogService").e(e, "Unable to getImage from cursor")
        }
        return item
    }

    /**
     * Handles the view-based codes 3, 4, 10 and 27.
     */
    fun handleView(view: View) {
        when (kind) {
            // Mirrors the moved view's translation, scale and rotation onto the layer image so the
            // two stay visually aligned.
            3 -> {
                val image: View = (target as SnapLayerImageView).binding.image as ImageView
                image.translationX = view.translationX
                image.translationY = view.translationY
                image.scaleX = view.scaleX
                image.scaleY = view.scaleY
                image.rotation = view.rotation
            }

            // Dismisses the target dialog fragment; the view argument is unused.
            4 -> (target as FragmentResults).dismiss()

            // Once the dialog exists, finds the bottom-sheet container and fully expands it. A
            // missing dialog or container makes this a no-op.
            10 -> {
                val dialog = (target as GraphicsHolder).dialog
                if (dialog != null) {
                    val layout: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    if (layout != null) {
                        val behavior = BottomSheetBehavior.from(layout)
                        // 3 is the expanded state in BottomSheetBehavior.
                        behavior.state = 3
                        // The peek height uses the view's last measured height, which is 0 if it
                        // has not been measured yet.
                        behavior.peekHeight = view.measuredHeight
                    }
                }
            }

            else -> {
                // Code 27, and any other code reaching here, does the same expansion for the
                // premium erase sheet.
                val dialog = (target as PremiumEraseBottomSheet).dialog
                if (dialog != null) {
                    val layout: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
                    if (layout != null) {
                        val behavior = BottomSheetBehavior.from(layout)
                        behavior.state = 3
                        behavior.peekHeight = view.measuredHeight
                    }
                }
            }
        }
    }

    /**
     * Handles the String codes: 5 submits text, 17 sends a sign-in email, and 18 or anything else
     * navigates.
     */
    fun invoke(s: String) {
        when (kind) {
            5 -> (target as HomeViewModel).submitText(s)

            17 -> {
                val authenticationViewModel = target as AuthenticationViewModel
                // Marks the state as sending and clears any earlier error before the request
                // starts; the completion listener receives the email and view model.
                authenticationViewModel.uiState.update { it.copy(isSending = true, error = null) }
                val settings =
                    ActionCodeSettings.newBuilder()
                        .setUrl("https://links.example/SignIn")
                        .setHandleCodeInApp(true)
                        .setIOSBundleId("YOUR_IOS_BUNDLE_ID")
                        .setAndroidPackageName("YOUR_ANDROID_PACKAGE_NAME", true, null)
                        .build()
                // Uses the named sign-in app instance rather than the default one, so the request
                // goes through that instance's configuration.
                val instance = FirebaseAuth.getInstance(FirebaseApps.get("sign_in_firebase"))
                instance.sendSignInLinkToEmail(s, settings)
                    .addOnCompleteListener(d_2(2, s, authenticationViewModel))
            }

            else -> {
                (target as Navigator).navigate("walk_though/$s")
            }
        }
    }

    /**
     * Code 9 handles the result of a rewarded ad on the anime result screen. Every other code, in
     * practice 11, saves the super-erase result when granted and does nothing when not granted.
     */
    fun invoke(granted: Boolean) {
        if (kind != 9) {
            if (granted) {
                val superEraseResultFragment = target as SuperEraseResultFragment
                // The save runs in the view model's scope, so it is not tied to the fragment's
                // lifecycle.
                val editorStateUpdater: EditorStateUpdater = superEraseResultFragment.viewModel.value as EditorStateUpdater
                editorStateUpdater.viewModelScope.launch {
                    editorStateUpdater.save()
                }
            }
        } else if (granted) {
            (target as AnimeResultActivity).viewModel.onRewardEarned()
        } else {
            // Shows a warning snackbar telling the user the ad was not fully watched. Each
            // snackbar stage (shown, action, dismissed) carries its own analytics event.
            val snackBarBuilder = SnackBarBuilder()
            snackBarBuilder.type = SnackBarType.WARNING
            val activity = target as AnimeResultActivity
            val string = activity.getString(ixvelio.app.remove.R.string.toast_not_watch_ads)
            snackBarBuilder.message = string
            snackBarBuilder.icon = ixvelio.app.remove.R.drawable.ic_warning
            snackBarBuilder.onShownCallback = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_LAUNCH")
            snackBarBuilder.onActionCallback = AnalyticsEvent(flwemHGmJ.RVekAma)
            snackBarBuilder.onDismissedCallback = AnalyticsEvent("TOAST_WATCH_ENTIRED_AD_TAP_CLOSE")
            SnackBar(snackBarBuilder).show(activity)
        }
    }

    fun onStickerSelected(p1: StickerItem) {
        // Code 23 only forwards the item to the page's click handler, if one is set.
        if (kind != 22) {
            val onItemClick = (target as StickerPageView).onItemClick
            onItemClick?.invoke(p1)
        } else {
            val stickerMenuView = target as StickerMenuView
            // The selection is shown in the menu even with no listener attached, but loading and
            // analytics need the editor.
            stickerMenuView.selectSticker(p1)
            val listener = stickerMenuView.listener
            if (listener != null) {
                val editorActivity = listener as EditorActivity
                // Code 5 on the editor callback receives the bitmap once Glide finishes loading
                // the sticker.
                val callback = EditorCallback(editorActivity, 5)
                // The load is tied to the editor activity's lifecycle through Glide.with.
                Glide.with(editorActivity)
                    .asBitmap()
                    .load(p1.url)
                    .into(StickerBitmapTarget(callback))
                Firebase.analytics.logEvent(
                    "LOCAL_EDITOR_CLICK_STICKER_OPTION"
                ) {
                    param(
                        "sticker_option",
                        p1.url
                    )
                }
            }
        }
    }

    fun onTextStyleSelected(p1: TextStyleBuilder) {
        // Code 25 only forwards the style to the page's click handler, if one is set.
        if (kind != 24) {
            val onItemClick = (target as TextStylePageView).onItemClick
            onItemClick?.invoke(p1)
        } else {
            val textMenuView = target as TextMenuView
            textMenuView.selectStyle(p1)
            val listener = textMenuView.listener
            if (listener != null) {
                val editorActivity = listener as EditorActivity
                val photoEditorView = editorActivity.snapPhotoEditorView
                // Each pick adds a new text layer filled with the sample string, using the chosen
                // style.
                val str =
                    photoEditorView
                        .context
                        .getString(ixvelio.app.remove.R.string.editor_tool_text_input_sample_text)
                val editorGraphicView = photoEditorView.graphicView
                val context = editorGraphicView.context
                val layerView = TextLayerView(context)
                // -2 is wrap-content for both dimensions.
                val layoutParams = FrameLayout.LayoutParams(-2, -2)
                // 17 is the centre gravity, so the new layer starts in the middle of the graphic
                // view.
                layoutParams.gravity = 17
                layerView.layoutParams = layoutParams
                layerView.id = View.generateViewId()
                // The layer is added first and then given its text and style, so the style applies
                // to a view that is already in the hierarchy.
                editorGraphicView.addGraphic(layerView)
                layerView.objectView.text = str
                layerView.style = p1
                TextStyles.apply(layerView.objectView, p1)
                // Refreshes the bottom bar after the layer is added so it reflects the new layer.
                editorActivity.refreshBottomBarState()

                Firebase.analytics.logEvent("LOCAL_EDITOR_CLICK_STICKER_OPTION") {
                    param("sticker_option", p1.id)
                }
            }
        }
    }
}
