// Stands in for slots.EditorTool, Compose runtime's Applier under a renamed package (nodes of any type).
package slots

typealias EditorTool = androidx.compose.runtime.Applier<Any?>
