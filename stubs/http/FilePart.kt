// Stands in for http.FilePart, the renamed okhttp3.MultipartBody.Part.
package http

typealias FilePart = okhttp3.MultipartBody.Part
