package app.listeners

/** Receives the taps on EditorTopAppBar's tool buttons; each screen's handler decides by its own kind. */
interface ToolClickListener
