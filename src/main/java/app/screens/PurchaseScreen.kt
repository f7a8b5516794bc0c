/*
 * Builds a full-screen purchase settings page inside one Box: a header at the top centre, a fixed
 * illustration in the middle, and a bottom button that reports presses through onClickPurchase.
 * The screen holds no state of its own. The preview renders it at a 1920x1080 TV size with a no-op
 * callback.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.preview.SettingContentBottomButton
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings

@Composable
@Preview(device = "spec:width=1920px,height=1080px,dpi=240", widthDp = 1920, heightDp = 1080)
fun PurchasePreview() {
    PurchaseView({})
}

@Composable
fun PurchaseView(
    onClickPurchase: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentHeader(
                ResourceStrings.do_orders,
                ResourceStrings.aos_tv_setting_purchase_description
            )
        }
        // Box children share the same area rather than stacking, so whatever this call adds does
        // not move the image below, which places itself with align(Center).
        spacerHeight(82, Modifier)
        // The uneven padding shifts the centred image sideways. The padded box is centred, so the
        // image ends up offset by (77 - 63) / 2 = 7dp toward the end side.
        Image(
            painter = painterResource(Drawable2.tv_purchase_process_chaz),
            contentDescription = "Chaz",
            modifier = Modifier.padding(start = 77.dp, end = 63.dp)
                .align(Alignment.Center)
        )
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentBottomButton(ResourceStrings.aos_do_order, onClickPurchase)
        }
    }
}
