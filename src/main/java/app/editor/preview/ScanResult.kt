package app.editor.preview

import ixvelio.app.remove.R

/** What a text or wire scan found, shown as the preview's top message (icon and text). */
enum class ScanResult(val imageRes: Int, val textRes: Int) {
    SUGGESTION_FOUND(R.drawable.tik_done, R.string.scan_result_suggestion_found),
    NO_TEXT_DETECTED(R.drawable.ic_warning, R.string.scan_result_no_text_detected),
    NO_WIRE_DETECTED(R.drawable.ic_warning, R.string.scan_result_no_wire_detected),
}
