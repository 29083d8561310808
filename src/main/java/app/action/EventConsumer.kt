package app.action

// Runs the activity's initializer unless it has already run.
suspend fun EventConsumer(baseActivity: BaseActivity) {
    val initializer = baseActivity.getInitializer()
    // The check makes repeated calls leave an initialized activity unchanged.
    if (!initializer.isInitialized) {
        initializer.initialize(baseActivity)
    }
}
