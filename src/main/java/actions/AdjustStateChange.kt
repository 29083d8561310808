package actions

import editor.EditorSnapshot

/** The adjust menu's state (each adjustment's intensity, in menu order) applied to the editor. */
data class AdjustStateChange(val value: List<Float>) : EditorSnapshot(null)
