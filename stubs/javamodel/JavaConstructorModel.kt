// Stands in for javamodel.JavaConstructorModel, kotlin-reflect's ReflectJavaConstructor under R8's name; valueParameters is ReflectJavaMember's protected getValueParameters, reached through reflection
package javamodel

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaConstructor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter
import java.lang.reflect.Type

typealias JavaConstructorModel = ReflectJavaConstructor

@Suppress("UNCHECKED_CAST")
fun ReflectJavaMember.valueParameters(
    parameterTypes: Array<Type>,
    parameterAnnotations: Array<Array<Annotation>>,
    isVararg: Boolean
): List<JavaValueParameter> =
    ReflectJavaMember::class.java.getDeclaredMethod(
        "getValueParameters", Array<Type>::class.java, Array<Array<Annotation>>::class.java, Boolean::class.javaPrimitiveType
    ).apply { isAccessible = true }.invoke(this, parameterTypes, parameterAnnotations, isVararg) as List<JavaValueParameter>
