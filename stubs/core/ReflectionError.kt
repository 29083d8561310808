// Stands in for core.ReflectionError, an R8 merge of exception classes: kind 1 is kotlin-reflect's
// KotlinReflectionInternalError, which it makes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package core

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

fun ReflectionError(message: String, kind: Int): Error = when (kind) {
    1 -> KotlinReflectionInternalError(message)
    else -> Error(message)
}
