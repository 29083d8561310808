// Stands in for javastructure.JavaField, kotlin-reflect's JavaField under R8's name
package javastructure

typealias JavaField = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
