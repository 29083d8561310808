// Stands in for FirebaseInstallationsApi under R8's name.
package ig

typealias d_2 = com.google.firebase.installations.FirebaseInstallationsApi
