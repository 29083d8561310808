// Stand-in for com.google.android.gms.ads.OnUserEarnedRewardListener of play-services-ads 20+ (only
// 19.0.1 is served); RewardItem is 19.0.1's.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
