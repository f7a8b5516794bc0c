package app.compose.lazy

import com.lorsatra.tv.theater.cash.PaymentInfo
import devices.Device
import devices.DeviceGrid
import options.OptionList

// Kind 1 and the else branch of app.compose.lazy.ContentSectionLambda.invoke `when (kind)`, moved here
// verbatim. They call another version's lists: options.OptionList over PaymentInfo, which the tree has
// under no name, and devices.DeviceGrid with a (Device) -> Unit click, where the tree's
// app.compose.preview.DeviceGrid takes a (String) -> Unit delete callback. Nothing builds
// ContentSectionLambda.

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
