// Stands in for enhancement.MutabilityKind, kotlin-reflect's MutabilityQualifier under R8's name
package enhancement

typealias MutabilityKind = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
