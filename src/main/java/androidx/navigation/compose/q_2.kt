package androidx.navigation.compose

import android.content.Context
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/**
 * R8's merged click lambdas over a context: kind 5 is the limited deal's subscribe, which opens the premium plans
 * screen. Its other kinds (1, DispatchingLambda's) are in no file that compiles yet, and do nothing here.
 */
class q_2(private val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 5) {
            context.startActivity(PremiumPlanActivity.buildPremiumIntent(context, null))
        }
    }
}
