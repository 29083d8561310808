// Stands in for reflectimpl.ClassData, kotlin-reflect's KClassImpl.Data under R8's name; owner is its outer KClassImpl
// (this$0, read by reflection) and classInfo the KClassImpl itself, whose jClass R8 reads through it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE")

package reflectimpl

import kotlin.reflect.jvm.internal.KClassImpl

typealias ClassData = KClassImpl<*>.Data

val KClassImpl<*>.Data.owner: KClassImpl<*>
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as KClassImpl<*>

val KClassImpl<*>.classInfo: KClassImpl<*> get() = this
