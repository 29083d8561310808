// Stands in for okhttp's Headers.Builder under R8's name.
package httpheaders

typealias HeaderListBuilder = okhttp3.Headers.Builder
