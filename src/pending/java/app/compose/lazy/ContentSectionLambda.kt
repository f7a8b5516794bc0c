package app.compose.lazy

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.tv.theater.cash.PaymentInfo
import devices.Device
import devices.DeviceGrid
import options.OptionList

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
                    coupons = items as List<CouponOption>,
                    onClickItem = onClickItem as (CouponOption) -> Unit,
                    focusRequester = focusRequester,
                )

            // Any kind other than 0 or 1 falls through to the device grid.
            1 ->
                OptionList(
                    options = items as List<PaymentInfo>,
                    onClickItem = onClickItem as (PaymentInfo) -> Unit,
                    focusRequester = focusRequester,
                )

            else ->
                DeviceGrid(
                    items as List<Device>, onClickItem as (Device) -> Unit,
                    focusRequester,
                )
        }
    }
}
