// Stands in for http.ResponseCallAdapter, Retrofit's CallAdapter under R8's name.
package http

typealias ResponseCallAdapter<R, T> = retrofit2.CallAdapter<R, T>
