/*
 * Renders the notice settings screen: a header, a picture with an optional QR code laid over it,
 * and a reference message pinned to the bottom. NoticeView takes the bitmap from its caller, and
 * the preview builds one with makeQRCodeBitmap. Placement inside the ConstraintLayout is handed to
 * ParentEdgesConstraint and QrCodeConstraint. Each must be given references created by the same
 * layout.
 */
package app.faq

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.preview.SettingBottomReferenceMessage
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.time.makeQRCodeBitmap
import app.time.toDp

@Composable
@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0x333232)
fun NoticePreview() {
    // The preview builds its own square bitmap, whose side is 141 passed through toDp and
    // truncated by toInt, so it needs no caller.
    NoticeView(makeQRCodeBitmap(141.toDp.toInt(), 141.toDp.toInt(), "https://www.naver.com"))
}

/**
 * A null qrCodeBitmap leaves out the overlay, and only the picture is shown.
 */
@Composable
fun NoticeView(qrCodeBitmap : Bitmap?) {

    // The Box fills the screen so that the column sits at top centre while the bottom message is
    // anchored on its own.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        Column(
            Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentHeader(
                ResourceStrings.notice,
                ResourceStrings.aos_tv_setting_notice_description
            )
            Spacer(Modifier.height(26.dp))
            // This centres the layout inside the column, which otherwise aligns its children to
            // the start.
            ConstraintLayout(Modifier.align(Alignment.CenterHorizontally)) {
                // These references are only valid inside this ConstraintLayout, and qr goes unused
                // when the bitmap is null.
                val (chaz, qr) = createRefs()
                Image(painter = painterResource(id = Drawable2.tv_setting_notice_chaz),
                    contentDescription = "Chaz",
                    modifier = Modifier
                        .constrainAs(chaz, ParentEdgesConstraint)
                        .width(158.dp)
                )
                // Padding comes after constrainAs and before the size, so the box is 127 by 140
                // dp; centred across the 158 dp picture, the QR starts (158-127)/2+7 = 22.5 dp in
                // and 20 dp down.
                qrCodeBitmap?.let {
                    // The QR code sits on top of the image, aligned to its top edge and centred horizontally
                    Image(
                        bitmap = qrCodeBitmap.asImageBitmap(), contentDescription = "QR Code",
                        modifier = Modifier
                            .constrainAs(qr, QrCodeConstraint(chaz))
                            .padding(start = 7.dp, top = 20.dp)
                            .width(120.dp)
                            .height(120.dp)
                    )
                }
            }
        }

        // This is anchored to the bottom of the full-screen Box, independently of the column's
        // height.
        SettingBottomReferenceMessage(
            text = ResourceStrings.aos_tv_setting_notice_bottom_description,
            Modifier.align(Alignment.BottomCenter)
        )
    }
}
