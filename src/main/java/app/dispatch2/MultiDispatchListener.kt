/*
 * Bundles many unrelated callbacks into one object whose constructor-supplied kind picks the body
 * that runs in apply, d, onClick and then. Each branch casts owner, arg and any incoming value to
 * the types that branch needs, so a kind paired with objects of other types fails with a
 * ClassCastException. onTabSelected and run ignore kind and always use owner and arg the same way.
 * The in-app messaging branch of apply builds a campaign request, makes a blocking call and clamps
 * the response expiry. The connection branch of then records the HTTP outcome on the client and
 * decides between retrying and reporting an error.
 */
package app.dispatch2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.g1_2

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.developers.mobile.targeting.proto.ClientSignalsProto.ClientSignals
import com.google.firebase.inappmessaging.internal.RateLimitProto.Counter
import com.google.firebase.inappmessaging.internal.RateLimitProto.RateLimit
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import gallery.GalleryCategory
import preview.LoadFiltersTask
import app.editor.preview.PreviewTab as QuickAccessTab
import restyle.ApplyStyleTask
import template.base.TemplateBaseFragment as TemplatePreviewFragment
import widget.OnTabSelectedListener
import widget.ProfilePhotoColorView
import widget.ProfilePhotoColorViewModel_

import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.data.ProfilePhotoConfig
import ixvelio.app.remove.screen.photoeditor.filter.FilterItem
import ixvelio.app.remove.screen.photoeditor.stickers.StickerTab
import ixvelio.app.remove.screen.photoeditor.stickers.StickerTabEpoxyController
import ixvelio.app.remove.screen.photoeditor.stickers.StickerTabView
import ixvelio.app.remove.screen.photoeditor.stickers.StickerTabViewModel_
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemEpoxyController
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemView
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorEpoxyController
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorItemView
import ixvelio.app.remove.screen.photoeditor.text.pager.TextItemEpoxyController
import ixvelio.app.remove.screen.photoeditor.text.pager.TextStyleItemView
import ixvelio.app.remove.screen.photoeditor.text.pager.TextStyleItemViewModel_
import ixvelio.app.remove.screen.preview.EditorPreviewActivity
import ixvelio.app.remove.screen.preview.customview.EditorFilterMenuEpoxyController
import ixvelio.app.remove.screen.preview.customview.FilterMenuItemView
import ixvelio.app.remove.screen.preview.customview.FilterMenuItemViewModel_
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoColorEpoxyController
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoRatioEpoxyController
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoRatioView
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoRatioViewModel_
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundColorView
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundColorViewModel_
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController
import ixvelio.app.remove.screen.restyle.RestyleActivity
import ixvelio.app.remove.melvovan.customview.ColorEpoxyController
import ixvelio.app.remove.melvovan.customview.ColorItemView
import ixvelio.app.remove.melvovan.customview.ColorItemViewModel_
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.GenerateBackgroundTask
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryCategoryController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryCategoryView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryCategoryViewModel_
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionViewModel_
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.TabEpoxyController
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.TabView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.TabViewModel_

import zk.Dhw.tDhxUktzjO

import android.widget.LinearLayout as TextMenuItemView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.BackgroundItemModel as BackgroundMenuItemViewModel_
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuEpoxyController.LayerRowModel as TextMenuItemViewModel_
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMenuBackgroundItemView as BackgroundMenuItemView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMenuImageItemView as ImageMenuItemView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ImageItemModel as ImageMenuItemViewModel_
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockCollectionItemView as StockCollectionView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoItemModel as StockPhotoViewModel_
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockPhotoItemView as StockPhotoView
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerSource as InsertLayerTab
import ixvelio.app.remove.screen.photoeditor.stickers.pager.StickerItemViewModel as StickerItemViewModel_
import ixvelio.app.remove.screen.photoeditor.text.input.TextColorItemModel_ as TextColorItemViewModel_

/**
 * Shared callback object; [kind] selects which callback body runs.
 */
