// Stands in for http.ResponseConverter, Retrofit's Converter under R8's name.
package http

typealias ResponseConverter<F, T> = retrofit2.Converter<F, T>
