/*
 * Packs several unrelated single-argument callbacks into one class: the three stored values are
 * cast to whatever types the branch chosen by caseId expects, and invoke routes its argument to
 * that branch. Case 0 checks an annotation against an expected class and member values, cases 1
 * and 2 pass their argument to onCancellation, case 3 fills a lazy list, case 4 records a category
 * selection, case 5 registers navigation destinations, case 6 starts a billing coroutine, and any
 * other id builds Epoxy models. Each caseId must be paired with values of the right types, since a
 * mismatch only fails with a cast exception when invoked.
 */
package app.lambda

import analytics.AnalyticsProvider
import app.subscription.BillingPlan
import channel.ChannelSymbols
import channel.ElementChannel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import composable.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import debug.Failures
import kotlin.coroutines.CoroutineContext as ExecutionContext
import extensions.KtxExtensions
import app.holder.RestyleItemModel
import kotlin.jvm.internal.Lambda
import lazylist.LazyListBuilder
import androidx.compose.foundation.lazy.LazyListScope
import app.dispatch2.MultiDispatchListener
import listutil.ListHelpers
import login.LoginState
import nav.LoginNavigator
import androidx.navigation.NavGraphBuilder as TierSelectDialog
import app.premium2.delayedAction
import kotlinx.coroutines.launch
import ixvelio.app.remove.customview.slider.constants.StringConstants
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.restyle.RestyleActivity
import support.Coroutines
import support.ElementCallbacks
import templates.ListItemLambda
import templates.ProviderHolder
import templates.ScreenContentLambda
import templates.TemplateItemLambda
import templates.TemplateSingletons
import ui.SwitchLambda
import java.lang.reflect.Method
import java.util.Arrays

/**
 * Single-argument lambda whose behaviour is selected by [caseId].
 */
