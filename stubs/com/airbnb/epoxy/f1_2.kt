// Stands in for com.airbnb.epoxy.f1_2, an interface under R8's name that no served Epoxy artifact holds: a listener told of a failure.
package com.airbnb.epoxy

interface f1_2 {
    fun onError(error: Throwable?)
}
