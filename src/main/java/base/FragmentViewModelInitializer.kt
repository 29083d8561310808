package base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import onboarding.SuperEraseResultViewModel

/** The demo result page's view model (kind 9), kept by the owner the producer names. */
class FragmentViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = ViewModelProvider(ownerProducer())[SuperEraseResultViewModel::class.java]
}
