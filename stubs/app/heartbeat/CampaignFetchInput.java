// Stands in for Firebase's DefaultHeartBeatController (firebase-common keeps its providers private): the store that HeartBeatTask locks and reads.
package app.heartbeat;

import com.google.firebase.inject.Provider;

public final class CampaignFetchInput {
    public final Provider storageProvider;
    public final Provider userAgentProvider;

    public CampaignFetchInput(final Provider storageProvider, final Provider userAgentProvider) {
        this.storageProvider = storageProvider;
        this.userAgentProvider = userAgentProvider;
    }
}
