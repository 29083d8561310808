package ixvelio.app.remove.melvovan.data

import androidx.annotation.Keep

@Keep
class MelvoVanEditorConfig

@Keep
class MelvoVanHomeConfig
