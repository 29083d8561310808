// Stands in for androidx.lifecycle.q_2, R8's name for androidx.lifecycle.Lifecycle.State.
package androidx.lifecycle

typealias q_2 = Lifecycle.State
