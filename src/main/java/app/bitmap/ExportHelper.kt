package app.bitmap

/** The export helper that the registry hands to the onboarding view model (ModuleDefinition). */
class ExportHelper
