// Stands in for Firebase's Provider of the data-transport TransportFactory under R8's name.
package hg

typealias c_2 = com.google.firebase.inject.Provider<com.google.android.datatransport.TransportFactory>
