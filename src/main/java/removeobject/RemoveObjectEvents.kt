package removeobject

import android.net.Uri
import outcome.OutcomeEvent

/** Events BatchViewModel sends to the remove-object screen (RemoveObjectActivity.onSomeEventHook). */

/** The picture changed on the server side: load it again. */
object Reload : OutcomeEvent()

/** The user asked to remove: the screen hands the mask layer's selection to removeObjects. */
object Loading : OutcomeEvent()

/** The edited picture is written to [uri] (BatchViewModel.getObjects): the screen finishes with it. */
class Saved(val uri: Uri) : OutcomeEvent()

/** A new picture is on screen: fetch its objects again. */
object RefreshPreview : OutcomeEvent()

/** The quality objects are detected and removed at. */
enum class RemoveQuality { NORMAL, BEST }
