/*
 * Packs many unrelated closures into one callable object, chosen by an integer index and fed by
 * three untyped captured values. invoke() switches on the index: some branches build and return a
 * value directly, indexes 8–9 go to loadConstant, 11–12 go to cleanedCertificates, and 4–7 and 13
 * upward go to runAction and return Unit. The helpers switch on the same index again, so the index
 * and the types of the captures must agree. Every capture is cast only when the branch runs, so a
 * mismatch shows up as a ClassCastException at call time, never at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "OPT_IN_USAGE_ERROR")

package app.compose.lambda

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.t2_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.d2_2
import androidx.recyclerview.widget.w1_2

import banner.BannerEntry
import banner.BannerItem

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import constants.ConstantValue

import declarations.DeclarationDescriptor

import deserialization.DeserializationComponents
import deserialization.MemberDeserializer
import deserialization.asProtoContainer
import deserialization.context
import deserialization.loadingConfig

import deserialized.DeserializedPackageFragment
import deserialized.DeserializedPropertyDescriptor
import deserialized.context

import descriptors.PropertyDescriptor

import geometry.Bounds
import geometry.Offsets
import geometry.translate

import gestures.ContentInViewNode
import gestures.computeDestination
import gestures.viewportSize

import home.HomeTracker
import home.HomeViewModel

import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Objects

import javacomponents.DoNothingInitializerEvaluator

import javaresolve.JavaResolverComponents
import javaresolve.initializerEvaluator

import javascope.LazyJavaScope
import javascope.context

import javastructure.JavaField

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import layout.Coordinates

import lazy.LazyListItemProviderImpl
import lazy.scrollPosition

import listener.AttachStateListener

import loader.MetadataFinder
import loader.ResourceMetadataFinder
import loader.load

import metadata.PropertyProto

import navigation.BackStackEntry
import navigation.NavigatorState

import node.ChildOwnerActions
import node.LayoutNodeLayoutDelegate
import node.LookaheadPassDelegate
import node.LookaheadPlaceable
import node.*

import pager.PagerLayoutIntervalContent

import pinning.Address
import pinning.CertificatePinner
import pinning.Handshake

import pooling.PoolingContainer

import purchase.PurchaseViewModel

import relocation.BringIntoViewNode
import relocation.localRect

import savedpopup.SavedImagePopup

import selection.SelectionState

import stickyheader.StickyHeaderLayouts

import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.constants.EventKeys

import unit.IntSizes

import util.ViewUtils

/**
 * The captures never change after construction, and their meaning depends entirely on index. For
 * example, index 18 expects a HomeViewModel, a LazyListState and a CoroutineScope in that order.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val index: Int,
) : () -> Any? {

    /**
     * Builds the index 18 closure. The arguments are reordered so listState becomes capture2 and
     * scope becomes capture3, which is the order runAction's branch 18 casts them in.
     */
    constructor(
        viewModel: HomeViewModel,
        scope: CoroutineScope,
        listState: LazyListState,
    ) : this(viewModel, listState, scope, 18)

    /**
     * Index 11 takes a raw certificate list and a host string and returns X509 certificates. Any
     * other index, in practice 12, takes a Handshake and an Address. The map cast throws if the
     * chain holds a certificate that is not X509.
     */
    fun cleanedCertificates(): List<*> = when (index) {
        11 -> {
            val cleaner = (capture1 as CertificatePinner).certificateChainCleaner
            val peerCertificates = capture2 as List<Certificate>
            // Falls back to the unclean chain when no cleaner is set
            (cleaner?.clean(peerCertificates, capture3 as String) ?: peerCertificates)
                .map { it as X509Certificate }
        }
        else -> {
            // Unlike index 11, this branch has no fallback: the !! throws NullPointerException
            // when the pinner has no chain cleaner.
            val cleaner = (capture1 as CertificatePinner).certificateChainCleaner!!
            cleaner.clean((capture2 as Handshake).peerCertificates(), (capture3 as Address).url.host)
        }
    }

    /**
     * Index 8 always yields null. Any other index, in practice 9, reads a deserialized property's
     * constant through the annotation-and-constant loader of the member deserializer's components.
     */
    fun loadConstant(): ConstantValue? = when (index) {
        8 -> {
            val evaluator =
                ((capture1 as LazyJavaScope).context.components as JavaResolverComponents).initializerEvaluator
            capture2 as JavaField
            capture3 as PropertyDescriptor
            // The evaluator does nothing, so no initializer constant is produced
            evaluator as DoNothingInitializerEvaluator
            null
        }
        else -> {
            val deserializer = capture1 as MemberDeserializer
            // The proto container is built from the deserializer's containing declaration; the !!
            // throws if no container can be made for it.
            val container =
                deserializer.asProtoContainer(deserializer.context.containingDeclaration as DeclarationDescriptor)!!
            val loader = (deserializer.context.components as DeserializationComponents).annotationAndConstantLoader
            val proto = capture2 as PropertyProto
            val returnType = (capture3 as DeserializedPropertyDescriptor).returnType
            // Casting to the non-null ConstantValue means a null result from the loader fails here
            // instead of propagating.
            loader.loadPropertyConstant(container, proto, returnType) as ConstantValue
        }
    }

    /**
     * Action branches return Unit explicitly so every path yields an Any? value for the function
     * type.
     */
    override fun invoke(): Any? = when (index) {
        0 -> {
            // The interval content is read from the State on each call, so every new provider
            // reflects the latest list content.
            val content = (capture1 as State<*>).value as LazyListIntervalContent
            val listState = capture2 as LazyListState
            // The key-to-index map covers only the nearest range tracked by the list's scroll
            // position, so key lookups work for items near the current scroll position.
            val keyIndexMap = NearestRangeKeyIndexMap(listState.scrollPosition.nearestRangeState.value, content)
            LazyListItemProviderImpl(listState, content, capture3 as LazyItemScopeImpl, keyIndexMap)
        }

        // The third argument comes from invoking capture3, accepting any Number and truncating it
        // with toInt; for example, 3.7 becomes 3.
        1 -> PagerLayoutIntervalContent(
            (capture1 as State<*>).value as Function4<*, *, *, *, *>,
            (capture2 as State<*>).value as Function1<*, *>,
            ((capture3 as () -> Any?).invoke() as Number).toInt(),
        )

        // Returns null when the node cannot compute a local rect for capture2's coordinates.
        // Otherwise it returns that rect shifted by the negated scroll destination. For example, a
        // rect with top 500 and a destination offset y of 300 ends up with top 200.
        2 -> {
            val node = capture1 as BringIntoViewNode
            val rect = BringIntoViewNode.localRect(node, capture2 as Coordinates, capture3 as () -> Any?)
            var result: Bounds? = null
            if (rect != null) {
                val responder = node.responder as ContentInViewNode
                // A zero viewport size means the parent has not been placed yet; the check throws
                // IllegalStateException instead of computing against an empty viewport.
                check(!IntSizes.equal(responder.viewportSize, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                val offset = responder.computeDestination(responder.viewportSize, rect)
                result = rect.translate(com.bumptech.glide.e_2.I(-Offsets.x(offset), -Offsets.y(offset)))
            }
            result
        }

        3 -> {
            // Expansion happens only if the sheet's confirm callback accepts Expanded. It is
            // launched in capture2's scope because expand() suspends. The branch returns true
            // whether or not it expanded.
            if ((capture1 as SheetState).anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded)) {
                val sheetState = capture3 as SheetState
                (capture2 as CoroutineScope).launch { sheetState.expand() }
            }
            true
        }

        // Indexes 4–7 and 13–19 all delegate to runAction, which switches on the same index again.
        4 -> {
            runAction()
            Unit
        }

        5 -> {
            runAction()
            Unit
        }

        6 -> {
            runAction()
            Unit
        }

        7 -> {
            runAction()
            Unit
        }

        // Indexes 8 and 9 share loadConstant, which picks its branch by index.
        8 -> loadConstant()

        9 -> loadConstant()

        // The finder must be a ResourceMetadataFinder, or the cast throws. Loading uses the
        // package fragment's loading config.
        10 -> {
            val finder = capture1 as MetadataFinder
            val stream = capture2 as ByteArrayInputStream
            val config =
                ((capture3 as DeserializedPackageFragment).context.components as DeserializationComponents).loadingConfig
            (finder as ResourceMetadataFinder).load(stream, config)
        }

        // Indexes 11 and 12 share cleanedCertificates, which picks its branch by index.
        11 -> cleanedCertificates()

        12 -> cleanedCertificates()

        13 -> {
            runAction()
            Unit
        }

        14 -> {
            runAction()
            Unit
        }

        15 -> {
            runAction()
            Unit
        }

        16 -> {
            runAction()
            Unit
        }

        17 -> {
            runAction()
            Unit
        }

        18 -> {
            runAction()
            Unit
        }

        19 -> {
            runAction()
            Unit
        }

        else -> {
            // Any index outside 0–19 ends in runAction's final branch, the selection callback.
            runAction()
            Unit
        }
    }

    /**
     * Runs the side-effect-only closures; invoke() supplies the Unit result afterwards.
     */
    fun runAction() {
        when (index) {
            // Lookahead placement follows a fixed order. It snapshots each child's place order and
            // sets placeOrder to Int.MAX_VALUE as an unplaced sentinel, runs the before-placement
            // callbacks, and places the children with the alignment flag propagated. It then marks
            // unplaced children and runs the after-placement callbacks.
            4 -> {
                val delegate = capture1 as LookaheadPassDelegate
                val layoutDelegate = delegate.layoutDelegate
                layoutDelegate.childPlaceOrder = 0
                // Remember the previous place order of every child before placing again
                val children = layoutDelegate.layoutNode.t()
                val childCount = children.size
                // The do-while body would run once even for an empty list, so the count guard is
                // required.
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        // Every child must have a lookahead pass delegate here; the !! throws
                        // otherwise.
                        val child = (content[index] as androidx.compose.ui.node.a_2).x.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        // Only usage 2 is rewritten to 3; every other usage value is left as it
                        // is.
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++index < childCount)
                }
                delegate.forEachChildOwner(ChildOwnerActions.BEFORE_PLACEMENT)
                val lookahead = delegate.innerCoordinator().lookaheadDelegate
                if (lookahead != null) {
                    // Children of capture3's layout node inherit the parent's
                    // placing-for-alignment mode before placeChildren runs.
                    val placingForAlignment = lookahead.isPlacingForAlignment
                    val list = (capture3 as LayoutNodeLayoutDelegate).layoutNode.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead =
                            (list[i] as androidx.compose.ui.node.a_2).w.coordinator.currentLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (capture2 as LookaheadPlaceable).measureResult().placeChildren()
                // The flag is cleared on those children after placement, so a later pass does not
                // inherit alignment mode.
                if (delegate.innerCoordinator().lookaheadDelegate != null) {
                    val list = (capture3 as LayoutNodeLayoutDelegate).layoutNode.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead =
                            (list[i] as androidx.compose.ui.node.a_2).w.coordinator.currentLookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                // Children that were not placed again are marked as no longer placed
                val placedChildren = delegate.layoutDelegate.layoutNode.t()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as androidx.compose.ui.node.a_2).x.lookaheadPassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child placed in this pass has a real placeOrder again. Suppose a child
                        // had order 2 before and still holds the sentinel: it was skipped this
                        // time, so it is marked not placed. A child that held the sentinel both
                        // times is left alone.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                delegate.forEachChildOwner(ChildOwnerActions.AFTER_PLACEMENT)
            }

            // Undoes both registrations on the view: the attach-state listener and capture3's
            // entry in the view's pooling-container listener holder.
            5 -> {
                val view: View = capture1 as androidx.compose.ui.platform.a_2
                view.removeOnAttachStateChangeListener(capture2 as AttachStateListener)
                val listener = capture3 as t2_2
                PoolingContainer.listenerHolder(view).listeners.remove(listener)
            }

            6 -> {
                val state = capture2 as NavigatorState
                val fragment = capture3 as Fragment
                // Marks every entry currently listed as transitioning complete, for the navigator
                // state in capture2.
                for (entry in state.transitionsInProgress.value as Iterable<BackStackEntry>) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(entry)
                        Objects.toString(fragment)
                    }
                    state.markTransitionComplete(entry)
                }
            }

            7 -> StickyHeaderLayouts.l(
                capture1 as StickyHeaderLinearLayoutManager,
                capture2 as w1_2,
                capture3 as d2_2,
            )

            // Logs the close click with the name and image id, and a null value for either is sent
            // as an empty string. The dismiss is skipped when the popup is already dismissed.
            13 -> {
                val name = capture1 as String?
                val imageId = capture2 as String?
                Bundle()
                val bundle = Bundle()
                val value = name ?: ""
                bundle.putString(EventKeys.POPUP_PARAM, value)
                bundle.putString("image_id", imageId ?: "")
                Firebase.analytics.logEvent("POPUP_SAVED_IMAGE_CLICK_CLOSE", bundle)
                val popup = capture3 as SavedImagePopup
                if (!popup.isDismissed) {
                    ViewUtils.safeRun(popup) { popup.dismiss() }
                }
            }

            // The country selection is always logged. The search text is logged only when it is
            // not blank, so a text of "  " sends no search event. The selection callback then
            // receives the country.
            14 -> {
                val country = capture1 as String
                val bundle = bundleOf("country" to country)
                Firebase.analytics.logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_COUNTRY_CLICK_COUNTRY", bundle)
                val searchText = capture3 as MutableState<String>
                if (!searchText.value.isBlank()) {
                    val searchBundle = bundleOf("text" to searchText.value)
                    Firebase.analytics.logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_COUNTRY_SEARCH", searchBundle)
                }
                (capture2 as (String) -> Any?).invoke(country)
            }

            // The purchase coroutine is launched and capture3 is invoked right away, without
            // waiting for the purchase to finish.
            15 -> {
                val viewModel = capture1 as PurchaseViewModel
                val activity = ViewUtils.findActivity(capture2 as Context)
                com.facebook.appevents.k_2.x(viewModel).launch { viewModel.purchase(activity) }
                (capture3 as () -> Any?).invoke()
            }

            // Forwards the banner's payload to capture1 before logging the click with an empty
            // bundle. Branch 17 does the same for a BannerEntry.
            16 -> {
                (capture1 as (Any?) -> Any?).invoke((capture2 as BannerItem).payload)
                capture3 as HomeTracker
                val bundle = Bundle()
                Firebase.analytics.logEvent("HOMEPAGE_CLICK_TOP_BANNER_BUTTON", bundle)
            }

            17 -> {
                (capture1 as (Any?) -> Any?).invoke((capture2 as BannerEntry).payload)
                capture3 as HomeTracker
                val bundle = Bundle()
                Firebase.analytics.logEvent("HOMEPAGE_CLICK_TOP_BANNER_BUTTON", bundle)
            }

            18 -> {
                val viewModel = capture1 as HomeViewModel
                // update applies the copy atomically on the state flow, clearing the pending
                // scroll request before the scroll starts.
                viewModel.uiState.update { it.copy(scrollRequest = null) }
                val listState = capture2 as LazyListState
                (capture3 as CoroutineScope).launch { listState.scrollToItem(0) }
            }

            // Both callbacks run in order before the click is logged.
            19 -> {
                (capture1 as () -> Any?).invoke()
                (capture2 as () -> Any?).invoke()
                capture3 as HomeTracker
                val bundle = Bundle()
                Firebase.analytics.logEvent("LIMITED_DEAL_POPUP_CLICK_CHECK_NOW", bundle)
            }

            else -> {
                // Nothing happens when no item is selected. Otherwise the item and the current
                // value of capture3's boolean state are passed to capture2.
                val item = (capture1 as SelectionState).selectedItem
                if (item != null) {
                    (capture2 as (Any?, Boolean) -> Any?).invoke(item, (capture3 as MutableState<Boolean>).value)
                }
            }
        }
    }
}
