// Stands in for pointer.TouchEvent, the renamed compose-ui PointerEvent; internalEvent?.source.motionEvent is the
// platform MotionEvent it came from (compose-ui keeps that accessor internal).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pointer

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEvent

typealias TouchEvent = PointerEvent

/** The event's platform source, as the decompiled code reaches it. */
class TouchEventSource(val source: TouchEventMotion)

class TouchEventMotion(val motionEvent: MotionEvent)

val PointerEvent.internalEvent: TouchEventSource?
    get() = motionEvent?.let { TouchEventSource(TouchEventMotion(it)) }
