package app.navgraph

import androidx.lifecycle.ViewModel

/** A screen's view model as the registry (app.di.ModuleBlock) builds it. */
class HomeViewModel : ViewModel()
