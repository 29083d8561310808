// Stands in for androidx.recyclerview.widget.d2_2, R8's name for RecyclerView.State
package androidx.recyclerview.widget

typealias d2_2 = RecyclerView.State
