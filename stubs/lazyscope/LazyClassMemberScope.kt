// Stands in for lazyscope.LazyClassMemberScope, kotlin-reflect's LazyJavaClassMemberScope under R8's name; the members it keeps private or protected are read through reflection
package lazyscope

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias LazyClassMemberScope = LazyJavaClassMemberScope

/** The Java class whose members the scope holds (its private jClass). */
val LazyJavaClassMemberScope.jClass: JavaClass
    get() = LazyJavaClassMemberScope::class.java.getDeclaredField("jClass").apply { isAccessible = true }.get(this) as JavaClass

/** The scope's resolver context (LazyJavaScope's protected c). */
val LazyJavaScope.context: LazyJavaResolverContext
    get() = LazyJavaScope::class.java.getDeclaredMethod("getC").apply { isAccessible = true }.invoke(this) as LazyJavaResolverContext

/** The class the scope belongs to (its protected getOwnerDescriptor). */
val LazyJavaClassMemberScope.ownerDescriptor: ClassDescriptor
    get() = LazyJavaClassMemberScope::class.java.getDeclaredMethod("getOwnerDescriptor").apply { isAccessible = true }.invoke(this) as ClassDescriptor

/** The scope's private addAnnotationValueParameter: one parameter of an annotation class's constructor. */
fun LazyJavaClassMemberScope.addAnnotationValueParameter(
    parameters: MutableList<ValueParameterDescriptor>,
    constructor: ConstructorDescriptor,
    index: Int,
    method: JavaMethod,
    returnType: KotlinType,
    varargElementType: KotlinType?
) {
    LazyJavaClassMemberScope::class.java.getDeclaredMethod(
        "addAnnotationValueParameter",
        java.util.List::class.java, ConstructorDescriptor::class.java, Int::class.javaPrimitiveType,
        JavaMethod::class.java, KotlinType::class.java, KotlinType::class.java
    ).apply { isAccessible = true }.invoke(this, parameters, constructor, index, method, returnType, varargElementType)
}
