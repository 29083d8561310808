package app.bitmap

import app.scan.ScanSuggestion
import ixvelio.app.remove.network.model.CustomResult

/**
 * Scans the editor's picture for text. Without a session the picture that was just saved to the
 * temp file goes up; with one the server's copy is scanned.
 */
class ScanTextRequest(private val sessionId: String?, private val repository: ImageRepository) {
    suspend fun run(): CustomResult<ScanSuggestion> = scanSaved(repository, "text", sessionId)
}

/** Scans the editor's picture for wires, as [ScanTextRequest] does for text. */
class ScanWireRequest(private val sessionId: String?, private val repository: ImageRepository) {
    suspend fun run(): CustomResult<ScanSuggestion> = scanSaved(repository, "wire", sessionId)
}

private suspend fun scanSaved(repository: ImageRepository, kind: String, sessionId: String?): CustomResult<ScanSuggestion> {
    if (sessionId == null) repository.image = BitmapUtils.loadTempBitmap()
    return repository.scanMask(kind, sessionId)
}
