package ixvelio.app.remove.screen.removebg.crop

import androidx.lifecycle.ViewModel

/** A screen's view model as the registry (app.di.ModuleBlock) builds it. */
class CropViewModel : ViewModel()
