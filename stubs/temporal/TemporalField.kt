// Stands in for temporal.TemporalField, Joda-Time's DateTimeFieldType under a renamed package; displayName() is its
// getName().
package temporal

import org.joda.time.DateTimeFieldType

typealias TemporalField = DateTimeFieldType

fun DateTimeFieldType.displayName(): String = name
