package app.remove.callbacks

/** The disk cache whose journal CallbackAdapter kind 0 marks as failed: okhttp's DiskLruCache, swept in by R8. */
typealias JournalCache = okhttp3.internal.cache.DiskLruCache
