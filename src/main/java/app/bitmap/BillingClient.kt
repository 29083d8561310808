package app.bitmap

/** The billing client that the registry hands to the view models (ModuleDefinition, ViewModelDefinition). */
class BillingClient
