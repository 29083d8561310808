// Stands in for com.vungle.ads.internal.g_2, the Vungle SDK's AdInternal.AdState under R8's name (Vungle is not served).
package com.vungle.ads.internal

enum class g_2 {
    NEW,
    PLAYING,
    FINISHED,
    ERROR,
}
