// Stands in for di.GlobalContainer, Koin's GlobalContext under a renamed package: current is the started application
// (null before startKoin), whose core is its Koin container.
package di

import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

class GlobalContainer private constructor(private val application: KoinApplication) {
    val core: Any get() = dicore.ContainerCore(application.koin)

    companion object {
        @JvmStatic
        val current: GlobalContainer?
            get() = GlobalContext.getKoinApplicationOrNull()?.let { GlobalContainer(it) }
    }
}
