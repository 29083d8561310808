// Stands in for androidx.compose.ui.platform.t2_2, R8's name for the pooling-container listener that compose-ui's ViewCompositionStrategy installs (customview-poolingcontainer's PoolingContainerListener)
package androidx.compose.ui.platform

typealias t2_2 = androidx.customview.poolingcontainer.PoolingContainerListener
