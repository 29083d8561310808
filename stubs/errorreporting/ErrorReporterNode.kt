// Stands in for errorreporting.ErrorReporterNode, kotlin-reflect's ErrorReporter under R8's name.
package errorreporting

typealias ErrorReporterNode = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
