// Stands in for the members of Koin's Module, BeanDefinition, InstanceFactory and Scope under the names the app's R8 build gave them.
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Module._createdAtStart. */
val Module.a: Boolean get() = hq.ModuleFields.createdAtStart(this)

/** Module.indexPrimaryType. */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)

/** Module.eagerInstances. */
val Module.c: LinkedHashSet<SingleInstanceFactory<*>> get() = eagerInstances

/** Module.mappings. */
val Module.d: HashMap<String, InstanceFactory<*>> get() = mappings

/** InstanceFactory.beanDefinition. */
val <T> InstanceFactory<T>.a: BeanDefinition<T> get() = beanDefinition

/** BeanDefinition.scopeQualifier. */
val BeanDefinition<*>.a: Qualifier get() = scopeQualifier

/** BeanDefinition.qualifier. */
val BeanDefinition<*>.c: Qualifier? get() = qualifier

/** BeanDefinition.secondaryTypes. */
var BeanDefinition<*>.f: List<KClass<*>>
    get() = secondaryTypes
    set(value) { secondaryTypes = value }

/** Scope.get(clazz, qualifier, parameters), its arguments in the order R8 left them. */
fun Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any =
    get<Any>(clazz, qualifier, parameters)

/** The same lookup under R8's member name. */
fun Scope.a(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): Any =
    get<Any>(clazz, qualifier, parameters)
