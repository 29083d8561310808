package yr

import androidx.compose.runtime.MutableState

/** R8's merged click lambdas of the country chooser: kind 0 is confirm, which hands back the country chosen now. */
class o_2(val kind: Int, private val country: MutableState<*>, private val onCountryChosen: Function1<*, *>) : ql.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onCountryChosen as (Any?) -> Unit).invoke(country.value)
    }
}
