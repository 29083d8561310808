// Stands in for datatransport cct's ClientInfo under the name LogRequest uses; hands on to the real ClientInfo.
package app.logging.request;

import com.google.android.datatransport.cct.internal.ClientInfo;

public final class EditorUiState {
    public final ClientInfo clientInfo;

    public EditorUiState(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EditorUiState && clientInfo.equals(((EditorUiState) obj).clientInfo);
    }

    @Override
    public int hashCode() {
        return clientInfo.hashCode();
    }

    @Override
    public String toString() {
        return clientInfo.toString();
    }
}
