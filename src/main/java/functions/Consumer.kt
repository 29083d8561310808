package functions

/**
 * A callback that takes one value of type [T]. It expands to an untyped function because the
 * screens hand it to BaseActivity.showErrorDialog, whose Java signature takes a raw Function1.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Consumer<T> = (Any?) -> Any?
