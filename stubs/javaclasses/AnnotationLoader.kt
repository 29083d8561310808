// Stands in for javaclasses.AnnotationLoader, kotlin-reflect's BinaryClassAnnotationAndConstantLoaderImpl under R8's name
package javaclasses

typealias AnnotationLoader = kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl
