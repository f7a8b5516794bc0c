package ui.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects while the owner is at least started; collection stops when it stops and starts again
 * when it starts.
 */
fun <T> Flow<T>.collectWithLifecycleOwner(lifecycleOwner: LifecycleOwner, collector: FlowCollector<T>): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(collector)
        }
    }

/**
 * Like [collectWithLifecycleOwner], but a new value cancels the action still running for the
 * previous one.
 */
fun <T> Flow<T>.collectLatestWithLifecycleOwner(lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectLatest(action)
        }
    }

@JvmName("collectLatestOf")
fun <T> collectLatestWithLifecycleOwner(flow: Flow<T>, lifecycleOwner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    flow.collectLatestWithLifecycleOwner(lifecycleOwner, action)

/**
 * Like [collectLatestWithLifecycleOwner], for a bare [lifecycle]: collects while it is at least
 * [minActiveState], and a new value cancels the action still running for the previous one.
 */
fun <T> Flow<T>.collectLatestWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit,
): Job =
    lifecycle.coroutineScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) {
            collectLatest(action)
        }
    }
