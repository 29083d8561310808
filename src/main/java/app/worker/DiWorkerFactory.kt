/*
 * Lets WorkManager create workers through Koin. Each worker class name becomes a named qualifier,
 * which is used to look up a ListenableWorker in the root scope, with a parameters lambda built
 * from workerParameters. The opt-in is needed for the internal scopeRegistry access. A missing
 * definition yields null, which tells WorkManager to fall back to its default factory.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent as DiComponent
import org.koin.core.Koin as DiContainer
import dispatch2.MultiActionLambda
import org.koin.core.context.GlobalContext as ScanState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

class DiWorkerFactory : WorkerFactory(), DiComponent {
    override fun getKoin(): DiContainer = ScanState.get()

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val di = ScanState.get()
        val qualifier = named(workerClassName)
        val params = MultiActionLambda(workerParameters, 5)
        val result = (di.scopeRegistry as ScopeRegistry).rootScope.getOrNull<Any>(ListenableWorker::class, qualifier, params as () -> ParametersHolder)
        return result as ListenableWorker?
    }
}
