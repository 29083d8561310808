package f0

import androidx.compose.runtime.MutableState

/** R8's merged click lambdas over a shown state: kind 1 opens what the state shows (the country picker). */
class l_2(private val shown: MutableState<Boolean>, val kind: Int) : ql.a_2<Unit> {
    override fun invoke() {
        shown.value = true
    }
}
