package container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full-screen page on white for a screen's content; dimmed darkens it (an alert over it). */
@Composable
fun AlertContainer(dimmed: Boolean, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(if (dimmed) Color.LightGray else Color.White)) { content() }
}
