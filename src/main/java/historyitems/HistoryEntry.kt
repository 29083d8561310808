package historyitems

/** One edit kept in an [history.EditHistory]. */
interface HistoryEntry
