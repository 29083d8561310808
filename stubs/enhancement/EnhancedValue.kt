// Stands in for enhancement.EnhancedValue, kotlin-reflect's enhancement result pair (a value and the annotations that mark it enhanced, or null when unchanged) under R8's name
package enhancement

import annotations.AnnotationSet

class EnhancedValue(@JvmField val value: Any?, @JvmField val annotations: AnnotationSet?)
