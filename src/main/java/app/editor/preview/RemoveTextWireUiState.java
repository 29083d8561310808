/*
 * Holds the text and wire removal state: the selected service, an erase session id, one UiHelpers
 * state per tool, an optional loading message resource and an error flag. EditorViewModel replaces
 * it through copy in compareAndSet loops. It resets it to the no-argument default when another
 * tool's result arrives. It hands off a scan only while the matching erase state is
 * UnInitializer.INSTANCE.
 */
package app.editor.preview;

import app.bundle.UiHelpers;

import uj.q1_2;

public final class RemoveTextWireUiState {
    public final String selectedService;
    public final String eraseSessionId;
    public final UiHelpers textEraseState;
    public final UiHelpers wireEraseState;
    public final Integer loadingMessageRes;
    public final boolean hasError;

    /**
     * Only the two erase states go through q1_2.s; the other four values are stored as given.
     */
    public RemoveTextWireUiState(String selectedService, String eraseSessionId, UiHelpers textEraseState, UiHelpers wireEraseState, Integer loadingMessageRes, boolean hasError) {
        q1_2.s(textEraseState, "textEraseState");
        q1_2.s(wireEraseState, "wireEraseState");
        this.selectedService = selectedService;
        this.eraseSessionId = eraseSessionId;
        this.textEraseState = textEraseState;
        this.wireEraseState = wireEraseState;
        this.loadingMessageRes = loadingMessageRes;
        this.hasError = hasError;
    }

    /**
     * Used at start and by resetRemoveTextWireState: no service or session, both erase states
     * UnInitializer.INSTANCE, no loading message and no error.
     */
    public RemoveTextWireUiState() {
        this(null, null, UnInitializer.INSTANCE, UnInitializer.INSTANCE, null, false);
    }

    // Each set bit of mask keeps the matching field of the source state.
    public static RemoveTextWireUiState copy(RemoveTextWireUiState source, String selectedService, String eraseSessionId, UiHelpers textEraseState, UiHelpers wireEraseState, Integer loadingMessageRes, boolean hasError, int mask) {
        // Bits: 1 selectedService, 2 eraseSessionId, 4 textEraseState, 8 wireEraseState, 16
        // loadingMessageRes, 32 hasError, so 63 keeps all six. Example: 31 keeps the first five
        // fields and takes hasError from the argument, while 62 takes only selectedService.
        String newSelectedService = (mask & 1) != 0 ? source.selectedService : selectedService;
        String newEraseSessionId = (mask & 2) != 0 ? source.eraseSessionId : eraseSessionId;
        UiHelpers newTextEraseState = (mask & 4) != 0 ? source.textEraseState : textEraseState;
        UiHelpers newWireEraseState = (mask & 8) != 0 ? source.wireEraseState : wireEraseState;
        Integer newLoadingMessageRes = (mask & 16) != 0 ? source.loadingMessageRes : loadingMessageRes;
        boolean newHasError = (mask & 32) != 0 ? source.hasError : hasError;
        q1_2.s(newTextEraseState, "textEraseState");
        q1_2.s(newWireEraseState, "wireEraseState");
        return new RemoveTextWireUiState(newSelectedService, newEraseSessionId, newTextEraseState, newWireEraseState, newLoadingMessageRes, newHasError);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveTextWireUiState)) {
            return false;
        }
        RemoveTextWireUiState removeTextWireUiState = (RemoveTextWireUiState) obj;
        return q1_2.f(this.selectedService, removeTextWireUiState.selectedService) && q1_2.f(this.eraseSessionId, removeTextWireUiState.eraseSessionId) && q1_2.f(this.textEraseState, removeTextWireUiState.textEraseState) && q1_2.f(this.wireEraseState, removeTextWireUiState.wireEraseState) && q1_2.f(this.loadingMessageRes, removeTextWireUiState.loadingMessageRes) && this.hasError == removeTextWireUiState.hasError;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A 31-multiplier chain in the same field order as equals. A null service, session id or
        // message adds 0, and hasError is added last.
        String service = this.selectedService;
        int hashCode = (service == null ? 0 : service.hashCode()) * 31;
        String sessionId = this.eraseSessionId;
        int hashCode2 = (this.wireEraseState.hashCode() + ((this.textEraseState.hashCode() + ((hashCode + (sessionId == null ? 0 : sessionId.hashCode())) * 31)) * 31)) * 31;
        Integer messageRes = this.loadingMessageRes;
        return Boolean.hashCode(this.hasError) + ((hashCode2 + (messageRes != null ? messageRes.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return a2.t_2.r(new StringBuilder("RemoveTextWireUiState(selectedService=").append(this.selectedService)
                .append(", eraseSessionId=").append(this.eraseSessionId).append(", textEraseState=")
                .append(this.textEraseState).append(", wireEraseState=").append(this.wireEraseState)
                .append(", loadingMessageRes=").append(this.loadingMessageRes).append(", hasError="), this.hasError, ")");
    }
}
