// Stands in for firebase-sessions' SessionDetails under R8's name: a is the session id.
package fh

class t_2(
    @JvmField val a: String,
    @JvmField val firstSessionId: String,
    @JvmField val sessionIndex: Int,
    @JvmField val sessionStartTimestampUs: Long,
)
