// Stands in for androidx.lifecycle.ViewModelProvider.Factory under R8's name; x and l hand on to its two create forms.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

typealias n1_2 = ViewModelProvider.Factory

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.x(modelClass: Class<*>, extras: CreationExtras): ViewModel =
    create(modelClass as Class<ViewModel>, extras)

@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.Factory.l(modelClass: Class<*>): ViewModel = create(modelClass as Class<ViewModel>)
