// Stands in for enhancement.EnhancedAnnotations, kotlin-reflect's ENHANCED_NULLABILITY_ANNOTATIONS and ENHANCED_MUTABILITY_ANNOTATIONS (typeEnhancement.kt) under R8's name; the private mutability one is read through reflection
package enhancement

import annotations.AnnotationSet
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementKt

object EnhancedAnnotations {
    @JvmField
    val nullability: AnnotationSet = TypeEnhancementKt.getENHANCED_NULLABILITY_ANNOTATIONS()

    @JvmField
    val mutability: AnnotationSet = TypeEnhancementKt::class.java.getDeclaredField("ENHANCED_MUTABILITY_ANNOTATIONS")
        .apply { isAccessible = true }.get(null) as AnnotationSet
}
