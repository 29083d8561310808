/*
 * Handles save events from the crop screen. When the event is an ErrorEvent and the fragment's
 * activity is a BaseActivity, it shows that activity's error dialog with the event's kind and
 * detail; every other case does nothing and returns Unit.
 */
package ixvelio.app.remove.screen.removebg.crop

import androidx.fragment.app.Fragment
import ixvelio.app.remove.screen.preview.customview.ActionLambda
import uistate.ErrorEvent
import uistate.SaveEvent
import app.action.BaseActivity

class CropImageStateHandler(private val receiver: CropImageFragment) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a SaveEvent or this cast throws; p2 is never read.
        val state = p1 as SaveEvent

        val fragment: Fragment = receiver

        if (state is ErrorEvent) {
            val host = fragment.activity as? BaseActivity
            host?.showErrorDialog(
                state.kind,
                state.detail,
                ActionLambda(2, receiver, state)
            )
        }
        return Unit
    }
}
