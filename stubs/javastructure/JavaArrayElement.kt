// Stands in for javastructure.JavaArrayElement, kotlin-reflect's JavaArrayType under R8's name
package javastructure

typealias JavaArrayElement = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayType
