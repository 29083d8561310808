package ixvelio.app.remove.screen.photoeditor

import android.net.Uri
import editor.EditorSnapshot
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

/** What the editor shows: the open tool, the image under edit, the history step it came from and the tool's state. */
data class EditorState(
    val tool: EditorTool,
    val imageUri: Uri?,
    val snapshot: EditorSnapshot? = null,
    /** The open tool's own state (filter, adjustments or graphics), when it has one. */
    val state: Any? = null,
)
