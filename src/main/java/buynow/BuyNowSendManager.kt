/*
 * Keeps a per-event-ID sent flag in SavedStateHandle, so the flag survives alongside the
 * ViewModel's saved state.
 */
package buynow

import androidx.lifecycle.SavedStateHandle
import com.lorsatra.billing.buynow.BuyNowEvent

/**
 * 이벤트 ID를 키로 SavedStateHandle에 전송 여부를 기록합니다.
 */
internal class BuyNowSendManager(
    private val savedStateHandle: SavedStateHandle,
) {
    fun isFirst(event: BuyNowEvent): Boolean {
        // An absent entry and a stored false both count as first; only a stored true means already
        // sent.
        return savedStateHandle.get<Boolean>(event.eventId.toString()) != true
    }

    fun onSent(event: BuyNowEvent) {
        savedStateHandle[event.eventId.toString()] = true
    }
}
