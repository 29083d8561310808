package ixvelio.app.remove.screen.developer

import androidx.appcompat.app.AppCompatActivity

/** The developer screen; its back button finishes it (app.ui.actions.ClickDispatcher kind 20). Nothing opens it. */
class DeveloperActivity : AppCompatActivity() {
    companion object {
        const val INIT_MARKER = 0
    }
}