class MultiDispatchListener(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) :
    ik.c_2<Any?, Any?>, ik.a_2, Continuation<Any?, Any?>, OnModelClickListener<EpoxyModel<*>, Any?>,
    OnTabSelectedListener, g1_2 {

    /**
     * Stores kind 7, which then handles in its final branch. The arguments are crossed over: the
     * Task becomes owner and the eh.m_2 parameter becomes arg, which matches the casts in that
     * branch.
     */
    constructor(owner: eh.m_2, rolloutsState: Task<*>) : this(7, rolloutsState, owner)

    /**
     * The task argument is not read; only the key in arg matters. The removal happens while
     * holding the deduplicator's own lock, so it cannot interleave with other code that
     * synchronizes on the same object while touching b.
     */
    private fun removeEntry(task: Task<*>) {
        val deduplicator = owner as ng.n_2
        val key = arg as String
        synchronized(deduplicator) {
            deduplicator.b.remove(key)
        }
    }

    /**
     * Expects owner to be the list of tabs in display order and arg to be the preview activity.
     * The position must index that list, or the lookup throws.
     */
    override fun onTabSelected(position: Int) {
        val tabs = owner as List<*>
        val activity = arg as EditorPreviewActivity
        val tab = tabs[position] as QuickAccessTab

        // The menu and slider are updated before logging and any loading, so the UI switches even
        // if the later steps throw.
        activity.binding.menuView.setSelectedTab(tab)
        activity.updateSliderVisibility(false)

        // Turns the tab into the analytics value by its ordinal: for example, ordinal 2 logs
        // "filters". Any ordinal above 3 throws instead of logging.
        val tabName = when (tab.ordinal) {
            0 -> "tools"
            1 -> "portrait"
            2 -> "filters"
            3 -> "template"
            else -> throw NoWhenBranchMatchedException()
        }
        // Logs the event with a single tab_name entry.
        val bundle = ra.d_2.w(dl.k_2("tab_name", tabName))
        oe.a_2.a().logEvent("PREVIEW_CLICK_QUICK_ACCESS_TAB", bundle)

        // Filters are requested lazily. LoadFiltersTask is handed off only while the view model's
        // hasLoaded is false, so repeated taps after a load do not request it again, but the
        // filters service is selected on every tap.
        if (tab == QuickAccessTab.FILTERS) {
            val viewModel = activity.getActivityViewModel()
            if (!viewModel.hasLoaded) {
                uj.k0.W(com.facebook.appevents.k_2.x(viewModel), null, 0, LoadFiltersTask(viewModel, null), 3)
            }
            activity.getActivityViewModel().selectService("filters")
        }
        // The templates tab always selects the remove_background service before checking for
        // cut-out data.
        if (tab == QuickAccessTab.TEMPLATES) {
            activity.getActivityViewModel().selectService("remove_background")
            // The templates are laid over the picture's cut-out: without one, the cut-out screen
            // opens first (its result comes back to the preview's fourth launcher).
            if (activity.getActivityViewModel().uiState.value.removedImageData == null) {
                activity.lifecycleScope.launch { app.editor.preview.OpenRemoveBackgroundCoroutine(activity)() }
            }
        }
    }

    /**
     * Kind 1 turns an installation value into an eligible-campaigns response. Every other kind
     * treats the input as a rate-limit Counter.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            1 -> {
                val streamManager = owner as cg.a0_2
                val impressions = arg as CampaignImpressionList
                val installation = input as cg.d_2
                val apiClient = streamManager.e
                val providerInstaller = apiClient.e
                // Asks Play services to update the security provider before the network call. If
                // Play services is missing or needs repair, the stack trace is printed and the
                // request is still sent.
                try {
                    ProviderInstaller.installIfNeeded(providerInstaller.a)
                } catch (googlePlayServicesNotAvailableException: GooglePlayServicesNotAvailableException) {
                    googlePlayServicesNotAvailableException.printStackTrace()
                } catch (googlePlayServicesRepairableException: GooglePlayServicesRepairableException) {
                    googlePlayServicesRepairableException.printStackTrace()
                }

                val grpcClient = apiClient.a.get() as cg.p_2

                // The request carries a value read from the app's options, plus the ids of
                // campaigns already seen from the impressions list passed as arg.
                val requestBuilder = FetchEligibleCampaignsRequest.newBuilder()
                val firebaseApp = apiClient.b
                // a() is called on the app object before each read of its c field. Both the
                // request and the app info follow that order.
                firebaseApp.a()
                requestBuilder.d(firebaseApp.c.e)
                requestBuilder.a(impressions.alreadySeenCampaignsList)

                // Device signals are plain strings: an SDK level such as "34", a locale such as
                // "en_US" and a time-zone id such as "Europe/Paris".
                val signals = ClientSignals.newBuilder()
                signals.d(Build.VERSION.SDK_INT.toString())
                signals.b(Locale.getDefault().toString())
                signals.e(TimeZone.getDefault().id)
                val context = apiClient.c
                // A missing package yields a null version name. That value and an empty one are
                // both skipped by the isEmpty check, so the version field is only set when a real
                // name exists.
                val versionName: String? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.message
                    null
                }
                if (!TextUtils.isEmpty(versionName)) {
                    signals.a(versionName)
                }
                requestBuilder.b(signals.build() as ClientSignals)

                // The app info combines a value from the app's options with the installation's a
                // field and the a field of its b.
                val clientAppInfo = ClientAppInfo.newBuilder()
                val app = apiClient.b
                app.a()
                clientAppInfo.d(app.c.b)
                clientAppInfo.a(installation.a)
                clientAppInfo.b(installation.b.a)
                requestBuilder.e(clientAppInfo.build() as ClientAppInfo)

                val request = requestBuilder.build() as FetchEligibleCampaignsRequest

                val stub = grpcClient.a
                val unit = TimeUnit.MILLISECONDS
                val channel = stub.a as uj.e_2
                val callOptions = stub.b as uj.d_2

                // Call options with a 30 second deadline.
                val deadline = uj.v_2(unit.toNanos(30000L))
                // The 30 s deadline is 30,000,000,000 ns after toNanos. It is set on a builder
                // made from the stub's call options, and a new options object is then built from
                // that builder.
                val deadlineBuilder = uj.d_2.b(callOptions)
                deadlineBuilder.a = deadline
                val deadlineOptions = uj.d_2(deadlineBuilder)
                com.bumptech.glide.f_2.A(channel, "channel")

                // Lazily created, shared method descriptor.
                var method = sh.m_2.a
                // Double-checked creation: the shared descriptor is read again inside the class
                // lock, so two threads racing here build it once, and later calls reuse the stored
                // instance without locking.
                if (method == null) {
                    synchronized(sh.m_2::class.java) {
                        method = sh.m_2.a
                        if (method == null) {
                            val methodName = uj.g1_2.a(
                                "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                tDhxUktzjO.VYYAej
                            )
                            method = uj.g1_2(
                                uj.f1_2.UNARY,
                                methodName,
                                ak.b_2(FetchEligibleCampaignsRequest.getDefaultInstance()),
                                ak.b_2(FetchEligibleCampaignsResponse.getDefaultInstance()),
                                null,
                                false,
                                false,
                                true
                            )
                            sh.m_2.a = method
                        }
                    }
                }

                // Blocking unary call, draining the executor on the calling thread.
                val executor = bk.d_2()
                // The blocking options also carry the executor created just above. The loop below
                // runs that executor's work on this thread until the call's future is done.
                val blockingBuilder = uj.d_2.b(deadlineOptions.c(bk.f_2.c, bk.c_2.BLOCKING))
                blockingBuilder.b = executor
                val call = channel.h(method, uj.d_2(blockingBuilder))
                var interrupted = false
                val result = try {
                    val future = bk.f_2.b(call, request)
                    // An interrupt does not end the wait. The flag is recorded, the call is handed
                    // a "Thread interrupted" message with the exception, and the loop continues
                    // until the future completes.
                    while (!future.isDone) {
                        try {
                            executor.c()
                        } catch (e: InterruptedException) {
                            interrupted = true
                            call.a("Thread interrupted", e)
                        }
                    }
                    executor.shutdown()
                    // The result is read only after the executor has been shut down.
                    bk.f_2.c(future)
                } catch (e2: RuntimeException) {
                    // A RuntimeException or Error is passed to bk.f_2.a together with the call,
                    // then rethrown, so the failure reaches whoever invoked apply.
                    bk.f_2.a(call, e2)
                    throw e2
                } catch (e2: Error) {
                    bk.f_2.a(call, e2)
                    throw e2
                } finally {
                    // The interrupt status swallowed in the loop is restored on every exit path,
                    // including a rethrow.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }

                val response = result as FetchEligibleCampaignsResponse
                val expirationEpochTimestampMillis = response.expirationEpochTimestampMillis
                val now = System.currentTimeMillis()
                // The server expiry is kept only if it lies between one minute and three days from
                // now, with each bound using a fresh clock reading. With now at 1,000,000 ms, the
                // accepted range is 1,060,000 to 260,200,000 ms.
                if (expirationEpochTimestampMillis >= TimeUnit.MINUTES.toMillis(1L) + now) {
                    val expiration = response.expirationEpochTimestampMillis
                    val nowAgain = System.currentTimeMillis()
                    if (expiration <= TimeUnit.DAYS.toMillis(3L) + nowAgain) {
                        return response
                    }
                }

                // Expiration out of range: expire one day from now.
                val responseBuilder = response.toBuilder() as sh.k_2
                val current = System.currentTimeMillis()
                // Example: if current is 1,000,000 ms, the stored expiry becomes 1,000,000 +
                // 86,400,000 = 87,400,000 ms. This applies whether the server value was too soon
                // or too far away.
                responseBuilder.a(TimeUnit.DAYS.toMillis(1L) + current)
                return responseBuilder.build() as FetchEligibleCampaignsResponse
            }

            else -> {
                // Builds a new RateLimit in which the counter under limiter.a is one higher. A
                // counter with value 4 is stored as 5. The rate limit and counter passed in are
                // only read, and builders made from them produce the returned copy.
                val rateLimit = owner as RateLimit
                val limiter = arg as gg.b_2
                val counter = input as Counter
                val counterBuilder = Counter.newBuilder(counter)
                // b() is called on the counter builder before the new value is set.
                counterBuilder.b()
                counterBuilder.e(counter.value + 1L)
                val updatedCounter = counterBuilder.build() as Counter
                val rateLimitBuilder = RateLimit.newBuilder(rateLimit)
                rateLimitBuilder.a(limiter.a, updatedCounter)
                return rateLimitBuilder.build() as RateLimit
            }
        }
    }

    /**
     * Handles a result bundle whose payload is always under the "data" key; requestKey is not
     * consulted. Kind 20 reads a boolean, kind 21 a TextItem and other kinds an AspectRatio.
     */
    override fun d(bundle: Bundle, requestKey: String) {
        when (kind) {
            20 -> {
                val activity = owner as BackgroundGenerationActivity
                val template = arg as Template
                // A missing "data" entry counts as false, so background generation with the
                // captured template starts only on an explicit true.
                if (bundle.getBoolean("data", false)) {
                    uj.k0.W(
                        com.bumptech.glide.e_2.z0(activity), null, 0,
                        GenerateBackgroundTask(activity, template, null), 3
                    )
                }
            }

            21 -> {
                // owner is null when the text screen was opened to add a new layer, and set when
                // an existing text layer is being edited.
                val editorMenuTextItem = owner as EditorMenuTextItem?
                val layerEditorActivity = arg as LayerEditorActivity
                // Nothing happens when no item came back or the returned item equals the layer's
                // current text. Editing without a change therefore leaves the layer untouched.
                val textItem = bundle.getParcelable<Parcelable>("data") as TextItem?
                if (textItem != null && textItem != editorMenuTextItem?.textItem) {
                    // When fo.l_2.B0 accepts the returned text, an existing layer is removed
                    // rather than updated. With no existing layer, this case does nothing.
                    if (fo.l_2.B0(textItem.text)) {
                        if (editorMenuTextItem != null) {
                            layerEditorActivity.removeLayer(editorMenuTextItem, true)
                        }
                    } else if (editorMenuTextItem != null) {
                        // The layer is looked up again by id, because the captured item may be
                        // stale. If the layer is gone or is no longer a text layer, the edit is
                        // dropped.
                        val current =
                            layerEditorActivity.findLayerById(editorMenuTextItem.layerId) as? EditorMenuTextItem
                        if (current != null) {
                            val aspectRatio = layerEditorActivity.aspectRatio
                            // The new text is laid out again with the same layer id so its size
                            // fits the canvas aspect ratio. Only imageWidth and aspectWidth are
                            // taken from that result, and every other transform field stays as it
                            // was.
                            val resized = com.bumptech.glide.e_2.X(
                                layerEditorActivity, textItem, aspectRatio, current.layerId
                            )
                            layerEditorActivity.updateLayer(
                                current,
                                current.copy(
                                    textItem = textItem,
                                    transformInfo = current.transformInfo?.copy(
                                        imageWidth = resized.transformInfo!!.imageWidth,
                                        aspectWidth = resized.transformInfo!!.aspectWidth
                                    )
                                ),
                                true
                            )
                        }
                    } else {
                        val aspectRatio = layerEditorActivity.aspectRatio
                        // A new text layer gets a fresh view id from View.generateViewId, so its
                        // id is distinct from those of existing layers.
                        layerEditorActivity.addLayer(
                            com.bumptech.glide.e_2.X(layerEditorActivity, textItem, aspectRatio, View.generateViewId()),
                            true,
                            true
                        )
                    }
                }
            }

            else -> {
                // For the remaining kinds, a chosen aspect ratio opens the editor with a copy of
                // the captured template using that ratio. A null ratio means no choice was made,
                // and nothing opens.
                val fragment = owner as TemplatePreviewFragment
                val template = arg as Template
                val aspectRatio = bundle.getParcelable<Parcelable>("data") as AspectRatio?
                if (aspectRatio != null) {
                    fragment.openEditor(template.copy(aspectRatio = aspectRatio), false, false)
                }
            }
        }
    }

    /**
     * Each kind forwards to one controller's static click handler, with owner as the controller
     * and arg as the bound item. Kinds without their own branch, such as 13, fall through to the
     * tab handler at the end.
     */
    override fun onClick(model: EpoxyModel<*>, parentView: Any?, clickedView: View, position: Int) {
        when (kind) {
            9 -> StickerTabEpoxyController.onTabClick(
                owner as StickerTabEpoxyController, arg as StickerTab,
                model as StickerTabViewModel_, parentView as StickerTabView, clickedView, position
            )

            10 -> StickerItemEpoxyController.onStickerClick(
                owner as StickerItemEpoxyController, arg as StickerItem,
                model as StickerItemViewModel_, parentView as StickerItemView, clickedView, position
            )

            11 -> TextColorEpoxyController.onColorClick(
                owner as TextColorEpoxyController, arg as String,
                model as TextColorItemViewModel_, parentView as TextColorItemView, clickedView, position
            )

            12 -> TextItemEpoxyController.onTextStyleClick(
                owner as TextItemEpoxyController, arg as TextStyleBuilder,
                model as TextStyleItemViewModel_, parentView as TextStyleItemView, clickedView, position
            )

            14 -> EditorFilterMenuEpoxyController.onFilterClick(
                owner as EditorFilterMenuEpoxyController, arg as FilterItem,
                model as FilterMenuItemViewModel_, parentView as FilterMenuItemView, clickedView, position
            )

            15 -> ProfilePhotoColorEpoxyController.onColorClick(
                owner as ProfilePhotoColorEpoxyController, arg as String,
                model as ProfilePhotoColorViewModel_, parentView as ProfilePhotoColorView, clickedView, position
            )

            16 -> ProfilePhotoRatioEpoxyController.onRatioClick(
                owner as ProfilePhotoRatioEpoxyController, arg as ProfilePhotoConfig.ProfilePhotoRatio,
                model as ProfilePhotoRatioViewModel_, parentView as ProfilePhotoRatioView, clickedView, position
            )

            17 -> BackgroundSelectionController.onColorClick(
                owner as BackgroundSelectionController, arg as String,
                model as BackgroundColorViewModel_, parentView as BackgroundColorView, clickedView, position
            )

            18 -> {
                val styles = owner as List<*>
                val activity = arg as RestyleActivity
                // The effect is found by position in the list returned by el.t_2.z0 for the
                // captured styles. A null style id is logged and applied as the empty string.
                val styleId = (el.t_2.z0(styles)[position] as Effect).styleId
                val styleName = styleId ?: ""
                val bundle = Bundle()
                // The log bundle is a fresh Bundle filled with the single style_id entry.
                bundle.putAll(ra.d_2.w(dl.k_2("style_id", styleName)))
                oe.a_2.a().logEvent("EDITOR_RESTYLE_CLICK_STYLE", bundle)
                val viewModel = activity.viewModel
                val selectedStyleId = (el.t_2.z0(styles)[position] as Effect).styleId ?: ""
                // ApplyStyleTask receives the same id that was just logged, read again from the
                // same position.
                uj.k0.W(
                    com.facebook.appevents.k_2.x(viewModel), null, 0,
                    ApplyStyleTask(viewModel, selectedStyleId, null), 3
                )
            }

            19 -> ColorEpoxyController.onColorClick(
                owner as ColorEpoxyController, arg as String,
                model as ColorItemViewModel_, parentView as ColorItemView, clickedView, position
            )

            22 -> EditorMainMenuEpoxyController.onTextItemClick(
                owner as EditorMainMenuEpoxyController, arg as EditorMenuTextItem,
                model as TextMenuItemViewModel_, parentView as TextMenuItemView, clickedView, position
            )

            23 -> EditorMainMenuEpoxyController.onImageItemClick(
                owner as EditorMainMenuEpoxyController, arg as EditorMenuImageItem,
                model as ImageMenuItemViewModel_, parentView as ImageMenuItemView, clickedView, position
            )

            24 -> EditorMainMenuEpoxyController.onBackgroundItemClick(
                owner as EditorMainMenuEpoxyController, arg as EditorMenuBackgroundItem,
                model as BackgroundMenuItemViewModel_, parentView as BackgroundMenuItemView, clickedView, position
            )

            25 -> GalleryCategoryController.onCategoryClick(
                owner as GalleryCategoryController, arg as GalleryCategory,
                model as GalleryCategoryViewModel_, parentView as GalleryCategoryView, clickedView, position
            )

            26 -> StockCollectionController.onCollectionClick(
                owner as StockCollectionController, arg as StockCollectionItem,
                model as StockCollectionViewModel_, parentView as StockCollectionView, clickedView, position
            )

            27 -> StockPhotoController.onPhotoClick(
                owner as StockPhotoController, arg as StockPhotoItem,
                model as StockPhotoViewModel_, parentView as StockPhotoView, clickedView, position
            )

            else -> TabEpoxyController.onTabClick(
                owner as TabEpoxyController, arg as InsertLayerTab,
                model as TabViewModel_, parentView as TabView, clickedView, position
            )
        }
    }

    /**
     * Runs the same way for every kind: the client's c field is replaced with the value ek.h_2.c
     * derives from the rate limit in arg.
     */
    override fun run() {
        val client = owner as cg.r0_2
        val windowRateLimit = arg as RateLimit
        client.c = ek.h_2.c(windowRateLimit)
    }

    /**
     * Each branch returns a value to the next continuation in the task chain. Kinds 4 and 5 return
     * the incoming task unchanged, so the chain sees the original result or failure.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            4 -> {
                // Kind 4 removes the deduplication entry whether the task succeeded or failed, so
                // a later request with the same key is not blocked by this one.
                removeEntry(task)
                return task
            }

            5 -> {
                val fetchHandler = owner as eh.h_2
                val fetchTime = arg as Date
                // On success, the fetch status is stored as -1 together with the fetch time in
                // milliseconds. A failure of type dh.e_2 stores 2, and any other failure stores 1.
                // A failed task with no exception leaves the stored values unchanged.
                if (task.isSuccessful) {
                    val metadata = fetchHandler.h
                    // Every write is made while holding metadata.b, so status and time updates
                    // from other callbacks cannot interleave.
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is dh.e_2) {
                            val metadata = fetchHandler.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                return task
            }

            6 -> {
                val fetchHandler = owner as eh.h_2
                @Suppress("UNCHECKED_CAST")
                val headers = arg as Map<String, String>
                // Kind 6 passes 0L, the task and the captured headers to fetchHandler.b and
                // returns what that method returns as the continuation's result.
                return fetchHandler.b(0L, task, headers)
            }

            else -> {
                // Kind 7 is created by the secondary constructor. A failed connection task is
                // turned into an IOException so it follows the same path as a failed request.
                val connectionTask = owner as Task<*>
                val client = arg as eh.m_2

                var responseCode: Int? = null
                var httpURLConnection: HttpURLConnection? = null
                try {
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }

                    // b is set only after the connection task succeeded, but the finally block
                    // clears it on every path.
                    synchronized(client) { client.b = true }

                    httpURLConnection = connectionTask.result as HttpURLConnection
                    // responseCode stays null if the connection task failed or reading the code
                    // threw an IOException. In both cases the result counts as retryable below.
                    responseCode = httpURLConnection.responseCode

                    if (responseCode == 200) {
                        // Only a 200 response sets c to 8 and goes on to call o.d and i(...).c().
                        synchronized(client) { client.c = 8 }
                        client.o.d(0, eh.k_2.f)
                        client.i(httpURLConnection).c()
                    }
                } catch (e: IOException) {
                    // Handled by the cleanup below.
                } finally {
                    // Close the stream, then either schedule the next attempt or report the server error.
                    eh.m_2.b(httpURLConnection)

                    synchronized(client) { client.b = false }

                    // Example: a failed connection task leaves the code null, so the current time
                    // is recorded through j, g runs and no error is reported. A 200 that eh.m_2.c
                    // does not treat as retryable skips j but still reaches g.
                    val retryable = responseCode == null || eh.m_2.c(responseCode)
                    if (retryable) {
                        client.j(Date(client.n.currentTimeMillis()))
                    }

                    if (retryable || responseCode == 200) {
                        client.g()
                    } else {
                        // This branch is reached only when the code is non-null, not retryable and
                        // not 200, so responseCode!! cannot fail here.
                        val format = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        // For 403, the message is read from the connection's error stream. The
                        // connection is non-null here because a response code exists only after it
                        // was assigned. Other codes use the formatted text, for example ending in
                        // "HTTP status code: 500".
                        val message = if (responseCode == 403) {
                            eh.m_2.e(httpURLConnection!!.errorStream)
                        } else {
                            format
                        }
                        client.f(dh.f_2(responseCode!!, message, 0))
                    }
                }
                // The branch always ends with an empty successful task. An IOException never
                // escapes, while any other exception propagates after the cleanup in the finally
                // block has run.
                return Tasks.forResult(null)
            }
        }
    }
}
