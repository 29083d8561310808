// Stands in for javamodel.JavaArrayTypeModel, kotlin-reflect's ReflectJavaArrayType under R8's name
package javamodel

typealias JavaArrayTypeModel = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType
