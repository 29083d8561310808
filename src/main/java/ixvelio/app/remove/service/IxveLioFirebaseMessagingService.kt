package ixvelio.app.remove.service

import com.google.firebase.messaging.FirebaseMessagingService

/** The app's Firebase Cloud Messaging service. */
class IxveLioFirebaseMessagingService : FirebaseMessagingService()
