// Stands in for tuples.ValuePair, kotlin.Pair under R8's name
package tuples

typealias ValuePair<A, B> = Pair<A, B>
