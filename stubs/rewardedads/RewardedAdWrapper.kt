// Stands in for Unity Ads' ScarRewardedAd under R8's name (Unity Ads is not served): one SCAR rewarded ad; none ever loads.
package rewardedads

class RewardedAdWrapper
