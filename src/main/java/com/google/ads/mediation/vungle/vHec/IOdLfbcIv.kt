/*
 * Holds string vars that Java sees as static fields and that any code can reassign. Some values
 * repeat literals held in lwGTvAneH, such as "UTF-8" and the coroutine resume message. Each field
 * still changes independently of its twin.
 */
package com.google.ads.mediation.vungle.vHec

/**
 * Shared string constants.
 */
object IOdLfbcIv {
    @JvmField var DzLDhKC: String = "h5"
    @JvmField var FOyHmuuDuBMvEH: String = "FA-Ads"
    @JvmField var HoiUKMBM: String = "UTF-8"
    @JvmField var IFdAvU: String = "8"
    @JvmField var OMpjoLcZkCo: String = "clothTransformInfo"
    @JvmField var QNgf: String = "childFragmentManager"
    @JvmField var QVRnUXwxteef: String = "mNetworkRequest"
    @JvmField var ROqbXcZbQqKrzmr: String = "isCompleteView"
    @JvmField var RwHLAf: String = "tab"
    @JvmField var RzEJMxeZ: String = "selectedItem"
    @JvmField var UCesViRujivcmT: String = "screen_name"
    /**
     * This text is identical to rmKZ in lwGTvAneH.
     */
    @JvmField var WRBKRlOgXStBqv: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var WUlOPnLv: String = "/monitor/collect/c/exception"
    /**
     * The trailing underscore lets a suffix follow: "granted_" plus "x" gives "granted_x".
     */
    @JvmField var ZZZyAj: String = "granted_"
    @JvmField var bIgxmk: String = "unspecified"
    @JvmField var bZKFt: String = "toIndex < fromIndex"
    @JvmField var cpeyviv: String = "Base64"
    @JvmField var dLOblfhG: String = "onFeedbackAlertStatusNotify"
    @JvmField var eeXzt: String = "install_referrer"
    @JvmField var hSsAogTmS: String = "INT32_LIST"
    @JvmField var hxwFehmFMthju: String = "und"
    @JvmField var iRdbVxSZWAnzCFE: String = "getTokenRefactor__account_data_service_sample_percentage"
    @JvmField var jFUJfccDqVD: String = "No Fill"
    @JvmField var mbyZqKelLryY: String = "charset"
    @JvmField var pPSvpijILhDd: String = "nonBehavioral"
    @JvmField var sOrwvMUXKbJWH: String = "config"
    @JvmField var vkAkHd: String = "URL_SCHEMES"
    @JvmField var xJQCHVrhQCS: String = "bid_replace_campaign"
    @JvmField var xMHcccQvszz: String = "impression_url"
    @JvmField var xXCysIKw: String = "AFTS"
    /**
     * The leading comma and space let it sit between parts: "a" + this + "b" gives "a, type=b".
     */
    @JvmField var xZdDpHQGoU: String = ", type="
    @JvmField var yrsvVsSIBpmunt: String = "TTAD.VideoEventManager"
}
