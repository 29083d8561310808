package compose

/** Registered by the registry (app.di.ModuleBlock). */
class ComposeRepository
