// Stands in for savedstate.SavedStateOwner, the renamed androidx.savedstate.SavedStateRegistryOwner.
package savedstate

typealias SavedStateOwner = androidx.savedstate.SavedStateRegistryOwner
