// Stands in for the R8 name of Remote Config's throttled-fetch exception; hands on to the served class.
package dh

typealias e_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
