// Stands in for z.p_2, an R8 merge of foundation lambdas: kind 2 is LazyLayout's item-provider lambda, which reads the
// provider the layout's state holds now.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package z

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.State

class p_2(private val itemProvider: State<*>, val kind: Int) : () -> LazyLayoutItemProvider {
    override fun invoke(): LazyLayoutItemProvider = itemProvider.value as LazyLayoutItemProvider
}
