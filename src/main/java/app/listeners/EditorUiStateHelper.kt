package app.listeners

/** The edge a message shown through [ViewStubHelper] slides in from. */
enum class EditorUiStateHelper { TOP, BOTTOM }
