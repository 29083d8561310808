// Stands in for androidx.lifecycle.p_2, R8's name for androidx.lifecycle.Lifecycle.Event.
package androidx.lifecycle

typealias p_2 = Lifecycle.Event
