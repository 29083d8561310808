package nav

/** Moves between the sign-in screens; no file of the first commit calls a member of it. */
class LoginNavigator
