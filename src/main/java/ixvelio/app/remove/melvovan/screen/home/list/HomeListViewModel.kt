package ixvelio.app.remove.melvovan.screen.home.list

import androidx.lifecycle.ViewModel

/** A screen's view model as the registry (app.di.ModuleBlock) builds it. */
class HomeListViewModel : ViewModel()
