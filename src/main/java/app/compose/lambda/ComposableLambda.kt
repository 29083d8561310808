/*
 * Calls one of seven composables, picked by variant, with the two captured values lifecycle and
 * other. This lets a composable be passed and restarted as a plain (Composer, Int) -> Unit. The
 * role of key and changeFlag depends on the branch taken.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.lambda

import androidx.compose.foundation.lazy.layout.e
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.Composer
import p0.t_2.n as updateChangedFlags
import components.PremiumComponents.ServiceIcon
import app.premium.ServiceRowsList
import app.premium.SubscriptionCard
import app.premium2.Subscription
import app.melvovan.task.ComposeModel
import app.melvovan.task.HomeUiState
import app.subscription.SnapService
import app.typed.BindComposeModel

class ComposableLambda(
    private val key: Int,
    private val changeFlag: Int,
    private val variant: Int,
    private val lifecycle: Any?,
    private val other: Any?
) : (Composer, Int) -> Unit {

    /**
     * Takes the same five values in a different order and passes them to the primary constructor
     * in its order.
     */
    constructor(lifecycle: x_2, key: Int, other: Any?, changeFlag: Int, variant: Int) :
        this(key, changeFlag, variant, lifecycle, other)

    // Restarts the composable selected by variant with the captured arguments.
    fun CommonScreen(composer: Composer, changed: Int) {
        // For variants 0 to 2, key is passed through and flags come from changeFlag with bit 1
        // set. For 3 and above, flags come from key with bit 1 set, and changeFlag goes last. Any
        // variant outside 0 to 5, including a negative one, reaches SubscriptionCard.
        when (variant) {
            0 -> (lifecycle as z.n_2).e(key, other, composer, updateChangedFlags(changeFlag or 1))
            1 -> (lifecycle as a0.o_2).e(key, other, composer, updateChangedFlags(changeFlag or 1))
            2 -> (lifecycle as b0.u_2).e(key, other, composer, updateChangedFlags(changeFlag or 1))
            3 -> BindComposeModel(
                lifecycle as b1.p_2, other as ComposeModel, composer, updateChangedFlags(key or 1), changeFlag
            )
            4 -> ServiceRowsList(
                lifecycle as HomeUiState, other as b1.p_2, composer, updateChangedFlags(key or 1), changeFlag
            )
            5 -> ServiceIcon(
                lifecycle as SnapService, other as b1.p_2, composer, updateChangedFlags(key or 1), changeFlag
            )
            else -> SubscriptionCard(
                lifecycle as Subscription, other as b1.p_2, composer, updateChangedFlags(key or 1), changeFlag
            )
        }
    }

    /**
     * The changed argument is forwarded, but CommonScreen builds its flags only from the captured
     * fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CommonScreen(composer, changed)
    }
}
