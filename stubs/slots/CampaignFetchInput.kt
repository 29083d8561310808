// Stands in for slots.CampaignFetchInput, Compose runtime's internal Anchor (a slot-table group's anchor) under a
// renamed package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package slots

typealias CampaignFetchInput = androidx.compose.runtime.Anchor
