// Stands in for the Vungle SDK's com.vungle.ads.VungleError (Vungle is not served): the error that w2_2 holds under R8's name.
package com.vungle.ads

typealias VungleError = w2_2
