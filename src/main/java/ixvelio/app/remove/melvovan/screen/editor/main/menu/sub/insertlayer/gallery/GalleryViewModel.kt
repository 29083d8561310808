package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery

import androidx.lifecycle.ViewModel

/** A screen's view model as the registry (app.di.ModuleBlock) builds it. */
class GalleryViewModel : ViewModel()
