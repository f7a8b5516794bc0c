package tvplayer

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.withTimeout

class DelayedScrollToFirstItemJob(
    private val listState: LazyListState,
) {
    /**
     * withTimeout throws TimeoutCancellationException on expiry, which reaches the caller unless
     * caught.
     */
    suspend fun run() {
        // The scroll is cancelled if it takes longer than 100 ms.
        withTimeout(100L) {
            listState.scrollToItem(0)
        }
    }
}
