// Stands in for Unity Ads' IScarRewardedAdListenerWrapper under R8's name (Unity Ads is not served): told when the user earned the reward.
package rewardedads

interface RewardCallback {
    fun onUserEarnedReward()
}
