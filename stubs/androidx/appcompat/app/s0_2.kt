// Stands in for androidx.appcompat.app.s0_2, paging's Pager under R8's name (b is its flow); it holds the real Pager.
package androidx.appcompat.app

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

class s0_2<K : Any, V : Any>(config: PagingConfig, pagingSourceFactory: () -> PagingSource<K, V>) {
    @JvmField
    val b: Flow<PagingData<V>> = Pager(config, pagingSourceFactory = pagingSourceFactory).flow
}
