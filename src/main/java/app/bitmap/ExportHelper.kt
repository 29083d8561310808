package app.bitmap

/** The export step the onboarding view model is handed. */
class ExportHelper
