// Stands in for com.vungle.ads.w2_2, the Vungle SDK's VungleError under R8's name (Vungle is not served).
package com.vungle.ads

open class w2_2(val code: Int, message: String?) : Exception(message)
