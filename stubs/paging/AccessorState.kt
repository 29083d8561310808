// Stands in for androidx.paging's internal RemoteMediatorAccessor AccessorState under R8's name; the code only creates it.
package paging

class AccessorState
