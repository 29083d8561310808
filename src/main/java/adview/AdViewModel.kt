package adview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/** The screen's ad view model (BaseActivity.getAdViewModelOrNull); ads never load here. */
class AdViewModel : ViewModel() {
    private val banner = MutableLiveData<View?>()

    /** The loaded banner to show; never loaded, so screens leave their ad space empty. */
    fun adView(): View? = banner.value

    /** Follows the banner as it loads; it never does, so the observer is never called. */
    fun observe(owner: LifecycleOwner, observer: Observer<in View?>) = banner.observe(owner, observer)
}
