/*
 * Provides a timeout helper that runs the block and a timer as sibling coroutines in a new scope
 * on Dispatchers.Default. Whichever finishes first resumes the suspended caller, and the other
 * then finds the continuation inactive and does nothing.
 */
package app.player.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs the block on IO and fails with a timeout exception without waiting for the block to honour cancellation.
internal suspend fun <T> withTimeoutUncooperatively(
    timeoutMillis: Long,
    block: suspend () -> T
): T {
    return suspendCancellableCoroutine { cont ->
        val mutex = Mutex()

        val parentScope = CoroutineScope(Dispatchers.Default)
        parentScope.launch {
            val job = async(Dispatchers.IO) {
                try {
                    val result = block()
                    // Taking the mutex before checking isActive makes the continuation resume only
                    // once when the result and the timeout race each other.
                    mutex.withLock {
                        if (cont.isActive) cont.resume(result)
                    }
                } catch (e: Exception) {
                    mutex.withLock {
                        if (cont.isActive) cont.resumeWithException(e)
                    }
                }
            }

            val timeoutJob = launch {
                delay(timeoutMillis)
                mutex.withLock {
                    if (job.isActive) job.cancel()
                    if (cont.isActive) {
                        cont.resumeWithException(Exception("GetSecurityLevel Timeout"))
                    }
                }
            }

            // Cancels the pending timer as soon as the block completes, so a fast result does not
            // leave the delay running.
            job.invokeOnCompletion {
                if (timeoutJob.isActive) timeoutJob.cancel()
            }
        }
    }
}
