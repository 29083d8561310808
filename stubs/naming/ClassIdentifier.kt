// Stands in for naming.ClassIdentifier, kotlin-reflect's FqName under R8's name
package naming

typealias ClassIdentifier = kotlin.reflect.jvm.internal.impl.name.FqName
