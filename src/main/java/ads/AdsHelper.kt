package ads

import android.content.Context

/**
 * The app's ad helper: the context and consent that AdsManager builds the banner with. The preview
 * dialog keeps one made without them; ads never show there.
 */
class AdsHelper() {
    lateinit var context: Context
    lateinit var consentManager: ConsentManager

    constructor(context: Context, consentManager: ConsentManager) : this() {
        this.context = context
        this.consentManager = consentManager
    }
}
