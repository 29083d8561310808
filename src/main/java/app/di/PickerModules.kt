package app.di

import ads.AdsHelper
import ads.ConsentManager
import app.action.PremiumViewModelFactory
import app.ads.AdsManager
import app.ads.RatingDialog
import app.bitmap.BitmapUtils
import app.network.ApiCall
import editor.EditorViewModel
import ixvelio.app.remove.ads.admob.OpenAdsManager
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel
import ixvelio.app.remove.screen.picker.PickerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import template.base.TemplateViewModel
import template.category.TemplateCategoryViewModel
import ixvelio.app.remove.melvovan.screen.home.list.HomeListViewModel
import app.bitmap.ImageRepository

/**
 * What the image picker takes from Koin: its view model and the app-open ad manager; the photo
 * editor's view models (on the screens' shared billing repository), the template screens' TemplateViewModel
 * and the ads manager.
 */
val pickerModule = module {
    single { OpenAdsManager() }
    viewModel { PickerViewModel(androidContext()) }
    single { ConsentManager(androidContext()) }
    single { AdsManager(androidContext(), get(), RatingDialog(), get(), AdsHelper(androidContext(), get())) }
    viewModel { EditorViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall()) }
    viewModel { FilterViewModel() }
    viewModel { TemplateViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall()) }
    viewModel { HomeListViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall(), ImageRepository(androidContext())) }
    viewModel { app.melvovan.home.HomeCutoutViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall()) }
    viewModel { TemplateCategoryViewModel(BitmapUtils, PremiumViewModelFactory.repository, androidContext(), ApiCall(), ImageRepository(androidContext())) }
}
