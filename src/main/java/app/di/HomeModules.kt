package app.di

import app.melvovan.task.ComposeModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** What the home screen's content (AdHost) takes from Koin: its view model. */
val homeModule = module {
    viewModel { ComposeModel() }
}
