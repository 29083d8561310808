// Stands in for connection.ConnectionConfig, a connection setting under R8's name that no served artifact holds: it carries the URL scheme, an enum whose ordinal 0 is HTTPS and 1 is HTTP.
package connection

class ConnectionConfig(@JvmField val scheme: Enum<*>)
