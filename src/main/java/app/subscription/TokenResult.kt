package app.subscription

/** A signed backend token and the server time at which it expires (JwtTokenGenerator). */
class TokenResult(val token: String, val expiredAt: Long)
