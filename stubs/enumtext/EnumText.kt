// Stands in for enumtext.EnumText, R8's outlined Enum.name() call: answers the enum constant's name.
package enumtext

object EnumText {
    @JvmStatic
    fun nameOf(value: Enum<*>): String = value.name
}
