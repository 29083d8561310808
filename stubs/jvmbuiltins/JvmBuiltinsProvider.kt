// Stands in for jvmbuiltins.JvmBuiltinsProvider, kotlin-reflect's JvmBuiltIns under R8's name
package jvmbuiltins

typealias JvmBuiltinsProvider = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
