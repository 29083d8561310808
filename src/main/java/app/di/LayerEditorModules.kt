package app.di

import layereditor.EditorDelegate
import layereditor.EditorEventsViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** What the layer editor takes from Koin: its view models. */
val layerEditorModule = module {
    viewModel { EditorDelegate() }
    viewModel { EditorEventsViewModel() }
}
