package app.state

import outcome.OutcomeEvent
import uistate.SaveEvent

/** A save that failed: the screen hands [error] to its host (ClickDispatcher kind 14). */
class SaveError(@JvmField val error: OutcomeEvent) : SaveEvent
