/*
 * Checks on a bare EditBackgroundViewModel that the slider value goes to opacity for a colour
 * background and to blur for a photo background. Switching to the photo leaves the earlier opacity
 * as it was.
 */
package ixvelio.app.remove.screen.removebg.editbackground

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The background slider: a colour background takes its value as opacity, a photo one as blur. */
@RunWith(RobolectricTestRunner::class)
class EditBackgroundViewModelTest {
    @Test
    fun sliderSetsOpacityForColourAndBlurForPhoto() {
        val viewModel = EditBackgroundViewModel()
        viewModel.selectBackground(BackgroundType.Color("Color", listOf("#000000")), "#000000")
        viewModel.updateSliderValue(40f, false)
        // Opacity ends at 55, the last value given after 40, whichever boolean each call passed.
        viewModel.updateSliderValue(55f, true)
        assertEquals(55f, viewModel.uiState.value.opacity)
        assertEquals(0f, viewModel.uiState.value.blur)

        viewModel.selectBackground(BackgroundType.Photo("Upload", emptyList(), true), "content://photo")
        viewModel.updateSliderValue(30f, true)
        assertEquals(30f, viewModel.uiState.value.blur)
        assertEquals(55f, viewModel.uiState.value.opacity)
    }
}
