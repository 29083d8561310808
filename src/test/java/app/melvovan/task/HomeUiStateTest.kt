/*
 * Splits the shipped services into enhance_video and all the others, then builds HomeUiState with
 * different lists in the second, third and fourth arguments. This shows which of those lists
 * containsEnhanceVideo looks in.
 */
package app.melvovan.task

import app.bitmap.RemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen offers the video enhancer when either service tier lists it (Remote Config's shipped services). */
@RunWith(RobolectricTestRunner::class)
class HomeUiStateTest {

    @Test
    fun videoEnhancerIsFoundInEitherTierOnly() {
        val (video, photo) = RemoteConfig.services.partition { it.service == "enhance_video" }
        // Only the three lists vary; every other argument is fixed to an empty or zero value.
        fun state(tier1: List<Any>, tier2: List<Any>, useCases: List<Any>) =
            HomeUiState(emptyList<Any>(), tier1, tier2, useCases, false, false, 0L, 0L, null)

        assertTrue(state(photo, video, emptyList()).containsEnhanceVideo())
        assertTrue(state(video + photo, emptyList(), emptyList()).containsEnhanceVideo())
        // enhance_video listed only in the fourth list, the use cases, does not count.
        assertFalse(state(photo, photo.take(1), video).containsEnhanceVideo())
        assertFalse(state(emptyList(), emptyList(), emptyList()).containsEnhanceVideo())
    }
}
