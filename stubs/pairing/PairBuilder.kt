// Stands in for pairing.PairBuilder, the combiner (an RxJava BiFunction) whose only work, building a NamedEntry from a name and a value, R8 inlined into its callers.
package pairing

interface PairBuilder
