package login

/** The sign-in screens' shared state; no file of the first commit reads a member of it. */
class LoginState
