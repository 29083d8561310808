// Stands in for http.HttpCall, Retrofit's Call under R8's name.
package http

typealias HttpCall<T> = retrofit2.Call<T>
