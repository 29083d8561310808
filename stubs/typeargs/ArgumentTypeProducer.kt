// Stands in for typeargs.ArgumentTypeProducer, kotlin-reflect's KTypeImpl.arguments lambda that gives the Java type
// of argument [index]; owner is the lambda whose target is the KTypeImpl, javaTypeArguments its lazy parameterized
// type arguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package typeargs

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class ArgumentTypeProducer(
    private val index: Int,
    private val owner: Any,
    private val javaTypeArguments: Lazy<*>
) : Function0<Type> {
    override fun invoke(): Type {
        val type = owner.javaClass.getMethod("getTarget").invoke(owner) as KTypeImpl
        return when (val javaType = type.javaType) {
            is Class<*> -> if (javaType.isArray) javaType.componentType else Any::class.java
            is GenericArrayType -> {
                if (index != 0) throw KotlinReflectionInternalError("Array type has been queried for a non-0th argument: $type")
                javaType.genericComponentType
            }
            is ParameterizedType -> {
                val argument = (javaTypeArguments.value as List<*>)[index] as Type
                if (argument !is WildcardType) argument
                else argument.lowerBounds.firstOrNull() ?: argument.upperBounds.first()
            }
            else -> throw KotlinReflectionInternalError("Non-generic type has been queried for arguments: $type")
        }
    }
}
