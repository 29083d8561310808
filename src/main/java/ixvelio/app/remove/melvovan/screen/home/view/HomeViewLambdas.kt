package ixvelio.app.remove.melvovan.screen.home.view

/** Home's shared view callbacks. */
object HomeViewLambdas {
    /** A thumbnail request's start callback that does nothing. */
    @JvmField
    val START_CALLBACK: (Any?) -> Any? = { }
}
