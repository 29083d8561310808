// Stands in for Gson's internal ObjectConstructor under R8's name.
package construction

typealias ObjectFactory = com.google.gson.internal.ObjectConstructor<Any?>
