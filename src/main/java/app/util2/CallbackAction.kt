/*
 * Wraps a callback as a no-argument function that, when run, passes it one fixed value chosen by
 * an integer kind.
 */
package app.util2

import passport.PlanOption as PlanType

class CallbackAction(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : Function0<Unit> {
    /**
     * Kinds 0 to 7 map to the listed values. Any other kind, such as -1 or 9, passes
     * "remove_object".
     */
    override operator fun invoke() = when (kind) {
        0 -> callback.invoke(Selection.B)
        1 -> callback.invoke(null)
        2 -> callback.invoke("")
        3 -> callback.invoke(PlanType.PRO)
        4 -> callback.invoke(PlanType.FREE)
        5 -> callback.invoke("enhance_image")
        6 -> callback.invoke("remove_background")
        7 -> callback.invoke("anime")
        else -> callback.invoke("remove_object")
    }
}
