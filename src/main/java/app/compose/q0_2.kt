package app.compose

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult

/** A disposable effect's result: kind 11 removes [second], an observer, from [first]'s lifecycle. */
class q0_2(private val type: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
    }
}
