package ixvelio.app.remove.screen.anime.effects

import androidx.annotation.Keep
import ixvelio.app.remove.data.Effect

/** A tab of the effect selection screen: its name and the effects the backend lists under it. */
@Keep
data class EffectCategory(
    val name: String,
    val effects: List<Effect> = emptyList(),
)
