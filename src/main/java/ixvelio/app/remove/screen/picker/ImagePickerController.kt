/*
 * Builds the image picker's grid from a paged list of gallery images and adds fixed rows in front
 * of it. On each rebuild, addModels may add a "suggested images" section of bundled sample
 * pictures, which is hidden once the user has saved enough images with the current tool. It then
 * adds an album header, then an empty-state or camera tile, then the paged gallery models.
 * buildItemModel turns each paged ImageItem into a tile. Taps are passed to the listener along
 * with a flag saying whether the image was a bundled sample.
 */
package ixvelio.app.remove.screen.picker

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.paging.PagingData
import app.bitmap.RemoteConfig
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import app.subscription.Album
import app.subscription.ImageItem
import oe.a_2 as Analytics
import ixvelio.app.remove.R
import tg.AppContext.preferences as appPreferences
import app.imageutil.readInt
import xs.CameraModel
import xs.EmptyModel
import xs.ImageItemModel
import xs.LoadingModel
import xs.SectionHeaderModel

/**
 * type selects the saved-count preference key, the sample set and whether a camera tile appears.
 * Unlisted values fall back to the restyle key and samples.
 */
class ImagePickerController(
    private val type: String,
    private val context: Context,
    private val listener: ImagePickerListener,
) : PagingDataEpoxyController<ImageItem>() {

    /**
     * Read on each rebuild to title the second header. When null, that header shows the "all
     * photos" string and an empty album id.
     */
    var album: Album? = null

    /**
     * Holds only the number of paged gallery models from the last rebuild, so it excludes the
     * headers, samples and camera or empty tiles.
     */
    var itemCount: Int = 0
        private set

    override fun addModels(models: List<EpoxyModel<*>>) {
        itemCount = models.size

        val allModels = mutableListOf<EpoxyModel<*>>()
        // Number of images already saved with the current tool
        val hideSuggestedImage = when (type) {
            "enhance_image" -> readInt(appPreferences(), "SAVED_ENHANCE_IMAGE_COUNT")
            "remove_text" -> readInt(appPreferences(), "SAVED_REMOVE_IMAGE_COUNT")
            "remove_wire" -> readInt(appPreferences(), "SAVED_REMOVE_IMAGE_COUNT")
            "anime" -> readInt(appPreferences(), "SAVED_ANIME_IMAGE_COUNT")
            "remove_background" -> readInt(appPreferences(), "SAVED_REMOVE_BG_IMAGE_COUNT")
            "restoration" -> readInt(appPreferences(), "SAVED_RESTORATION_IMAGE_COUNT")
            "sky_wizard" -> readInt(appPreferences(), "SAVED_SKY_WIZARD_IMAGE_COUNT")
            "remove_object" -> readInt(appPreferences(), "SAVED_REMOVE_IMAGE_COUNT")
            else -> readInt(appPreferences(), "SAVED_RESTYLE_IMAGE_COUNT")
        }

        // The remote threshold falls back to 3 when unset. With a saved count of 2 the suggestions
        // show (2 < 3); at 3 they are hidden.
        if (hideSuggestedImage < (RemoteConfig.getFetchConfig().hideSuggestionImagesAfterSaved
                ?: 3)) {
            // The empty string and "editor_preview" map to empty lists, so those types get no
            // suggested section at all. "filters" falls to the else branch and gets the restyle
            // samples.
            val localImages = when (type) {
                "editor" -> sampleImages
                "" -> listOf()
                "editor_preview" -> listOf()
                "restyle" -> restyleSamples
                "passport_maker" -> passportIdSample
                "anime" -> animeSamples
                "remove_background" -> removeBgSamples
                "restoration" -> restoreSamples
                "remove_object" -> sampleImages
                "remove_text" -> removeTextSamples
                "remove_wire" -> removeWireSamples
                "sky_wizard" -> skySamples
                "enhance_image" -> enhanceSample
                else -> restyleSamples
            }
            // The suggested header is added only when there are samples to follow it.
            if (localImages.isNotEmpty()) {
                allModels.add(SectionHeaderModel().apply {
                    id("SUGGESTION_IMAGE_ID")
                    title(context.getString(R.string.image_picker_section_suggested_images))
                    background(R.drawable.ic_star_24dp)
                    album("")
                    // Headers and the empty view return a span size of FULL_ROW_SPAN_COUNT, while
                    // image and camera tiles keep the default span.
                    spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
                })
                // Each raw resource id becomes an android.resource URI under this package's
                // authority, with the numeric id as its path, so sample images load through the
                // same uri() path as gallery images.
                val uris = localImages.map {
                    Uri.Builder()
                        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .authority("ixvelio.app.remove")
                        .appendEncodedPath(it.toString())
                        .build()
                }
                uris.forEachIndexed { i, uri ->
                    allModels.add(ImageItemModel().apply {
                        // The id combines a fixed prefix with the URI, so each sample gets a
                        // distinct model id.
                        id("SnapImageModelView", uri.toString())
                        uri(uri)
                        onClick { _, _, _, _ ->
                            listener.onImageSelected(uri, true)
                            // The logged position is the zero-based index within the sample list,
                            // sent as a string.
                            Analytics.a().logEvent("IMAGE_PICKER_SUGGESTED_IMAGE", bundleOf("position" to i.toString()))
                        }
                    })
                }
            }
        }

        allModels.add(SectionHeaderModel().apply {
            id("SELECTED_ALBUM_IMAGE_ID")
            title(album?.name ?: context.getString(R.string.image_picker_section_all_photos))
            background(-1)
            album(album?.bucketId?.toString() ?: "")
            spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
        })

        // models is empty when the paged list holds nothing. The empty tile then takes the full
        // row and also opens the camera.
        if (models.isEmpty()) {
            allModels.add(EmptyModel().apply {
                id("EmptyImageEpoxyModel")
                onClick { _, _, _, _ ->
                    listener.openCamera()
                }
                spanSizeOverride { _, _, _ -> FULL_ROW_SPAN_COUNT }
            })
        } else if (type == "remove_object" || type == "remove_text" || type == "remove_wire" || type == "restyle" || type == "anime" || type == "remove_background" || type == "editor" || type == "passport_maker" || type == "sky_wizard" || type == "filters" || type == "restoration") {
            // The camera tile is added only for the listed types and only when there are gallery
            // images, placing it just before the first gallery tile.
            allModels.add(CameraModel().apply {
                id("CameraModelView")
                onClick { _, _, _, _ ->
                    listener.openCamera()
                }
            })
        }
        allModels.addAll(models)
        // Passes the combined list in order: suggestions, album header, empty or camera tile, then
        // gallery.
        super.addModels(allModels.toList())
    }

    /**
     * A null item stands for a position whose page has not loaded yet, so a loading placeholder is
     * returned in its place.
     */
    override fun buildItemModel(currentPosition: Int, item: ImageItem?): EpoxyModel<*> {
        return if (item != null) {
            ImageItemModel().apply {
                uri(item.uri)
                // The item's id is the model id, which keeps a gallery tile's identity stable
                // across rebuilds.
                id(item.id)
                onClick { _, _, _, _ ->
                    listener.onImageSelected(item.uri, false)
                    Analytics.a().logEvent("IMAGE_PICKER_GALLERY", bundleOf())
                }
            }
        } else {
            LoadingModel().apply { id("LoadingEpoxyModel") }
        }
    }

    override suspend fun submitData(pagingData: PagingData<ImageItem>) {
        super.submitData(pagingData)
    }

    companion object {
        /**
         * This value is used as the span size for headers and the empty view, not as a column
         * count.
         */
        private const val FULL_ROW_SPAN_COUNT = 3
        private val sampleImages = listOf(
            R.raw.ixvelio_demo_1, R.raw.ixvelio_demo_2, R.raw.ixvelio_demo_3
        )
        private val enhanceSample = listOf(
            R.raw.ixvelio_enhance_demo_1, R.raw.ixvelio_enhance_demo_2, R.raw.ixvelio_enhance_demo_3
        )

        private val restyleSamples = listOf(
            R.raw.restyle_demo_1, R.raw.restyle_demo_2, R.raw.restyle_demo_3
        )
        private val animeSamples = listOf(
            R.raw.anime_demo_1, R.raw.anime_demo_2, R.raw.anime_demo_3
        )
        private val removeBgSamples = listOf(
            R.raw.remove_bg_demo_1, R.raw.remove_bg_demo_2, R.raw.remove_bg_demo_3
        )

        private val skySamples = listOf(
            R.raw.sky_demo_1, R.raw.sky_demo_2, R.raw.sky_demo_3
        )

        private val restoreSamples = listOf(
            R.raw.restore_demo_1, R.raw.restore_demo_2, R.raw.restore_demo_3
        )

        private val passportIdSample = listOf(
            R.raw.passport_maker_01, R.raw.passport_maker_02, R.raw.passport_maker_03
        )

        private val removeTextSamples = listOf(
            R.raw.remove_text_demo_1, R.raw.remove_text_demo_2, R.raw.remove_text_demo_3
        )

        private val removeWireSamples = listOf(
            R.raw.remove_wire_demo_1, R.raw.remove_wire_demo_2, R.raw.remove_wire_demo_3
        )
    }
}
