// Stands in for httpbody.HttpResponseBody, okhttp3's ResponseBody under R8's name.
package httpbody

typealias HttpResponseBody = okhttp3.ResponseBody
