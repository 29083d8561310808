// Stands in for temporal.FieldRangeException, Joda-Time's IllegalFieldValueException under a renamed package.
package temporal

typealias FieldRangeException = org.joda.time.IllegalFieldValueException
