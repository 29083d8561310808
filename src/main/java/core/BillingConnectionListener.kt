package core

import com.android.billingclient.api.j_2
import ixvelio.app.remove.repository.SubscriptionRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.update

/**
 * Hears how one connection attempt of SubscriptionRepository.connect() ended: clears the
 * connecting flag, records readiness and resumes the waiting connect() with whether it worked.
 */
class BillingConnectionListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val repository: SubscriptionRepository,
) {
    fun a(result: j_2) {
        val ok = result.a == 0
        repository.connectionReady.update { ok }
        repository.connecting.update { false }
        if (continuation.isActive) continuation.resume(ok)
    }
}
