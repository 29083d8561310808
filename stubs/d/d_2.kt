// Stands in for d.d_2, an R8 merge of Compose animation lambdas: kind 1 is AnimatedContent's DisposableEffect for one
// content (its onDispose forgets the content's state and its size); built by reflection as animation's own lambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package d

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d_2(
    currentlyVisible: SnapshotStateList<*>,
    stateForContent: Any?,
    rootScope: AnimatedContentTransitionScopeImpl<*>,
    kind: Int,
): (DisposableEffectScope) -> DisposableEffectResult {
    val constructor = Class.forName("androidx.compose.animation.AnimatedContentKt\$AnimatedContent\$6\$1\$5\$1\$1")
        .getDeclaredConstructor(SnapshotStateList::class.java, Any::class.java, AnimatedContentTransitionScopeImpl::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(currentlyVisible, stateForContent, rootScope) as (DisposableEffectScope) -> DisposableEffectResult
}

/**
 * Kind 12: TextFieldDelegate.restartInput's onEditCommand, handing the commands on to
 * TextFieldDelegate.onEditCommand with the session that the ref holds by then.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d_2(
    processor: androidx.compose.ui.text.input.EditProcessor,
    onValueChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
    sessionRef: kotlin.jvm.internal.Ref.ObjectRef<*>,
    kind: Int,
): (List<androidx.compose.ui.text.input.EditCommand>) -> Unit = { commands ->
    androidx.compose.foundation.text.TextFieldDelegate.onEditCommand(
        commands, processor, onValueChange, sessionRef.element as androidx.compose.ui.text.input.TextInputSession?
    )
}
