package app.action

/** What the sharing popup asks for: here, to share the app. */
enum class SharingMode {
    SHARE,
}
