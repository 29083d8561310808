// Stands in for the R8 call form of kotlin-reflect's ClassDescriptor.getDefaultType (defaultType()).
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

fun ClassDescriptor.defaultType(): SimpleType = defaultType
