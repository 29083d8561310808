// Stands in for mediation.SignalHandler, the AdColony adapter's signal collector under R8's name (not served): callbacks is the AdMob SignalCallbacks it answers.
package mediation;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public class SignalHandler {
    public Object callbacks;

    /** AdColony gave no signal: the bid request fails. */
    public void onEmptySignal() {
        ((SignalCallbacks) callbacks).onFailure("AdColony returned an empty bid response.");
    }
}
