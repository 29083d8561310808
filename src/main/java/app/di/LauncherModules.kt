package app.di

import app.action.PremiumViewModelFactory
import app.bitmap.BillingClient
import app.bitmap.BitmapUtils
import app.bitmap.ExportHelper
import app.clock.ServerClock
import app.clock.ServerTimeSource
import app.onboarding.OnboardingViewModel
import app.network.ApiCall
import ixvelio.app.remove.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** What the launcher takes from Koin: its view model and the backend's clock, one per process. */
val launcherModule = module {
    single { ServerClock(ServerTimeSource(androidContext().getString(R.string.base_endpoint))) }
    viewModel {
        OnboardingViewModel(
            BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall(), ExportHelper(),
            get(), get<BillingClient>(),
        )
    }
}
