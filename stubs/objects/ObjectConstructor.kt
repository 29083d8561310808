// Stands in for Gson's internal ObjectConstructor under R8's name.
package objects

typealias ObjectConstructor = com.google.gson.internal.ObjectConstructor<Any?>
