package ixvelio.app.remove.screen.aiart

import ixvelio.app.remove.data.Effect

/** One picture the AI art screen made: its file and the style it was made in; the screen's state lists them (AiArtState.items). */
data class AiArtItem(val path: String, val style: Effect)
