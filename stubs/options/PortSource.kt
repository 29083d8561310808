// Stands in for options.PortSource, an interface under R8's name that no served artifact holds: answers the default port of a connection.
package options

interface PortSource {
    fun defaultPort(): Int
}
