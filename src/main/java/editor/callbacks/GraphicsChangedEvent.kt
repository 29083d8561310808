package editor.callbacks

import ws.GraphicsChanged

/** The editor canvas's graphics changed. */
class GraphicsChangedEvent(val change: GraphicsChanged)
