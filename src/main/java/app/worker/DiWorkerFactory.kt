package app.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.component.DiComponent
import app.container.DiContainer
import dispatch2.MultiActionLambda
import app.qualifier.QualifierFactory
import app.registry.ScopeRegistry
import app.scan.ScanState

/**
 * Builds WorkManager workers from the DI container instead of by reflection.
 */
class DiWorkerFactory : WorkerFactory(), DiComponent {
    override fun getContainer(): DiContainer = ScanState.globalContainer()

    /**
     * The worker class name becomes the qualifier, so each worker class needs its own
     * ListenableWorker definition in the root scope. A null result is passed straight back to
     * WorkManager.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val di = ScanState.globalContainer()
        val qualifier = QualifierFactory.forName(workerClassName)
        // Wraps workerParameters so the resolved definition can receive them.
        val params = MultiActionLambda(workerParameters, 5)
        val result = (di.scopeRegistry as ScopeRegistry).rootScope.resolve(params, ListenableWorker::class, qualifier)
        return result as ListenableWorker?
    }
}
