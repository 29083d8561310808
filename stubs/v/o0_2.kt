// Stands in for v.o0_2, an R8 merge of foundation lambdas: kind 4 is LazyLayout's measure policy (the item factory's
// measure scope around the layout's own policy), built by reflection as foundation's own lambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package v

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory

@Suppress("UNUSED_PARAMETER")
fun o0_2(kind: Int, itemContentFactory: LazyLayoutItemContentFactory, measurePolicy: Any): Any {
    val constructor = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutKt\$LazyLayout\$3\$2\$1")
        .getDeclaredConstructor(LazyLayoutItemContentFactory::class.java, kotlin.jvm.functions.Function2::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(itemContentFactory, measurePolicy)
}
