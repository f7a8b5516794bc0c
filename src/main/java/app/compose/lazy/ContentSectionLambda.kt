package app.compose.lazy

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.lorsatra.tv.theater.cash.CouponOption

class ContentSectionLambda(
    val items: List<Any>,
    val onClickItem: (Any) -> Unit,
    val focusRequester: FocusRequester,
    val kind: Int,
) : @Composable () -> Unit {
    // kind picks the list to show: 0 coupons, 1 options, otherwise devices
    @Composable
    override fun invoke() {
        // The casts are unchecked, so items and onClickItem must match the element type for kind;
        // a mismatch fails only when an element is used.
        when (kind) {
            0 ->
                CouponList(
                    items = items as List<CouponOption>,
                    onClickItem = onClickItem as (CouponOption) -> Unit,
                    focusRequester = focusRequester,
                )

            // Kind 1 (options) and the device grid of every other kind call another version's lists;
            // they wait verbatim in ContentSectionLambda.2.kt.
        }
    }
}
