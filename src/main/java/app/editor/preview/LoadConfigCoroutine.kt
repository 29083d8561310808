/*
 * Suspends to fetch the remote config from the settings store.
 */
package app.editor.preview

suspend fun EditorViewModel.loadConfigCoroutine(): Any? {
    return settings.store.fetchRemoteConfig()
}
