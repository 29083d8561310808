// Stands in for the name PolymorphicSerializer as the glue in dispatch2 reaches it without its type
// argument: kotlinx.serialization.PolymorphicSerializer of any base class, the served class itself.
package dispatch2

typealias PolymorphicSerializer = kotlinx.serialization.PolymorphicSerializer<*>
