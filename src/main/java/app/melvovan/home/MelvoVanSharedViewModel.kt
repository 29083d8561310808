package app.melvovan.home

import androidx.lifecycle.ViewModel

/** The cutout screens' activity-wide view model; the cutout home only declares it. */
class MelvoVanSharedViewModel : ViewModel()
