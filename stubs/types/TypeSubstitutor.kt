// Stands in for types.TypeSubstitutor, kotlin-reflect's TypeSubstitutor under R8's name.
package types

typealias TypeSubstitutor = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
