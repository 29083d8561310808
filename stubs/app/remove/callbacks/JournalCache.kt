// Stands in for app.remove.callbacks.JournalCache, okhttp's DiskLruCache swept in by R8, which keeps its journal-error flag private.
package app.remove.callbacks

/** A disk cache's journal state: set once a journal write failed. */
class JournalCache {
    @JvmField var hasJournalErrors = false
}