class DispatchLambda(
    val valueA: Any?,
    val valueB: Any?,
    val valueC: Any?,
    val caseId: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Maps a list, a selected string and a listener onto the slots that case 3 and the default
     * case read: valueA holds the selection, valueB the list and valueC the listener.
     */
    constructor(items: List<*>, selected: String, listener: Any?, id: Int) : this(
        valueA = selected,
        valueB = items,
        valueC = listener,
        caseId = id
    )

    /**
     * For caseId 1 it compares valueA against ChannelSymbols.MARKER; for every other id it treats
     * valueA as a handler, valueB as its argument and valueC as the coroutine context. The cause
     * parameter is not read in either branch.
     */
    fun onCancellation(cause: Throwable?) {
        when (caseId) {
            1 -> {
                if (valueA !== ChannelSymbols.MARKER) {
                    (valueB as ElementChannel).elementHandler
                    Failures.report(valueC)
                    throw NullPointerException()
                }
            }

            else -> {
                val handler = valueA as (Any?) -> Any?
                val context = valueC as ExecutionContext
                // The handler's failure comes back as a value, and only a non-null result is
                // forwarded to the context's exception handling, so a successful call does nothing
                // more.
                val exception = ElementCallbacks.callCatching(handler, valueB, null)
                if (exception != null) {
                    Coroutines.handleException(context, exception)
                }
            }
        }
    }

    /**
     * Returns true when [value] is an annotation of the expected class whose
     * member values all equal the expected ones.
     */
    fun matchesAnnotation(value: Any?): Boolean {
        val annotation = value as? Annotation
        // A non-annotation value gives null here, which never equals the Class in valueA, so the
        // method returns false before any member is read.
        val sameClass = (if (annotation != null) {
            com.bumptech.glide.f_2.U(com.bumptech.glide.f_2.R(annotation))
        } else {
            null
        }) == (valueA as Class<*>)
        if (!sameClass) return false
        // Each Method in valueB is invoked on value and compared with the entry in valueC under
        // the same name; an absent key gives a null expected value, which falls to the plain
        // equality branch. An empty list means a class match alone returns true.
        for (method in valueB as List<*>) {
            method as Method
            val expected = (valueC as Map<*, *>)[method.name]
            val actual = method.invoke(value)
            // Arrays need content comparison because == on arrays compares identity: an expected
            // IntArray [1, 2] against an actual [1, 2] is equal here but not with ==.
            val equal = if (expected is BooleanArray) {
                Arrays.equals(expected, actual as BooleanArray)
            } else if (expected is CharArray) {
                Arrays.equals(expected, actual as CharArray)
            } else if (expected is ByteArray) {
                Arrays.equals(expected, actual as ByteArray)
            } else if (expected is ShortArray) {
                if (actual == null) {
                    throw NullPointerException(StringConstants.ENCODED_TEXT)
                }
                Arrays.equals(expected, actual as ShortArray)
            } else if (expected is IntArray) {
                Arrays.equals(expected, actual as IntArray)
            } else if (expected is FloatArray) {
                Arrays.equals(expected, actual as FloatArray)
            } else if (expected is LongArray) {
                Arrays.equals(expected, actual as LongArray)
            } else if (expected is DoubleArray) {
                Arrays.equals(expected, actual as DoubleArray)
            } else if (expected is Array<*>) {
                Arrays.equals(expected, actual as Array<*>)
            } else {
                expected == actual
            }
            // The first mismatching member ends the scan.
            if (!equal) return false
        }
        return true
    }

    /**
     * Case 0 returns a Boolean; every other case returns Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> matchesAnnotation(p1)

        1, 2 -> {
            onCancellation(p1 as Throwable?)
            Unit
        }

        3 -> {
            val scope = p1 as LazyListScope
            // Items are added in order: the header singleton, then a row built from the current
            // selection and onSelect, then one entry per element of items.
            LazyListBuilder.addItem(scope, TemplateSingletons.headerItem)
            val selected = valueA as String
            val onSelect = valueC as (Any?) -> Any?
            val header = SwitchLambda(4, selected, onSelect)
            LazyListBuilder.addItem(scope, ComposableLambda(-2006051519, header, true))
            val items = valueB as List<*>
            val keyFactory = TemplateItemLambda.KEY
            val contentTypeFactory = TemplateItemLambda.CONTENT_TYPE
            val size = items.size
            // Key and content type for each index come from ListItemLambda wrappers over the same
            // list handed to the content lambda, with the count taken from that list.
            val key = ListItemLambda(keyFactory, items, 1)
            val contentType = ListItemLambda(contentTypeFactory, items, 2)
            val content = ScreenContentLambda(items, selected, onSelect, 0)
            val itemContent = ComposableLambda(-632812321, content, true)
            LazyListBuilder.addItems(scope, size, key, contentType, itemContent)
            Unit
        }

        4 -> {
            val newSelectedType = p1 as String
            var selected: String? = null
            // With valueB "a" and valueC "b", passing "a" or "b" leaves selected null so the
            // stored category is "", while passing "c" stores "c".
            if (newSelectedType != (valueB as String) && newSelectedType != (valueC as String)) {
                selected = newSelectedType
            }
            val category = selected ?: ""
            // The event is logged before the state changes, carrying the same category that is
            // then stored.
            val bundle = KtxExtensions.bundleOf(Pair("category_name", category))
            AnalyticsProvider.getAnalytics().logEvent(
                "PASSPORT_MAKER_TEMPLATE_SELECT_CLICK_CATEGORY",
                bundle
            )
            val holder = valueA as ProviderHolder
            // Replace the selected category atomically.
            do {
                // If another writer changes the value between this read and compareAndSet, the
                // swap fails and the loop rereads, so the new category is still written.
                val state = holder.selectedCategory
                val current = state.value
            } while (!state.compareAndSet(current, category))
            Unit
        }

        5 -> {
            val builder = p1 as TierSelectDialog
            val loginState: LoginState
            val navigator: LoginNavigator
            // The also blocks keep the cast LoginState and LoginNavigator in locals so the
            // "email_login" destination receives the same instances as "main".
            val mainContent = ScreenContentLambda(
                valueA as () -> Any?,
                (valueB as LoginState).also { loginState = it },
                (valueC as LoginNavigator).also { navigator = it },
                1
            )
            KtxExtensions.composable(builder, "main", null, ComposableLambda(2130032723, mainContent, true), 126)
            val emailContent = androidx.navigation.compose.t_2(1, loginState, navigator)
            KtxExtensions.composable(builder, "email_login", null, ComposableLambda(1581187850, emailContent, true), 126)
            Unit
        }

        6 -> {
            val plan = p1 as BillingPlan
            (valueA as CoroutineScope).launch {
                delayedAction(valueB as (BillingPlan) -> Unit, plan, valueC as () -> Unit)
            }
            Unit
        }

        else -> {
            // Any caseId not matched above, including negative ones, reaches this branch.
            val controller = p1 as EpoxyController
            val effects = valueB as List<*>
            val items = ListHelpers.toIterable(effects) as Iterable<*>
            val selectedId = valueA as String
            val activity = valueC as RestyleActivity
            for (item in items) {
                val effect = item as Effect
                val restyleItemModel = RestyleItemModel()
                restyleItemModel.styleThumbnail = ""
                // The model id comes from styleId, the same field compared with valueA to mark the
                // selected item.
                restyleItemModel.id(effect.styleId)
                // Null thumbnail URLs and names become empty strings, so the model never receives
                // null for these fields.
                val thumbnailUrl = effect.thumbnailUrl ?: ""
                restyleItemModel.styleThumbnail = thumbnailUrl
                val name = effect.name ?: ""
                restyleItemModel.label = name
                val isSelected = effect.styleId == selectedId
                restyleItemModel.selected = isSelected
                // Every model's listener gets the whole effects list and the activity rather than
                // the single effect.
                val listener = MultiDispatchListener(18, effects, activity)
                restyleItemModel.clickListener = WrappedEpoxyModelClickListener(listener)
                // The model is added to the controller passed in as the argument, once per effect
                // in list order.
                restyleItemModel.addTo(controller)
            }
            Unit
        }
    }
}
