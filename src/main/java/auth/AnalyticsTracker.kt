package auth

/**
 * The backend service that view models and the subscription repository are handed; the registry
 * builds it with Retrofit (app.di.ModuleDefinition.apiServiceFactory).
 */
interface AnalyticsTracker
