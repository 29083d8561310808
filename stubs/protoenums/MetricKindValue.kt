// Stands in for google.api's MetricDescriptor.MetricKind under R8's name (a lite build of that proto enum is not served; the full one needs protobuf-java).
package protoenums

import com.google.protobuf.Internal

enum class MetricKindValue(private val value: Int) : Internal.EnumLite {
    METRIC_KIND_UNSPECIFIED(0),
    GAUGE(1),
    DELTA(2),
    CUMULATIVE(3);

    override fun getNumber(): Int = value
}
