// Stands in for notfound.NotFoundClasses, kotlin-reflect's NotFoundClasses under R8's name.
package notfound

typealias NotFoundClasses = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
