package base

import androidx.fragment.app.Fragment

/**
 * What the demo's result page hands to its lazies, by kind: 10 its navigation arguments (a page
 * opened without them is a navigation fault), 11 the page itself as its view models' owner.
 */
class FragmentOwnerProducer<T>(private val kind: Int, private val fragment: Fragment) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        10 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    } as T
}
