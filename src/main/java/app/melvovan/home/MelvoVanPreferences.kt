package app.melvovan.home

/** The cutout screens' preferences; the cutout home only declares them. */
class MelvoVanPreferences
