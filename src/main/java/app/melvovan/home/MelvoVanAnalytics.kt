package app.melvovan.home

/** The cutout home's analytics, whose events AppUtils.launchEventFor builds. */
object MelvoVanAnalytics
