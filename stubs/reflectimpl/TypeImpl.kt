// Stands in for reflectimpl.TypeImpl, kotlin-reflect's KTypeImpl under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package reflectimpl

typealias TypeImpl = kotlin.reflect.jvm.internal.KTypeImpl
