package ixvelio.app.remove.screen.account

import app.action.BaseActivity

/**
 * The signed-in account's screen, which the settings' account row opens when signed in. The first
 * commit holds no content of it.
 */
class AccountInfoActivity : BaseActivity() {
    /**
     * R8's merged companion of this screen and LoginActivity: the settings' account row opens
     * AccountInfoActivity for type id 20 and LoginActivity for any other.
     */
    class IntentTarget(@JvmField val a: Int)

    companion object {
        @JvmField
        val a = IntentTarget(20)
    }
}
