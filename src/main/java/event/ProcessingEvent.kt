package event

/** A long image job starting or finishing, for the screen's progress. */
enum class ProcessingEvent { STARTED, FINISHED }
