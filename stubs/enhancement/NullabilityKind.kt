// Stands in for enhancement.NullabilityKind, kotlin-reflect's NullabilityQualifier under R8's name
package enhancement

typealias NullabilityKind = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
