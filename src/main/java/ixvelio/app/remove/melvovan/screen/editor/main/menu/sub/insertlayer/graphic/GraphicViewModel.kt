package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import androidx.lifecycle.ViewModel

/** A screen's view model as the registry (app.di.ModuleBlock) builds it. */
class GraphicViewModel : ViewModel()
