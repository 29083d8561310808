// Stands in for types.TypeFactory, kotlin-reflect's KotlinTypeFactory under R8's name, taking annotations where it takes type attributes; it hands on to it
package types

import annotations.AnnotationSet
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

object TypeFactory {
    @JvmStatic
    fun simpleType(
        annotations: AnnotationSet,
        constructor: TypeConstructor,
        arguments: List<TypeProjectionNode>,
        nullable: Boolean
    ): SimpleTypeNode = KotlinTypeFactory.simpleType(TypeAttributesKt.toDefaultAttributes(annotations), constructor, arguments, nullable)

    @JvmStatic
    fun flexibleType(lowerBound: SimpleTypeNode, upperBound: SimpleTypeNode): UnwrappedTypeNode =
        KotlinTypeFactory.flexibleType(lowerBound, upperBound)
}
