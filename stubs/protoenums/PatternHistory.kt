// Stands in for google.api's ResourceDescriptor.History under R8's name (a lite build of that proto enum is not served; the full one needs protobuf-java).
package protoenums

import com.google.protobuf.Internal

enum class PatternHistory(private val value: Int) : Internal.EnumLite {
    HISTORY_UNSPECIFIED(0),
    ORIGINALLY_SINGLE_PATTERN(1),
    FUTURE_MULTI_PATTERN(2);

    override fun getNumber(): Int = value
}
