package hs

/** A job's loading indicator as a screen shows it (LoadingStateCollector). */
sealed class LoadingState

/** The loading dialog is shown; progress asks it for its upload progress controls. */
class LoadingShown(@JvmField val progress: Boolean) : LoadingState()

object LoadingHidden : LoadingState()

/** The job failed; the message is a string resource. */
class LoadingError(@JvmField val messageRes: Int) : LoadingState()
