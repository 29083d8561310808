/*
 * Groups navigation builder callbacks selected by type: 0 to 2 do nothing, 3 and 5 build enter
 * transitions, 4 and 6 exit transitions, and any other type writes k6.s0_2.k into the builder's
 * a.d. The companion holds shared instances for types 3 to 7.
 */
package app.navgraph

class NavGraphBuilderLambda(private val type: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (type) {
            // These variants ignore their argument
            0, 1, 2 -> Unit
            3, 5 -> enterTransition(p1 as s.p_2)
            4, 6 -> exitTransition(p1 as s.p_2)
            else -> {
                val builder = p1 as k6.l_2
                builder.a.d = k6.s0_2.k
                Unit
            }
        }

    fun enterTransition(p1: s.p_2): s.t0_2 =
        when (type) {
            // Types 3 and 4 pass 4 as the second argument, 5 and 6 pass 5.
            3 -> s.p_2.c(p1, 4)
            else -> s.p_2.c(p1, 5)
        }

    fun exitTransition(p1: s.p_2): s.u0_2 =
        when (type) {
            4 -> s.p_2.a(p1, 4)
            else -> s.p_2.a(p1, 5)
        }

    companion object {
        @JvmField
        val ENTER = NavGraphBuilderLambda(3)

        @JvmField
        val EXIT = NavGraphBuilderLambda(4)

        @JvmField
        val POP_ENTER = NavGraphBuilderLambda(5)

        @JvmField
        val POP_EXIT = NavGraphBuilderLambda(6)

        @JvmField
        val ARGUMENT_TYPE = NavGraphBuilderLambda(7)
    }
}
