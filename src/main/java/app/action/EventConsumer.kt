package app.action

// Runs the activity's set-up hooks once, after onCreate: its views (onResumedHook, through
// notifyReady), then its observers (onPausedHook).
suspend fun EventConsumer(baseActivity: BaseActivity) {
    ViewCallHelper.notifyReady(baseActivity)
    baseActivity.onPausedHook()
}
