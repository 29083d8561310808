// Stands in for pooling.PoolingContainer, customview-poolingcontainer's PoolingContainer under R8's name: the view's (file-private) listener holder and its listeners, reached through reflection
package pooling

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener

object PoolingContainer {
    /** The listeners registered on the view's pooling container holder (the holder is made when missing). */
    class ListenerHolder(val listeners: ArrayList<PoolingContainerListener>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun listenerHolder(view: View): ListenerHolder {
        val holder = Class.forName("androidx.customview.poolingcontainer.PoolingContainer")
            .getDeclaredMethod("getPoolingContainerListenerHolder", View::class.java)
            .apply { isAccessible = true }.invoke(null, view)
        val listeners = holder.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(holder)
        return ListenerHolder(listeners as ArrayList<PoolingContainerListener>)
    }
}
