// Stands in for collections.ListCollector, the renamed androidx.collection MutableScatterSet (the Recomposer's modified-values set).
package collections

typealias ListCollector = androidx.collection.MutableScatterSet<Any?>
