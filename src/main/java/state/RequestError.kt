package state

import outcome.AdOutcome

/** The backend turned a request down; trying it again may succeed. */
class RequestError : AdOutcome()
