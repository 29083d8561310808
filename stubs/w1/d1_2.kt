// Stands in for w1.d1_2, an R8 merge of small click lambdas that no served artifact holds; kind 2 is the clear icon's click: the text's change callback gets the empty text.
package w1

class d1_2(private val kind: Int, private val callback: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (callback as (Any?) -> Any?).invoke("")
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
