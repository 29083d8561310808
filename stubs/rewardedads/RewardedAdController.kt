// Stands in for Unity Ads' ScarRewardedAdListener under R8's name (Unity Ads is not served): the callback a rewarded ad's events go to.
package rewardedads

class RewardedAdController(@JvmField val rewardCallback: RewardCallback)
