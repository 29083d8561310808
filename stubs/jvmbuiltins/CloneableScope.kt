// Stands in for jvmbuiltins.CloneableScope, kotlin-reflect's CloneableClassScope under R8's name.
package jvmbuiltins

typealias CloneableScope = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
