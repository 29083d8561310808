// Stands in for com.facebook.w_2, R8's name for the Facebook SDK's GraphRequest.Callback.
package com.facebook

typealias w_2 = GraphRequest.Callback
