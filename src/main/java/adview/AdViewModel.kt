package adview

import androidx.lifecycle.ViewModel

/** The screen's ad view model (BaseActivity.getAdViewModelOrNull); ads never load here. */
class AdViewModel : ViewModel()
