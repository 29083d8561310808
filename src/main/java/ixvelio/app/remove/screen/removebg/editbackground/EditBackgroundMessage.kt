package ixvelio.app.remove.screen.removebg.editbackground

import androidx.annotation.StringRes
import ixvelio.app.remove.R

/** The messages the edit-background screen shows, each with its text. */
enum class EditBackgroundMessage(@StringRes val messageRes: Int) {
    SAVE_FAILED(R.string.edit_background_save_failed),
}
