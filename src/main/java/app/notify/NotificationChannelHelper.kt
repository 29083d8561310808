package app.notify

/** Registered by the registry (app.di.ModuleBlock). */
class NotificationChannelHelper
