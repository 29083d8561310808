// Stands in for AdColony's reward listener (dispatch.RewardListener under its R8 name; AdColony is not served).
package dispatch;

public interface RewardListener {
}
