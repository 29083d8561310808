// Stands in for runtime.CompositionHost, kotlinx.coroutines' Job under R8's name (the job a composition runs in);
// release(job, cause, marker) is R8's outlined Job.cancel$default, which cancels it.
package runtime

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

typealias CompositionHost = Job

fun Job.Key.release(job: Job, cause: CancellationException?, marker: Any?) = job.cancel(cause)
