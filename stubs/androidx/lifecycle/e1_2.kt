// Stands in for androidx.lifecycle.e1_2, lifecycle's SavedStateHandleSupport keys under R8's names: a the saved-state
// registry owner's, b the view-model store owner's, c the default arguments'.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object e1_2 {
    @JvmField
    val a: CreationExtras.Key<*> = SAVED_STATE_REGISTRY_OWNER_KEY

    @JvmField
    val b: CreationExtras.Key<*> = VIEW_MODEL_STORE_OWNER_KEY

    @JvmField
    val c: CreationExtras.Key<*> = DEFAULT_ARGS_KEY
}
