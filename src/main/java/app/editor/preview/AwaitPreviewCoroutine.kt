/*
 * Waits for the view model's init job, if set, then calls forwardPickupState.
 */
package app.editor.preview

import feature.FeatureEvent as ActivityScope
import ixvelio.app.remove.screen.preview.EditorPreviewActivity

suspend fun EditorPreviewActivity.awaitPreviewCoroutine(
    scope: ActivityScope
) {
    activityViewModel.initJob?.join()
    forwardPickupState(scope)
}
