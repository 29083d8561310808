// Stands in for gesture.ListenerKey, the key a ListenerHolder's registry was given (any object).
package gesture

typealias ListenerKey = Any
