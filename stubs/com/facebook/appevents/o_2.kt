// Stands in for com.facebook.appevents.o_2, R8's name for coil-compose's AsyncImage as the app
// calls it (model, description, modifier, scale, and an unused fifth argument).
package com.facebook.appevents

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object o_2 {
    @Composable
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, unused: Any?) {
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}
