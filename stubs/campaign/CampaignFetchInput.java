// Stands in for campaign.CampaignFetchInput, an R8 name that no served artifact holds: the second value of app.core.DataHolder kind 25, whose one use names no member.
package campaign;

public interface CampaignFetchInput {
}
