// Stands in for javamodel.JavaElementModel, kotlin-reflect's JavaAnnotationOwner under R8's name
package javamodel

typealias JavaElementModel = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
