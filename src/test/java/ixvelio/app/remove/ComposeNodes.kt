package ixvelio.app.remove

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.until
import org.robolectric.Shadows.shadowOf

/** The Compose root under [view], if it holds one. */
fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

/** The first node under [node] showing [text], or a picture so described. */
fun findShown(node: SemanticsNode, text: String): SemanticsNode? =
    node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        ?: node.children.firstNotNullOfOrNull { findShown(it, text) }

/** Taps the node showing [text] or a picture so described (its clickable parent), once the screen shows it. */
fun tapShown(activity: Activity, text: String) {
    var node: SemanticsNode? = null
    until {
        node = composeRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode?.let { findShown(it, text) }
        while (node != null && node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
        node != null
    }
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
