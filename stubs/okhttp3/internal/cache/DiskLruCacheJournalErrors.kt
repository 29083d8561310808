// Stands in for DiskLruCache's private hasJournalErrors flag: set on the real okhttp DiskLruCache by reflection.
package okhttp3.internal.cache

var DiskLruCache.hasJournalErrors: Boolean
    get() = journalErrorsField.getBoolean(this)
    set(value) = journalErrorsField.setBoolean(this, value)

private val journalErrorsField = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").apply { isAccessible = true }
