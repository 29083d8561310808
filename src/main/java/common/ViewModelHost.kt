package common

import editor.EditorViewModel

/** A screen that edits through an EditorViewModel. */
interface ViewModelHost {
    val editorDelegate: EditorViewModel
}
