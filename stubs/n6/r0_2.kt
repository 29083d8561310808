// Stands in for n6.r0_2, paging's private HintHandler.HintFlow under R8's name, holding the real one: a is its value field, b its flow, whose a emits a hint (tryEmit); all reached by reflection.
package n6

import kotlinx.coroutines.flow.MutableSharedFlow

class r0_2(private val target: Any) {
    private fun field(name: String) = target.javaClass.getDeclaredField(name).apply { isAccessible = true }

    var a: Any?
        get() = field("value").get(target)
        set(value) = field("value").set(target, value)

    @Suppress("UNCHECKED_CAST")
    val b: Emitter get() = Emitter(field("_flow").get(target) as MutableSharedFlow<Any?>)

    class Emitter(private val flow: MutableSharedFlow<Any?>) {
        /** tryEmit */
        fun a(hint: Any?): Boolean = flow.tryEmit(hint)
    }
}
