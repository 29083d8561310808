package app.di

import ads.ConsentManager
import app.action.PremiumViewModelFactory
import app.bitmap.BitmapUtils
import app.network.ApiCall
import editor.EditorViewModel
import ixvelio.app.remove.ads.admob.OpenAdsManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import template.category.TemplateCategoryViewModel
import app.melvovan.home.HomeCutoutViewModel
import app.bitmap.ImageRepository

/**
 * What the screens take from Koin beside ModuleBlock's registrations: the app-open ad manager, the
 * consent manager (both for ModuleBlock's AdsManager), the photo editor's view model (on the
 * screens' shared billing repository) and the premium sheets' SubscriptionViewModel, whose
 * definition (ViewModelDefinition.kt) ModuleBlock does not register, and the template category
 * screen's, the cutout home's and the cut-out screen's (DetectAndRemoveBackgroundActivity) view
 * models, which ModuleBlock does not name, and the passport save options' EraseViewModel
 * (ViewModelDefinition.kt), which ModuleBlock does not register.
 */
val pickerModule = module {
    single { OpenAdsManager() }
    single { ConsentManager(androidContext()) }
    viewModel { EditorViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall()) }
    viewModel(definition = subscriptionViewModel)
    viewModel(definition = eraseViewModel)
    viewModel { TemplateCategoryViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall(), get<ImageRepository>()) }
    viewModel { HomeCutoutViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall()) }
    viewModel { removebg.processing.RemoveBackgroundViewModel() }
}
