// Stands in for ViewModelProvider.NewInstanceFactory's companion under R8's name: b is the real VIEW_MODEL_KEY.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object l1_2 {
    @JvmField
    val b: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
