package messaging

/** Registered by the registry (app.di.ModuleBlock). */
class MessagingManager
