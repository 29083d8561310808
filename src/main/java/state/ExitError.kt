package state

import outcome.AdOutcome

/** The screen cannot go on (its template could not be read): it closes. */
object ExitError : AdOutcome()
