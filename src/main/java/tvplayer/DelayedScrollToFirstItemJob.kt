package tvplayer

import androidx.compose.foundation.lazy.LazyListState as H_2
import kotlinx.coroutines.withTimeout

class DelayedScrollToFirstItemJob(
    private val listState: H_2,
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
