// Stands in for node.NodeOps, compose-ui's ComposeUiNode companion under a renamed package: the layout node's factory
// and its measure-policy, composition-locals and key-hash setters (as w1.k_2 holds them).
package node

@Suppress("UNCHECKED_CAST")
object NodeOps {
    @JvmField
    val create: Function0<Any> = w1.k_2.b as Function0<Any>

    @JvmField
    val setPolicy: Function2<Any?, Any?, Unit> = w1.k_2.f as Function2<Any?, Any?, Unit>

    @JvmField
    val setLocals: Function2<Any?, Any?, Unit> = w1.k_2.e as Function2<Any?, Any?, Unit>

    @JvmField
    val setKeyHash: Function2<Any?, Any?, Unit> = w1.k_2.i as Function2<Any?, Any?, Unit>
}
