package history

import historyitems.HistoryEntry

/** The edits made so far, newest first. */
class EditHistory {
    val entries = ArrayDeque<HistoryEntry>()
}
