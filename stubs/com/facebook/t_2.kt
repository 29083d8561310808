// Stands in for com.facebook.t_2, the Facebook SDK's FacebookSdk under R8's name: a the application context, b the app id.
package com.facebook

import android.content.Context

object t_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun b(): String = FacebookSdk.getApplicationId()
}
