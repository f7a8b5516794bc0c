/*
 * Renders one lazy-list row by calling PaymentInfoRow for the item at the given index, and skips
 * that work when Compose reports nothing has changed.
 */
package app.compose.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import com.lorsatra.tv.theater.cash.PaymentInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * 용도: PaymentInfo 리스트 아이템 렌더링
 * 구현: 인덱스에 해당하는 항목으로 PaymentInfoRow를 호출하는 Lazy 리스트 아이템 콘텐츠
 */
class PaymentInfoItemRenderer(
    private val items: List<Any?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the scope's bits empty, ask the composer and record 4 for changed or
        // 2 for unchanged.
        if (changed and 6 == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // The index gets the same treatment in higher bits, with 32 for changed and 16 for
        // unchanged.
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // For example, changed 0 with scope and index unchanged gives dirty 18; 18 and 147 is 18,
        // not 146, so the row is drawn.
        if (dirty and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
                )
            }
            // The item must be a PaymentInfo, otherwise this cast throws.
            val payment = items[index] as PaymentInfo
            composer.startReplaceGroup(-997691691)
            PaymentInfoRow(payment, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
