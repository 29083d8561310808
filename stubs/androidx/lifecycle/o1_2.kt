// Stands in for androidx.lifecycle.ViewModelProvider.OnRequeryFactory under R8's name; a() hands on to onRequery.
package androidx.lifecycle

typealias o1_2 = ViewModelProvider.OnRequeryFactory

fun ViewModelProvider.OnRequeryFactory.a(viewModel: ViewModel) = onRequery(viewModel)
