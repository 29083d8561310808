package app.ads

import ads.AdsHelper
import ads.ConsentManager
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.imageutil.AppPrefs
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.ads.admob.OpenAdsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AdsManager's rules: an ad that has not loaded is not shown and the caller goes on; premium users get no ads. */
@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {
    private val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()

    @Test
    fun adNotLoadedIsNotShownAndPremiumUsersGetNoAds() {
        val consent = ConsentManager(app)
        val ads = AdsManager(app, consent, RatingDialog(), OpenAdsManager(), AdsHelper(app, consent))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()

        // Ads are allowed (the shipped config, consent not required), but none has loaded: the
        // app-open ad falls back to the interstitial, which is not shown either.
        assertTrue(ads.canShowAds())
        ads.showAppOpenAd(activity) { answers += it }
        assertNull(ads.appOpenAd.loadedAd)

        // A premium user: no ads, and the caller goes on at once as if an ad had finished.
        AppPrefs.writePremium(app.localPreference.edit(), true).commit()
        assertFalse(ads.canShowAds())
        ads.showInterstitial(activity) { answers += it }
        assertEquals(listOf(false, true), answers)
    }
}
