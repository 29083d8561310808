/*
 * Runs one of five parameterless actions chosen by caseIndex. Each branch reads that action's
 * inputs from four untyped slots and casts them to the types it expects. Indices 0 to 3 have their
 * own branches, and any other value falls through to the final branch, which opens a video
 * enhancement task. The caller must fill the slots in the layout the chosen index reads, or the
 * casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose

import android.content.Context
import android.os.Bundle
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import p0.*
import s2.h
import t.*

/**
 * Several merged no-argument actions; [caseIndex] selects which one [invoke] runs.
 */
class EnhanceTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int,
) : Function0<Unit> {

    // Puts the state in the third slot and the target value in the second, the reverse of the
    // parameter order, and selects case 0.
    constructor(initialValue: Number, state: t.j0, targetValue: Number, spec: t.i0_2) :
        this(initialValue, targetValue, state, spec, 0)

    override fun invoke() {
        if (caseIndex == 0) {
            val state = third as t.j0
            val initialValue = first
            val targetValue = second
            // When both values already match the stored ones, nothing is rebuilt and the flags
            // keep their current values.
            if (initialValue == state.a && targetValue == state.b) return
            val spec = fourth as t.i0_2
            state.a = initialValue
            state.b = targetValue
            state.e = t.j1_2(spec, state.c, initialValue, targetValue, null)
            state.i.b.value = true
            state.f = false
            state.g = true
            return
        }
        if (caseIndex == 1) {
            val owner = first as p0.r_2
            val store = owner.L
            val newEntry = second as q0.a_2
            val newRequest = third as p0.l2_2
            val listener = fourth as p0.c1_2
            val oldEntry = store.b
            // Temporarily installs newEntry and newRequest, clears n and u, and turns off store.e
            // around the call to p0.r_2.b. The nested finally blocks restore every saved value,
            // innermost first, even when that call throws.
            try {
                store.b = newEntry
                val oldReq = owner.F
                val oldIdx = owner.n
                val oldSnap = owner.u
                owner.n = null
                owner.u = null
                try {
                    owner.F = newRequest
                    val enabled = store.e
                    try {
                        store.e = false
                        p0.r_2.b(owner, null, null)
                    } finally {
                        store.e = enabled
                    }
                } finally {
                    owner.F = oldReq
                    owner.n = oldIdx
                    owner.u = oldSnap
                }
            } finally {
                store.b = oldEntry
            }
            return
        }
        if (caseIndex == 2) {
            val target = first as s2.q_2
            val action = second as () -> Unit
            val args = third as s2.o_2
            val callback = fourth as p2.l_2
            // Passes the other three slots unchanged to target.h.
            target.h(action, args, callback)
            return
        }
        if (caseIndex == 3) {
            val sessionId = first as String?
            val imageId = second as String?
            Bundle()
            val bundle = Bundle()
            // Null ids are logged as empty strings.
            bundle.putString("session_id", sessionId ?: "")
            bundle.putString("image_id", imageId ?: "")
            oe.a_2.a().logEvent("POPUP_SAVED_IMAGE_CLICK_SHARE", bundle)
            val screen = third as app.action.BaseActivity
            // The event is logged before sharing, and a null result hands a null uri to shareUri.
            val result = fourth as SaveImageResult?
            screen.shareUri(result?.savedUri)
            return
        }
        // onOpen runs before the task is inspected or any screen starts.
        val onOpen = first as () -> Unit
        onOpen()
        val task = second as EnhanceVideoTask
        // Only a completed task sets the flag held in the fourth slot to true.
        if (task.isCompleted) {
            (fourth as p0.h1_2).value = true
        }
        val context = third as Context
        val requestCode = VideoEnhancerActivity.DEFAULT_REQUEST_CODE
        val intent = ScreenIntentFactory.buildEnhanceVideoIntent(context, task)
        context.startActivity(intent)
        // The task id is logged after the activity starts, as an empty string when it is null.
        ra.d_2.w(Pair("task_id", task.taskId ?: ""))
    }
}
