package ixvelio.app.remove.ads.admob

/**
 * The app-open ad's manager; its ads never load here. Screens that hand over to another app (the
 * camera) set isResuming, so coming back is not taken for a fresh opening of the app.
 */
class OpenAdsManager {
    var isResuming = false
}
