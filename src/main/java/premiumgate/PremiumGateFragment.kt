package premiumgate

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.imageutil.AppPrefs

/**
 * A screen part whose action is for premium users: the action waits in [pendingAction] while the
 * premium plans screen is open ([premiumPlanLauncher]), and runs when the user comes back premium.
 */
open class PremiumGateFragment : Fragment() {
    var pendingAction: (() -> Unit)? = null

    val premiumPlanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (AppPrefs.isPremium()) pendingAction?.invoke()
            pendingAction = null
        }
}
