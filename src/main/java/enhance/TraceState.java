package enhance;

import auth.CallPhase;
import auth.TraceTag;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A trace tag with the phase its call has reached (null before the call starts). */
public final class TraceState implements TraceTag {
    public final MutableStateFlow<CallPhase> state = StateFlowKt.MutableStateFlow(null);
}
