package data

/** Registered by the registry (app.di.ModuleBlock). */
class HistoryRepository
