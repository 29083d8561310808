package app.di

import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** What the background-generation screen takes from Koin: its view model (on the screens' shared billing repository). */
val backgroundGenerationModule = module {
    viewModel { BackgroundGenerationViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall()) }
}
