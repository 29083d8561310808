/*
 * Runs one object scan for the current session and moves the screen through Loading to Idle or
 * ObjectsFound. On success it adopts the returned session id if none is set and works out a
 * one-time rate-limit flag. It then merges objects, suggestions and that flag into `screenState`
 * with a compare-and-set loop, persists the flag, logs the scan duration and calls finishScan. On
 * error it reports through handleError and returns to Idle.
 */
package removeobject

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.google.android.material.behavior.Tk.UUBs
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

import editorstate.Idle
import editorstate.Loading
import editorstate.ObjectsFound

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.imageutil.AppPrefs

import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

/**
 * `startTimestamp` is in milliseconds, because it is subtracted from System.currentTimeMillis
 * below.
 */
suspend fun BatchViewModel.scanObjectsCoroutine(startTimestamp: Double) {
    setState(
        Loading(
            true,
            listOf(
                R.string.loading_scanning_object_message,
                R.string.loading_finding_suggestion_message
            )
        )
    )

    // `sessionId` may still be null on the first scan.
    val response = repository.scanObjects(sessionId)
    when (response) {
        is CustomResult.Success -> {
            val data = response.data
            // An existing id is kept even when the response carries a different one.
            if (sessionId == null) {
                sessionId = data.sessionId
            }

            // Get current state
            val stateFlow = screenState
            val currentState = stateFlow.value

            // Only applies once, while the stored flag is not yet set
            val isLow = if (currentState.hasSelection && currentState.canSuggest) {
                // The stored flag is read off the calling thread; the coroutine suspends until it is read.
                !withContext(Dispatchers.IO) { AppPrefs.isRateLimitNoticeShown() }
            } else {
                false
            }
            val isRateLimited = isLow

            // Update atomic state instance safely
            do {
                // If another writer changes the value between this read and compareAndSet, the
                // copy is rebuilt from the newer value. `isRateLimited` is computed once outside
                // the loop, so retries never reread prefs.
                val oldValue = stateFlow.value
                val newValue = oldValue.copy(
                    data.objects,
                    data.suggestions,
                    !isRateLimited && data.suggestions.isNotEmpty(),
                    isRateLimited
                )
            } while (!stateFlow.compareAndSet(oldValue, newValue))

            if (isRateLimited) {
                // The flag is written in a separate coroutine that is not awaited, so the scan
                // carries on before it is stored.
                viewModelScope.launch {
                    AppPrefs.setRateLimitNoticeShown()
                }
            }

            // Set state based on object count
            setState(
                if (data.objects.isEmpty()) Idle else ObjectsFound
            )

            // Log Analytics event
            val endTimestamp = System.currentTimeMillis()
            // For example, a start 2500 ms before the end gives 2.5 seconds.
            val durationSeconds = (endTimestamp - startTimestamp) / 1000.0
            val formattedDuration = UUBs.zUFLKBhUtlCEbey.format(durationSeconds)

            val bundle = Bundle().apply {
                putString("session_id", sessionId ?: "")
                putString("duration", formattedDuration)
            }
            Firebase.analytics.logEvent("REMOVE_OBJECT_SCAN_OBJECTS", bundle)

            finishScan()
        }

        is CustomResult.Error -> {
            // The error path leaves `screenState`'s objects unchanged and skips both the analytics
            // event and finishScan.
            handleError(response.errorCode, ErrorSource.SCAN_OBJECTS)
            setState(Idle)
        }
    }
}
