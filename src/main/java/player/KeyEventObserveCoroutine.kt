/*
 * Coroutine body that collects the view model's keyEventHandleType flow and hands each value to
 * the fragment's handleKeyEvent.
 */
package player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class KeyEventObserveCoroutine(
    private val viewModel: PlayerScreenViewModel,
    private val fragment: PlayerScreenFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the unfinished handling of a value when a newer one arrives.
        viewModel.keyEventHandleType.collectLatest {
            fragment.handleKeyEvent(it)
        }
    }
}
