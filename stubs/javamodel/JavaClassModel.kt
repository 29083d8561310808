// Stands in for javamodel.JavaClassModel, kotlin-reflect's ReflectJavaClass under R8's name; klass is its class (getElement)
package javamodel

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

typealias JavaClassModel = ReflectJavaClass

val ReflectJavaClass.klass: Class<*>
    get() = element
