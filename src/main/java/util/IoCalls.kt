package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the call on the IO dispatcher and hands back its result. */
suspend fun <T> collectOnIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
