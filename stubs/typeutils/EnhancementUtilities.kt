// Stands in for typeutils.EnhancementUtilities, kotlin-reflect's TypeWithEnhancementKt (wrapEnhancement, getEnhancement) under R8's name
package typeutils

typealias EnhancementUtilities = kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
