// Stands in for Guava's ImmutableList under R8's name.
package collect

typealias ImmutableLists<E> = com.google.common.collect.ImmutableList<E>
