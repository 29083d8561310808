// Stands in for the R8 call forms of kotlin-reflect's KotlinType, TypeConstructor and TypeProjection getters
// (typeConstructor(), arguments(), declarationDescriptor(), projectionKind()).
package types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

fun KotlinType.typeConstructor(): TypeConstructor = constructor

fun KotlinType.arguments(): List<TypeProjection> = arguments

fun TypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor

fun TypeProjection.projectionKind(): Variance = projectionKind
