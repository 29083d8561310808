// Stands in for Firebase's AnalyticsConnector.AnalyticsConnectorListener under R8's name.
package messaging

typealias MessageListener = com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener
