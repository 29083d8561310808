// Stands in for pager.PagerLayoutIntervalContent, compose foundation's file-private PagerLayoutIntervalContent under R8's name: builds the real one through reflection
package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

/** The pager's interval content for [pageCount] pages drawn by [pageContent] and keyed by [key]. */
@OptIn(ExperimentalFoundationApi::class)
fun PagerLayoutIntervalContent(pageContent: Function4<*, *, *, *, *>, key: Function1<*, *>?, pageCount: Int): LazyLayoutIntervalContent<*> =
    Class.forName("androidx.compose.foundation.pager.PagerLayoutIntervalContent")
        .getDeclaredConstructor(Function4::class.java, Function1::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(pageContent, key, pageCount) as LazyLayoutIntervalContent<*>
