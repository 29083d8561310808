// Stands in for lazyscope.LazyAnnotationElement, kotlin-reflect's LazyJavaAnnotations under R8's name, built with its default (annotations not freshly supported)
package lazyscope

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner

typealias LazyAnnotationElement = LazyJavaAnnotations

fun LazyAnnotationElement(c: LazyJavaResolverContext, owner: JavaAnnotationOwner): LazyJavaAnnotations =
    LazyJavaAnnotations(c, owner, false)
