/*
 * Reads RemoteConfig's parsed objects directly, with no fetch, so each assertion pins one value
 * from the defaults. The first test covers the service list and its order, the saved-popup flags,
 * and one service's media type, label and tag. The second covers the version, fetch, daily-limit,
 * AdMob and remove-background settings.
 */
package app.bitmap

import app.subscription.MediaType
import app.subscription.Tag
import ixvelio.app.remove.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote Config as the app starts it: the values answered are the defaults shipped in res/xml. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Test
    fun servicesComeFromTheShippedDefaultsWithoutDisabledOnes() {
        val services = RemoteConfig.services
        assertEquals(
            listOf("remove_object", "remove_background", "enhance_image", "enhance_video", "anime", "restyle", "sky_wizard",
                "passport_maker", "restoration", "editor"),
            services.map { it.service }
        )
        // The popup subset keeps the full list's order and leaves out enhance_video, anime and
        // restyle.
        assertEquals(listOf("remove_object", "remove_background", "enhance_image", "sky_wizard", "passport_maker", "restoration", "editor"),
            services.filter { it.showInSavedSuccessPopup }.map { it.service })
        val video = services.first { it.service == "enhance_video" }
        assertEquals(MediaType.VIDEO, video.mediaType)
        assertEquals(R.string.video_enhancer_title, video.shortLabelRes)
        // services[0] is remove_object, the first entry asserted above.
        assertEquals(Tag.HOT, services[0].tag)
    }

    @Test
    fun versionFetchAndLimitConfigsAreTheDefaults() {
        // The !! makes the test fail outright if no version config is parsed.
        val version = RemoteConfig.getVersionConfig()!!
        assertEquals(0, version.status)
        // With status 0, neither the forced-update check nor the new-update check answers true.
        assertFalse(version.isForceUpdate() || version.isNewUpdate())
        assertEquals(12L, RemoteConfig.getFetchConfig().fetchIntervalInHours)
        assertEquals(5, RemoteConfig.getDailyLimitUsageConfig().getCounter("remove_object"))
        assertTrue(RemoteConfig.isAdmobEnabled())
        assertEquals(2000, RemoteConfig.getRemoveBgConfig().freeDimension)
    }
}
