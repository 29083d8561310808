// Stands in for javaclasses.ClassDataSource, kotlin-reflect's JavaClassDataFinder under R8's name
package javaclasses

typealias ClassDataSource = kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder
