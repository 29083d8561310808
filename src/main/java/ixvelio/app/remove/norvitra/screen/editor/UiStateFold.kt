package ixvelio.app.remove.norvitra.screen.editor

import app.state.UiState

/** The editor folds its screen state as a result; a UiState carries no failure, so it is a success. */
inline fun <R> UiState.fold(onSuccess: (UiState) -> R, onFailure: (Throwable) -> R): R = onSuccess(this)
