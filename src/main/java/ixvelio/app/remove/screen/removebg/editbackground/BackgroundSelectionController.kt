/*
 * Builds the Epoxy model list for the edit-background picker from three properties:
 * backgroundType, selectedItemId and callbacks. buildModels branches on the background type. A
 * Color category gives a color-picker item, then a divider and a color item for each color. A
 * Photo category gives an optional photo-picker item, then a divider and a photo item for each
 * photo. Click handlers act only when callbacks is non-null and cast it to
 * FragmentBackgroundCallbacks. A selection is passed to that fragment's viewModel.selectBackground
 * and logged as a Firebase Analytics event.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import colorpicker.showColorPicker
import com.airbnb.epoxy.EpoxyController
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class BackgroundSelectionController : EpoxyController() {

    var backgroundType: BackgroundType? by ObservableDelegate(this, 0)
    var selectedItemId: String? by ObservableDelegate(this, 1)
    var callbacks: ClickListenerWrapper? by ObservableDelegate(this, 2)

    override fun buildModels() {
            // Delegated vars cannot be smart-cast, hence the explicit casts below; a null type
            // builds no models at all.
            when (backgroundType) {
                is BackgroundType.Color -> buildColorModels(backgroundType as BackgroundType.Color)
                is BackgroundType.Photo -> buildPhotoModels(backgroundType as BackgroundType.Photo)
                else -> {  }
            }

    }



    private fun buildColorModels(data: BackgroundType.Color) {

        // An empty color list builds nothing, not even the picker item.
        if (data.colors.isEmpty()) return

        // The picker item always comes first. It opens the color picker in the fragment's child
        // fragment manager, bound to the fragment's view lifecycle.
        add(
            ColorPickerItemModel_()
                .id("color_picker_item")
                .onItemClick { _ ->
                    callbacks?.let { listener ->
                        val fragment = (listener as FragmentBackgroundCallbacks).fragment
                        showColorPicker(
                            fragment.childFragmentManager,
                            fragment.viewLifecycleOwner,
                            ColorPickerCallback(fragment, 0)
                        )
                        Firebase.analytics.logEvent("REMOVEBG_EDITBG_COLOR_PICKER_LAUNCH", Bundle())
                    }
                }
        )

        data.colors.forEach { colorId ->
            add(DividerItemModel_().id("space_$colorId"))

            add(
                ColorItemModel_()
                    .id(colorId)
                    .colorType(data)
                    .selected(colorId == selectedItemId)
                    .color(colorId)
                    .onItemClick { model, view, clickedView, position ->
                        onColorClick(this, colorId, model, view, clickedView, position)
                    }
            )
        }
    }

    private fun buildPhotoModels(data: BackgroundType.Photo) {
        // Only upload categories get a picker item. The large variant is used while the category
        // has no photos, and the compact one once it has photos.
        if (data.isUpload) {
            if (data.photos.isEmpty()) {
                add(
                    LargePhotoPickerItemModel_()
                        .id("photo_picker_item_large")
                        .onItemClick { _ ->
                            callbacks?.let { (it as FragmentBackgroundCallbacks).openPhotoPicker() }
                        }
                )
            } else {
                add(
                    PhotoPickerItemModel_()
                        .id("photo_picker_item")
                        .onItemClick { _ ->
                            callbacks?.let { (it as FragmentBackgroundCallbacks).openPhotoPicker() }
                        }
                )
            }
        }

        data.photos.forEach { photo ->
            add(DividerItemModel_().id("space_${photo.url}"))
            add(
                PhotoItemViewModel_()
                    .id(photo.url)
                    .selected(selectedItemId == photo.url)
                    .photoUrl(photo.url.orEmpty())
                    .imageUrl(photo.thumbnailUrl.orEmpty())
                    .photoType(data)
                    .onItemClick { model, _, _, _ ->
                        callbacks?.let { listener ->
                            val photoType = model.photoType()
                            // These values are read back from the bound model, so a photo with a
                            // null url selects "" as its URL.
                            val photoUrl = model.photoUrl()
                            (listener as FragmentBackgroundCallbacks).fragment.viewModel
                                .selectBackground(photoType, photoUrl)
                            Firebase.analytics.logEvent(
                                "REMOVEBG_EDITBG_IMAGE_CLICK_IMAGE",
                                bundleOf("image_link" to photoUrl)
                            )
                        }
                    }
            )
        }

    }

    companion object {
        /**
         * This handler ignores view, clickedView and position, and does nothing while the
         * controller has no callbacks.
         */
        fun onColorClick(
            controller: BackgroundSelectionController, colorId: String, model: ColorItemModel_,
            view: BackgroundColorView, clickedView: View, position: Int,
        ) {
            controller.callbacks?.let { listener ->
                val colorType = model.colorType()
                (listener as FragmentBackgroundCallbacks).fragment.viewModel
                    .selectBackground(colorType, colorId)
                Firebase.analytics.logEvent(
                    "REMOVEBG_EDITBG_COLOR_SELECT",
                    bundleOf("color_id" to colorId)
                )
            }
        }
    }

    // Each item follows a spacer model, and the picker item comes first.
    private fun getSelectedPosition(type: BackgroundType, selectedItemId: String): Int? {
        val index = when (type) {
            is BackgroundType.Color -> type.colors.indexOf(selectedItemId)
            is BackgroundType.Photo -> type.photos.indexOfFirst { it.url == selectedItemId }
        }
        // This is a worked example of the mapping: index 0 gives position 2 and index 2 gives
        // position 6. An id that is not found (-1) gives null.
        return index.takeIf { it != -1 }?.let { (it + 1) * 2 }
    }
}
