package events

/** A step of a tool failed with no message of its own; the screen shows its general error. */
class ErrorEvent
