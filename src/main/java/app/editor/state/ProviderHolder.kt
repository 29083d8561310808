package app.editor.state

import app.state.ErrorContext

/** Where the error came from when the cut-out editor's mask merge fails (MergeMaskCoroutine, event 1400). */
object ProviderHolder : ErrorContext
