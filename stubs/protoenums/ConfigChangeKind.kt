// Stands in for google.api's ConfigChange.ChangeType under R8's name (a lite build of that proto enum is not served; the full one needs protobuf-java).
package protoenums

import com.google.protobuf.Internal

enum class ConfigChangeKind(private val value: Int) : Internal.EnumLite {
    CHANGE_TYPE_UNSPECIFIED(0),
    ADDED(1),
    REMOVED(2),
    MODIFIED(3);

    override fun getNumber(): Int = value
}
