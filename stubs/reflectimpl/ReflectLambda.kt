// Stands in for reflectimpl.ReflectLambda, an R8 merge of kotlin-reflect's lambdas; [kind] selects the body:
// 2 is KTypeImpl.arguments' lazy Java type arguments (owner: the lambda whose target is the KTypeImpl),
// 7 is JvmBuiltIns' customizer settings (owner: the JvmBuiltIns; its private settingsComputation runs once).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reflectimpl

import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt

class ReflectLambda(private val owner: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2 -> {
            val type = owner!!.javaClass.getMethod("getTarget").invoke(owner) as KTypeImpl
            ReflectClassUtilKt.getParameterizedTypeArguments(type.javaType!!)
        }
        else -> {
            val field = JvmBuiltIns::class.java.getDeclaredField("settingsComputation").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            val computation = checkNotNull(field.get(owner) as Function0<JvmBuiltIns.Settings>?) {
                "JvmBuiltins instance has not been initialized properly"
            }
            computation.invoke().also { field.set(owner, null) }
        }
    }
}
