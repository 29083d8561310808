package androidx.navigation.compose

import androidx.compose.runtime.Composer
import login.LoginState
import nav.LoginNavigator

/**
 * The sign-in graph's "email_login" destination content (kind 1), with the login state and the
 * navigator it shares with "main". No file of the first commit holds its content, so it draws
 * nothing.
 */
class t_2(val kind: Int, val loginState: LoginState, val navigator: LoginNavigator) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = Unit
}
