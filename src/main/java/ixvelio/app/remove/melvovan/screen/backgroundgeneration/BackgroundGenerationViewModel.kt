/*
 * Holds the screen state: a single StateFlow of categories, the removed image, and an aspect ratio
 * that starts at 1000x1000. buildTemplates turns generation styles into Templates. Each template
 * uses the style thumbnail as its background, sized against the aspect ratio, and shares one
 * concept made from the removed image. showTemplates publishes the templates as one category, or
 * sends EmptyGenerationError when there are none, which closes the activity. updateTemplates runs
 * UpdateTemplatesTask on the IO dispatcher and cancels any earlier run first.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.Context
import android.net.Uri
import android.util.Size

import androidx.lifecycle.viewModelScope

import app.action.PremiumViewModel as BaseViewModel
import app.network.ApiCall as AnalyticsTracker

import app.bitmap.BitmapUtils

import app.typed.toConcept
import ext.calculateSize

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationStyle
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Background
import ixvelio.app.remove.melvovan.data.template.Image
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

import util.booleanOrFalse

class BackgroundGenerationViewModel(
    bmu: BitmapUtils,
    sr: SubscriptionRepository,
    internal val context: Context,
    analyticsTracker: AnalyticsTracker
) : BaseViewModel(bmu, sr, context, analyticsTracker) {

    private val categoriesState = MutableStateFlow(
        emptyList<MelvoVanHomeTemplateCategory>()
    )

    val categories =
        categoriesState.asStateFlow()

    /**
     * The activity sets this in onCreate. Reading it earlier, as buildTemplates does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var removeImageData: RemovedImageData

    /**
     * This job is separate from the activity's generationJob, which tracks preview tasks.
     */
    var generationJob: Job? = null

    var aspectRatio = AspectRatio(1000, 1000)

    val templateBuilderLazy = lazy(TemplateBuilderInitializer)

    suspend fun buildTemplates(styles: List<BackgroundGenerationStyle>): List<Template> {
        // The concept is built once from the current aspect ratio and shared by every template in
        // the result.
        val concept = removeImageData.toConcept(aspectRatio)
        return styles.map { style ->
            val thumbnailUrl = style.thumbnailUrl
            // A style without a thumbnail URL gives a null Uri here.
            val uri = if (thumbnailUrl != null) Uri.parse(thumbnailUrl) else null
            val bitmap = lu.BitmapUtils.loadBitmap(context, uri)
            // With a loaded bitmap, its width-to-height ratio goes to calculateSize. For example,
            // a 2000x1000 bitmap passes 2.0 with 1000 and 1000. Without a bitmap, the template
            // uses the full aspect-ratio size.
            val size = if (bitmap != null) {
                calculateSize(bitmap.width.toFloat() / bitmap.height, aspectRatio.width, aspectRatio.height)
            } else {
                Size(aspectRatio.width, aspectRatio.height)
            }
            // Template ids keep only letters, digits and underscores of the style id
            val id = Regex("[^A-Za-z0-9_]").replace(style.styleId, "")
            val background = Background(
                image = Image(path = style.thumbnailUrl, width = size.width.toFloat(), height = size.height.toFloat()),
                generationStyleId = style.styleId
            )
            // Stripping can merge style ids: "a-b" and "ab" both give id "ab". The title keeps the
            // raw style id.
            Template(
                id = id,
                title = style.styleId,
                requiredPro = style.premium.booleanOrFalse,
                aspectRatio = aspectRatio,
                background = background,
                concepts = listOf(concept)
            )
        }
    }

    fun showTemplates(templates: List<Template>?) {
        if (!templates.isNullOrEmpty()) {
            // The update replaces the whole list with a single category, dropping any earlier one.
            categoriesState.update {
                listOf(
                    MelvoVanHomeTemplateCategory(
                        id = System.currentTimeMillis().toString(),
                        items = templates
                    )
                )
            }
        } else {
            // Both a null list and an empty list send the event, from a coroutine in
            // viewModelScope.
            viewModelScope.launch { sendEvent(EmptyGenerationError) }
        }
    }

    fun getTemplates(): List<Template>? {
        // Returns null when no category has been published yet.
        return categories.value.firstOrNull()?.items
    }

    fun updateTemplates(ts: List<Template>) {
        generationJob?.cancel()
        // Cancelling first means only the latest list is processed.
        generationJob = viewModelScope.launch(Dispatchers.IO, block = UpdateTemplatesTask(ts, null, this))
    }
}
