// Stands in for logging.LogSink, an interface under R8's name that no served artifact holds: takes one log line.
package logging

interface LogSink {
    fun log(message: String?)
}
