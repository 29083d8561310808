/*
 * Gives each screen's view model a factory lambda that the container calls to build it. Most of
 * them take nothing from the scope. The rest read the context through getContextInstance and look
 * up BitmapUtils, SubscriptionRepository or ImageRepository by class, casting each result. ApiCall
 * is built new inside the lambda, so every view model gets its own. These lookups need definitions
 * for those classes in the container, whereas pickerModule passes the BitmapUtils object and
 * PremiumViewModelFactory.repository directly.
 */
package app.di

import adjust.AdjustPanelViewModel
import adjust.AdjustViewModel
import app.bitmap.BitmapUtils
import app.bitmap.ImageRepository
import app.melvovan.task.ComposeModel
import app.navgraph.HomeViewModel
import app.network.ApiCall
import app.restoration.model.RestorationViewModel
import app.typed.getContextInstance
import collage.CollageViewModel
import cu.MelvoVanEditorViewModel
import export.ExportSettingsViewModel
import history.HistoryViewModel
import iq.ParametersHolder
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.GraphicViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel
import ixvelio.app.remove.melvovan.screen.home.list.HomeListViewModel
import ixvelio.app.remove.screen.photoeditor.filter.FilterViewModel
import ixvelio.app.remove.screen.profilephoto.ProfilePhotoViewModel
import ixvelio.app.remove.screen.removebg.crop.CropViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.screen.skywizard.SkyWizardViewModel
import layers.LayersViewModel
import lq.Scope
import outline.OutlineViewModel
import portrait.PortraitViewModel
import shadow.ShadowViewModel
import sticker.StickerViewModel
import style.StyleListViewModel
import style.StyleResultViewModel
import style.StyleViewModel
import template.base.TemplateViewModel
import text.TextViewModel
import tools.ToolDetailViewModel

/** The definitions of the screens' view models that ModuleBlock registers and no other file holds. */
object ScreenDefinitions {

    /**
     * Ignores the scope and the parameters, and each call makes a new HomeViewModel. How long it
     * lives depends on how the container registers it.
     */
    val homeViewModel = { _: Scope, _: ParametersHolder -> HomeViewModel() }

    val composeModel = { _: Scope, _: ParametersHolder -> ComposeModel() }

    val melvoVanEditorViewModel = { _: Scope, _: ParametersHolder -> MelvoVanEditorViewModel() }

    val exportSettingsViewModel = { _: Scope, _: ParametersHolder -> ExportSettingsViewModel() }

    val editBackgroundViewModel = { _: Scope, _: ParametersHolder -> EditBackgroundViewModel() }

    val cropViewModel = { _: Scope, _: ParametersHolder -> CropViewModel() }

    /**
     * The arguments come in this order: bitmap helper, subscription repository, context, then a
     * new ApiCall. homeListViewModel and backgroundGenerationViewModel repeat the same four.
     */
    val templateViewModel = { o: Scope, _: ParametersHolder ->
        TemplateViewModel(
            o.get(null, BitmapUtils::class, null) as BitmapUtils,
            o.get(null, SubscriptionRepository::class, null) as SubscriptionRepository,
            o.getContextInstance(),
            ApiCall()
        )
    }

    /**
     * Needs only the bitmap helper and the context, with no repository and no ApiCall.
     */
    val filterViewModel = { o: Scope, _: ParametersHolder ->
        FilterViewModel(o.get(null, BitmapUtils::class, null) as BitmapUtils, o.getContextInstance())
    }

    val skyWizardViewModel = { _: Scope, _: ParametersHolder -> SkyWizardViewModel() }

    /**
     * Takes just the context and looks up no other definition.
     */
    val restorationViewModel = { o: Scope, _: ParametersHolder -> RestorationViewModel(o.getContextInstance()) }

    val profilePhotoViewModel = { _: Scope, _: ParametersHolder -> ProfilePhotoViewModel() }

    val toolDetailViewModel = { _: Scope, _: ParametersHolder -> ToolDetailViewModel() }

    val portraitViewModel = { _: Scope, _: ParametersHolder -> PortraitViewModel() }

    val styleViewModel = { _: Scope, _: ParametersHolder -> StyleViewModel() }

    val styleListViewModel = { _: Scope, _: ParametersHolder -> StyleListViewModel() }

    val styleResultViewModel = { _: Scope, _: ParametersHolder -> StyleResultViewModel() }

    val collageViewModel = { _: Scope, _: ParametersHolder -> CollageViewModel() }

    val layersViewModel = { _: Scope, _: ParametersHolder -> LayersViewModel() }

    /**
     * Takes the same four arguments as templateViewModel, plus an ImageRepository from the scope.
     * The imageRepository entry builds that repository on an UploadService, so this view model
     * also needs that service to resolve.
     */
    val homeListViewModel = { o: Scope, _: ParametersHolder ->
        HomeListViewModel(
            o.get(null, BitmapUtils::class, null) as BitmapUtils,
            o.get(null, SubscriptionRepository::class, null) as SubscriptionRepository,
            o.getContextInstance(),
            ApiCall(),
            o.get(null, ImageRepository::class, null) as ImageRepository
        )
    }

    val textViewModel = { _: Scope, _: ParametersHolder -> TextViewModel() }

    val stickerViewModel = { _: Scope, _: ParametersHolder -> StickerViewModel() }

    val adjustViewModel = { _: Scope, _: ParametersHolder -> AdjustViewModel() }

    val shadowViewModel = { _: Scope, _: ParametersHolder -> ShadowViewModel() }

    val graphicViewModel = { _: Scope, _: ParametersHolder -> GraphicViewModel() }

    val outlineViewModel = { _: Scope, _: ParametersHolder -> OutlineViewModel() }

    val stockViewModel = { _: Scope, _: ParametersHolder -> StockViewModel() }

    /**
     * Takes the same four arguments as templateViewModel, with a fresh ApiCall on each call.
     */
    val backgroundGenerationViewModel = { o: Scope, _: ParametersHolder ->
        BackgroundGenerationViewModel(
            o.get(null, BitmapUtils::class, null) as BitmapUtils,
            o.get(null, SubscriptionRepository::class, null) as SubscriptionRepository,
            o.getContextInstance(),
            ApiCall()
        )
    }

    val adjustPanelViewModel = { _: Scope, _: ParametersHolder -> AdjustPanelViewModel() }

    val galleryViewModel = { _: Scope, _: ParametersHolder -> GalleryViewModel() }

    /**
     * Like most entries here it ignores both arguments, so any parameters a caller passes when
     * asking for it are dropped.
     */
    val historyViewModel = { _: Scope, _: ParametersHolder -> HistoryViewModel() }
}
