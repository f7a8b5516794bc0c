package gift

import androidx.compose.runtime.MutableState
import app.gift3.GiftHistory
import kotlinx.coroutines.delay
import androidx.paging.compose.LazyPagingItems

internal class GiftHistoryRefresher(
    private val gifts: LazyPagingItems<GiftHistory>,
    private val loading: MutableState<Boolean>,
) {
    // Keeps the refresh indicator shown for a second after the reload is triggered.
    suspend operator fun invoke() {
        // This is set before refresh() so the indicator is already showing while the reload call
        // runs.
        loading.value = true
        gifts.refresh()
        delay(1000L)
        loading.value = false
    }
}
