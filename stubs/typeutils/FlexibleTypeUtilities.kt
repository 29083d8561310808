// Stands in for typeutils.FlexibleTypeUtilities, kotlin-reflect's FlexibleTypesKt (lowerIfFlexible, upperIfFlexible) under R8's name
package typeutils

typealias FlexibleTypeUtilities = kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
