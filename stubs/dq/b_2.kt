// Stands in for dq.b_2, Koin's BeanDefinition under R8's name; its kind comes as R8 unboxed the enum (1 Singleton, 2 Factory, 3 Scoped).
package dq

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

typealias b_2<T> = BeanDefinition<T>

fun <T> b_2(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Definition<T>,
    kind: Int
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, definition, Kind.entries[kind - 1])
