/*
 * Renders edit-background UI state into an EditBackgroundFragment's views, or shows a dialog for a
 * save error, depending on kind. For kind 0 it takes an EditBackgroundUiModel and, in order, sets
 * the edit bitmap, rebuilds or keeps the tabs, points the backgroundSelectionController at the
 * selected tab's type, applies the photo or color background, sets the slider, handles a pending
 * save popup, shows or hides loading, and refreshes the save button. Every step reaches views
 * through receiver.binding!!, so invoke must run only while the fragment's view binding is
 * non-null.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import androidx.lifecycle.lifecycleScope
import uievent.DialogConfig as ErrorState
import base.SaveErrorEvent
import tg.AppContext
import app.action.BaseActivity
import app.action.saveImageAndShare
import app.listeners.CounterState
import app.util.orFalse
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.preview.customview.ActionLambda
import rd.TabSelectionListener
import imageinfo.ImageInfo as TransformInfo
import app.imageutil.AppPrefs
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundType.Color as ColorBackground
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundType.Photo as PhotoBackground

/**
 * One instance serves one kind; invoke casts its argument to the type that kind expects, so any
 * other type throws ClassCastException.
 */
internal class EditBackgroundFunction(
  private val receiver: EditBackgroundFragment,
  val kind: Int,
) : suspend (Any) -> Unit {

  override suspend fun invoke(p1: Any) {
    when(kind) {
      0 -> {
        val state = p1 as EditBackgroundUiModel
        if (state.editBitmap != null) {
          receiver.binding!!.editBackgroundView.setInitialImageBitmap(state.editBitmap)
        }

        @Suppress("UNCHECKED_CAST")
        val backgroundTypes = (state.backgroundTypes as List<BackgroundType>?).orEmpty()
        val selectedItemId = state.selectedItemId
        val selectedBackground = selectedItemId?.second

        if (backgroundTypes.isNotEmpty()) {
          // Tabs are rebuilt only when there are fewer tabs than types, for example 0 tabs and 3
          // types, but not 3 and 3. Clearing listeners before re-adding keeps exactly one
          // selection listener.
          if (receiver.binding!!.tabLayout.tabCount < backgroundTypes.size) {
            receiver.binding!!.tabLayout.removeAllTabs()
            receiver.binding!!.tabLayout.clearOnTabSelectedListeners()
            backgroundTypes.forEach { type ->
              val tabItem = receiver.binding!!.tabLayout.newTab()
              tabItem.setText(type.title)
              receiver.binding!!.tabLayout.addTab(tabItem)
            }
            receiver.binding!!.tabLayout.addOnTabSelectedListener(TabSelectionListener(receiver, 8))
          }

          if (receiver.binding!!.tabLayout.selectedTabPosition != state.selectedTabIndex) {
            // getTabAt returns null for an out-of-range index, so nothing is selected then.
            receiver.binding!!.tabLayout.getTabAt(state.selectedTabIndex)?.select()
          }

          // selectedTabIndex must be a valid index into backgroundTypes, or this indexing throws.
          receiver.backgroundSelectionController.backgroundType = backgroundTypes[state.selectedTabIndex]
          receiver.backgroundSelectionController.selectedItemId = selectedBackground as String?
        }

        val opacity = state.opacity
        val blur = state.blur
        if (selectedItemId != null) {
          val backgroundType = selectedItemId.first
          val backgroundId = selectedItemId.second
          // Photo backgrounds use blur and color backgrounds use opacity; any other type applies
          // no background here.
          if (backgroundType is PhotoBackground) {
            receiver.binding!!.editBackgroundView.setPhotoBackground(backgroundId, blur, state.backgroundInfo ?: TransformInfo())
          } else if (backgroundType is ColorBackground) {
            receiver.binding!!.editBackgroundView.setColorBackground(backgroundId, opacity)
          }
        }

        if (selectedItemId?.first != null) {
          // The label and slider show opacity for a color background and blur for any other
          // non-null type.
          if (selectedItemId.first is ColorBackground) {
            receiver.binding!!.label.text = receiver.getString(R.string.edit_background_label_opacity)
            receiver.binding!!.slider.setValue(opacity)
          } else {
            receiver.binding!!.label.text = receiver.getString(R.string.edit_background_label_blur)
            receiver.binding!!.slider.setValue(blur)
          }
        }

        if (state.shouldShowSaveImagePopup) {
          (receiver.activity as? BaseActivity)?.saveImageAndShare(state.saveImageResult)
          // Clears the flag in the view model state so the save popup is handled once per request.
          receiver.viewModel.uiState.update {
            it.copy(shouldShowSaveImagePopup = false)
          }

          // The saved-image count is read, incremented and written back; a stored 4 becomes 5.
          val savedCount = AppPrefs.getInt(AppContext.get(), "SAVED_REMOVE_BG_IMAGE_COUNT") + 1
          AppPrefs.putInt(AppContext.get(), savedCount, "SAVED_REMOVE_BG_IMAGE_COUNT")
          val activity = receiver.activity as? BaseActivity
          // If the activity is missing or not a BaseActivity, orFalse yields false, so the image
          // count still increments.
          if (activity?.launchedFromIntent.orFalse().not()) {
            AppPrefs.setImageCount(AppPrefs.getImageCount() + 1)
          }
        }

        val progressMessage = state.progressLoading
        if (progressMessage != null) {
          // hiện loading
          val messageRes = progressMessage.messageRes.takeIf { it != 0 }
          // launchWhenStarted defers the call until the view lifecycle reaches at least STARTED.
          receiver.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            receiver.showLoading(messageRes)
          }
        } else {
          // ẩn loading
          receiver.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            receiver.hideLoading()
          }
        }

        receiver.binding!!.editBackgroundView.objectLayerView.setTransformInfo(state.objectInfo ?: TransformInfo())
        receiver.updateSaveState()
        // The save button shows LIMIT when the "remove_background" counter is exceeded, otherwise
        // ENABLE. This cast is unchecked, so a host that is not a BaseActivity throws.
        receiver.binding!!.saveButton.setState(
          if ((receiver.requireActivity() as BaseActivity).activityViewModel.isCounterExceeded("remove_background")) CounterState.LIMIT
          else CounterState.ENABLE
        )
        receiver.binding!!.saveButton.setCounter(state.availableSaveCount)
      }
      else -> {
        // Only SaveErrorEvent produces a dialog; other events are ignored.
        val saveEvent = p1 as ErrorState
        if (saveEvent is SaveErrorEvent) {
          (receiver.activity as? BaseActivity)?.showErrorDialog(
            saveEvent.title,
            saveEvent.content,
            ActionLambda(3, receiver, saveEvent)
          )
        }
      }
    }
  }

}
