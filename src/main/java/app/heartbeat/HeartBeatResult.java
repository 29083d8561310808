/*
 * Immutable value pairing a user agent string with a list of dates. Both fields are used for
 * equality and hashing, and HeartBeatTask reads them to build JSON.
 */
package app.heartbeat;

import com.bykv.vk.openvk.preload.a.b.BnW.lwGTvAneH;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult {
    public final List usedDates;
    public final String userAgent;

    public HeartBeatResult(final String userAgent, final ArrayList usedDates) {
        // Only userAgent is null-checked; usedDates is stored as the list reference it was given.
        if (userAgent != null) {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
            return;
        }
        throw new NullPointerException("Null userAgent");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeartBeatResult)) {
            return false;
        }
        final HeartBeatResult heartBeatResult = (HeartBeatResult)o;
        return this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal results hash equally. The user agent hash
        // is mixed with a constant and multiplied by 1000003, then the date list hash is XORed in.
        return (this.userAgent.hashCode() ^ 0xF4243) * 1000003 ^ this.usedDates.hashCode();
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + lwGTvAneH.zgtwJvlJPfNxcm;
    }
}
