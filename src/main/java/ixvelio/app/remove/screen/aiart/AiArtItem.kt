package ixvelio.app.remove.screen.aiart

/** One picture the AI art screen made; the screen's state lists them (AiArtState.items). */
class AiArtItem
