// Stands in for connection.ConnectionResult, a holder of an opened HTTP connection under R8's name that no served artifact holds.
package connection

import java.net.HttpURLConnection

class ConnectionResult(@JvmField val connection: HttpURLConnection)
