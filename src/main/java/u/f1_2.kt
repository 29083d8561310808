package u

/** R8's merged click lambdas over one action: kind 14 is the document card's "see all", which runs it. */
class f1_2(val kind: Int, private val action: Function0<*>) : ql.a_2<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
