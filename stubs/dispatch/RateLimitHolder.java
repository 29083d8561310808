// Stands in for AdColony's ad view container (dispatch.RateLimitHolder under its R8 name; AdColony is not served): a FrameLayout with the views a session creates.
package dispatch;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import java.util.ArrayList;
import java.util.HashMap;

public class RateLimitHolder extends FrameLayout {
    public float viewabilityRatio;
    public double audioVolume;
    public int viewabilityWidth;
    public int viewabilityHeight;
    public Context context;
    public String adSessionId;
    public HashMap videoViews;
    public HashMap videoListeners;
    public HashMap webViews;
    public HashMap textViews;
    public HashMap editTexts;
    public HashMap imageViews;
    public HashMap views;
    public ArrayList messageHandlers;
    public ArrayList messageTypes;
    public int id;
    public int width;
    public int height;
    public int moduleId;
    public boolean viewabilityEnabled;
    public boolean fullScreen;
    public boolean useFullScreenBounds;
    public VideoView videoView;
    public final HashMap<View, FriendlyObstructionPurpose> friendlyObstructions = new HashMap<>();

    public RateLimitHolder(Context context) {
        super(context);
    }

    /** Views that lie over the ad on purpose, kept for viewability measurement; a null view is none. */
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose) {
        if (view != null) {
            friendlyObstructions.put(view, purpose);
        }
    }
}
