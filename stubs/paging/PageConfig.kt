// Stands in for paging.PageConfig, paging's PagingConfig under R8's name, built with the defaults the app leaves (the page size is not known; 30 is assumed).
package paging

import androidx.paging.PagingConfig

fun PageConfig(pageSize: Int = 30): PagingConfig = PagingConfig(pageSize)
