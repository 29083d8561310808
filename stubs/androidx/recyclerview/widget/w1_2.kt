// Stands in for androidx.recyclerview.widget.w1_2, R8's name for RecyclerView.Recycler
package androidx.recyclerview.widget

typealias w1_2 = RecyclerView.Recycler
