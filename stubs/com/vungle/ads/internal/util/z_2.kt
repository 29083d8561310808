// Stands in for com.vungle.ads.internal.util.z_2, the Vungle SDK's ThreadUtil under R8's name (Vungle is not served).
package com.vungle.ads.internal.util

import android.os.Handler
import android.os.Looper

object z_2 {
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }
}
