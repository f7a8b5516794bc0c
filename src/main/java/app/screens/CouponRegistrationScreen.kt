/*
 * Builds the coupon-registration settings screen: a header, a 50 dp gap, then a full-width Box
 * that draws a coupon drawable and, when a QR bitmap is given, overlays it on top. The caller
 * produces the bitmap, and the screen only displays it and keeps no state.
 */
package app.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.time.toDp
import app.time.makeQRCodeBitmap

/**
 * Creates a real QR bitmap for the preview that encodes a fixed address, with each side set to 141
 * converted through toDp and truncated to Int.
 */
@Preview(device = Devices.TV_1080p, showSystemUi = true)
@Composable
fun CouponRegistrationPreview() {
    // preview component
    CouponRegistrationView(
        makeQRCodeBitmap(
            width = 141.toDp.toInt(),
            height = 141.toDp.toInt(),
            url = "https://www.naver.com"
        )
    )
}

@Composable
fun CouponRegistrationView(bitmap: Bitmap?) {
    // A Column stacks its children in order, so the Spacer below does push the Box 50 dp under the
    // header.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingContentHeader(
            title = ResourceStrings.coupon_registration,
            subtitle = ResourceStrings.aos_tv_setting_coupon_registration_description
        )
        Spacer(modifier = Modifier.height(50.dp))
        // The coupon image and the QR image overlap in this Box, and later children draw above
        // earlier ones, so the QR sits over the coupon.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(Drawable2.tv_setting_coupon),
                contentDescription = "Coupon",
                modifier = Modifier.padding(start = 53.dp, top = 15.dp)
            )
            // asImageBitmap wraps the Android Bitmap for Compose; when bitmap is null the let
            // block is skipped and only the coupon image shows.
            bitmap?.asImageBitmap()?.let {
                // The QR is centred in the full-width Box, then shifted right by the 12 dp start
                // padding.
                Image(
                    bitmap = it,
                    contentDescription = "QR",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 12.dp)
                )
            }
        }
    }
}
