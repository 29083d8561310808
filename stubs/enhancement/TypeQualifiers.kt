// Stands in for enhancement.TypeQualifiers, kotlin-reflect's JavaTypeQualifiers under R8's name
package enhancement

typealias TypeQualifiers = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
