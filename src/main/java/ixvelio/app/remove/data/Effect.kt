package ixvelio.app.remove.data

import androidx.annotation.Keep

/** A restyle style the server offers: its id, display name and thumbnail. */
@Keep
data class Effect(
    val styleId: String?,
    val name: String?,
    val thumbnailUrl: String?,
)
