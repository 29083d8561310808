package yr

/** R8's merged click lambdas of the country chooser: kind 1 is close, which hands back the country it opened with. */
class n_2(private val onCountryChosen: Function1<*, *>, private val country: String, val kind: Int) : ql.a_2<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onCountryChosen as (String) -> Unit).invoke(country)
    }
}
