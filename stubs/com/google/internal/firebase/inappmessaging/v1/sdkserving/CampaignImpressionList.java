// Stands in for firebase-inappmessaging's CampaignImpressionList message (the artifact is not served).
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.List;

public final class CampaignImpressionList {
    private final List<Object> alreadySeenCampaigns = new ArrayList<>();

    public List<Object> getAlreadySeenCampaignsList() {
        return alreadySeenCampaigns;
    }
}
