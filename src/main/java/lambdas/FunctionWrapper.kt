package lambdas

/**
 * R8's merged no-argument lambda; the kind picks the branch. Kind 21 (the only one built, by
 * ProfilePhotoAction) runs the wrapped action.
 */
class FunctionWrapper(val kind: Int, val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (target as () -> Any?).invoke()
    }
}
