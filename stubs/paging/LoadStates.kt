// Stands in for androidx.paging's LoadStates companion (internal in the served library) under R8's name: IDLE, every load not loading and incomplete.
package paging

import androidx.paging.LoadState

object LoadStates {
    @JvmField
    val IDLE: androidx.paging.LoadStates = androidx.paging.LoadStates(
        LoadState.NotLoading(false),
        LoadState.NotLoading(false),
        LoadState.NotLoading(false),
    )
}
