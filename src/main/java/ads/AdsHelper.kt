package ads

/** The app's ad helper that the preview dialog keeps; ads never show here. */
class AdsHelper
