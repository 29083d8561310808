/*
 * Immutable value object for a batch of log events, carrying its request times, client info, a log
 * source given both as a number and as a name, and a QoS tier. equals compares all seven fields
 * and treats two nulls as equal. hashCode mixes the same seven fields, so equal requests hash
 * alike, and toString lists them in declaration order.
 */
package app.logging.request;

import java.util.List;

public final class LogRequest extends AbstractLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final EditorUiState clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Compared with List.equals, so the order of the elements matters.
     */
    public final List logEvents;
    public final PremiumEraseViewModel qosTier;

    /**
     * Stores references as passed without copying the list, so later changes to it alter this
     * request's equality and hash.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, EditorUiState clientInfo, Integer logSource, String logSourceName, List logEvents, PremiumEraseViewModel qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLogRequest) {
            LogRequest other = (LogRequest) ((AbstractLogRequest) obj);
            // The two times are compared first as primitives, and a mismatch skips every object
            // comparison.
            if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs) {
                EditorUiState info = this.clientInfo;
                // Each nullable field follows the same rule: both null counts as equal; otherwise
                // the field's own equals decides.
                if (info == null) {
                    if (other.clientInfo != null) {
                        return false;
                    }
                } else if (!info.equals(other.clientInfo)) {
                    return false;
                }
                Integer source = this.logSource;
                if (source == null) {
                    if (other.logSource != null) {
                        return false;
                    }
                } else if (!source.equals(other.logSource)) {
                    return false;
                }
                String sourceName = this.logSourceName;
                if (sourceName == null) {
                    if (other.logSourceName != null) {
                        return false;
                    }
                } else if (!sourceName.equals(other.logSourceName)) {
                    return false;
                }
                List events = this.logEvents;
                if (events == null) {
                    if (other.logEvents != null) {
                        return false;
                    }
                } else if (!events.equals(other.logEvents)) {
                    return false;
                }
                PremiumEraseViewModel tier = this.qosTier;
                return tier == null ? other.qosTier == null : tier.equals(other.qosTier);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        EditorUiState info = this.clientInfo;
        // Each long is folded to an int by XORing its high and low halves; the fields are then
        // combined by XOR and multiplication by 1000003, starting from 1000003 itself.
        int hash = ((((int) (timeMs ^ (timeMs >>> 32)) ^ 1000003) * 1000003 ^ (int) ((uptimeMs >>> 32) ^ uptimeMs)) * 1000003
                ^ (info == null ? 0 : info.hashCode())) * 1000003;
        Integer source = this.logSource;
        // A null field contributes 0, consistent with equals treating two nulls as equal.
        int sourceHash = source == null ? 0 : source.hashCode();
        String sourceName = this.logSourceName;
        int sourceNameHash = sourceName == null ? 0 : sourceName.hashCode();
        List events = this.logEvents;
        int eventsHash = events == null ? 0 : events.hashCode();
        PremiumEraseViewModel tier = this.qosTier;
        return ((((hash ^ sourceHash) * 1000003 ^ sourceNameHash) * 1000003 ^ eventsHash) * 1000003) ^ (tier == null ? 0 : tier.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through string concatenation.
        return ((((((("LogRequest{requestTimeMs=" + this.requestTimeMs) + ", requestUptimeMs=" + this.requestUptimeMs) + ", clientInfo=" + this.clientInfo) + ", logSource=" + this.logSource) + ", logSourceName=" + this.logSourceName) + ", logEvents=" + this.logEvents) + ", qosTier=" + this.qosTier) + "}";
    }
}
