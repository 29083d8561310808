package network

/** Registered by the registry (app.di.ModuleBlock). */
class DownloadService
