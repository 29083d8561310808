// Stands in for ordinals.OrdinalLookup, R8's outlined Enum.ordinal() call: answers the enum constant's ordinal.
package ordinals

object OrdinalLookup {
    @JvmStatic
    fun ordinalOf(value: Enum<*>): Int = value.ordinal
}
