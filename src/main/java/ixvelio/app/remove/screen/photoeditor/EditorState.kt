package ixvelio.app.remove.screen.photoeditor

import android.net.Uri
import editor.EditorSnapshot
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool

/** What the editor shows: the open tool, the image under edit and the history step it came from. */
data class EditorState(
    val tool: EditorTool,
    val imageUri: Uri?,
    val snapshot: EditorSnapshot? = null,
)
