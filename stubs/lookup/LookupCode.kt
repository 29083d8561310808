// Stands in for lookup.LookupCode, a lite proto enum under R8's name that no served artifact holds; its values are not known from the code, so no number maps to one.
package lookup

import com.google.protobuf.Internal

enum class LookupCode(private val value: Int) : Internal.EnumLite {
    ;

    override fun getNumber(): Int = value

    companion object {
        @JvmStatic
        fun fromNumber(number: Int): LookupCode? = entries.firstOrNull { it.value == number }
    }
}
