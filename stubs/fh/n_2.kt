// Stands in for firebase-sessions' SessionInitiateListener under R8's name: a new session goes to the coordinator.
package fh

import app.perf.PerfCoordinator

class n_2(private val coordinator: PerfCoordinator) {
    suspend fun a(session: t_2) = PerfCoordinator.processSessions(coordinator, session)
}
