// Stands in for javamodel.JavaMethodModel, kotlin-reflect's ReflectJavaMethod under R8's name
package javamodel

typealias JavaMethodModel = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod
