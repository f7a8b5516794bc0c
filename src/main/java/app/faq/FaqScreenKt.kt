/*
 * Builds a settings FAQ screen in Compose: a header, two label-and-description rows, a
 * horizontally centered area holding an optional QR code with a decorative image beside it, and a
 * reference message pinned to the bottom. FAQView does not create the QR bitmap; the caller must
 * build it first and pass it in, as both previews do with makeQRCodeBitmap. FaqItem turns a pair
 * of string resource ids into one row, and FAQView calls it once per entry.
 */
package app.faq

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.tv.text.TvDefaultText
import app.tv.text.AppColors.tvGray70
import app.resources11.ResourceStrings
import app.resources11.Drawable2 as ResourceDrawables
import app.preview.SettingBottomReferenceMessage
import app.preview.SettingContentHeader
import app.time.makeQRCodeBitmap
import app.time.toDp

/**
 * Feeds FAQView a generated QR bitmap so the full layout, QR included, appears in the IDE preview;
 * FAQPreview below uses the same setup.
 */
@Preview
@Composable
fun FAQJapanPreview() {
    // Width and height go through the same toDp and toInt conversion from the same number, so the
    // bitmap is square.
    val qrcodeBitmap = makeQRCodeBitmap(
        141.toDp.toInt(),
        141.toDp.toInt(),
        "https://www.naver.com"
    )
    FAQView(qrcodeBitmap)
}

@Preview
@Composable
fun FAQPreview() {
    val qrcodeBitmap = makeQRCodeBitmap(
        141.toDp.toInt(),
        141.toDp.toInt(),
        "https://www.naver.com"
    )
    FAQView(qrcodeBitmap)
}

/**
 * A null qrcodeBitmap leaves out only the QR image; the second image in the constraint layout
 * still lists qrRef in its constraints.
 */
@Composable
fun FAQView(qrcodeBitmap: Bitmap?) {
    // The full-size Box lets the content column and the bottom message align on their own, one to
    // the top center and one to the bottom center.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingContentHeader(
                ResourceStrings.faq,
                ResourceStrings.aos_tv_setting_faq_description
            )
            Spacer(modifier = Modifier.height(25.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FaqItem(ResourceStrings.mobile, ResourceStrings.aos_tv_setting_faq_mobile)
                FaqItem(ResourceStrings.pc, ResourceStrings.aos_tv_setting_faq_pc)
            }
            Spacer(modifier = Modifier.height(65.dp))

            // Inside a Column, align only sets horizontal placement, so this block is centered
            // across the column's width.
            ConstraintLayout(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
            ) {
                val (chazRef, qrRef) = createRefs()

                // The image is composed only when a bitmap exists, so qrRef is bound to a
                // composable only in that case.
                qrcodeBitmap?.let {
                    Image(
                        bitmap = it.asImageBitmap(),
                        contentDescription = "QR Code",
                        modifier = Modifier
                            .constrainAs(qrRef) {
                                // Linking all four sides to the parent centers the 140dp QR code
                                // inside the constraint layout, which takes its size from its
                                // children.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .width(140.dp)
                            .height(140.dp), // Set the size of the QR code
                    )
                }

                // The start constraint places this image after the QR code's end edge, and the
                // bottom constraint puts it on the QR code's bottom line. The end padding is
                // applied after the height, so it takes space inside the image's own bounds.
                Image(
                    painter = painterResource(ResourceDrawables.tv_setting_faq_chaz),
                    contentDescription = "Chaz",
                    modifier = Modifier
                        .constrainAs(chazRef) {
                            start.linkTo(qrRef.end)
                            bottom.linkTo(qrRef.bottom)
                            end.linkTo(parent.end)
                        }
                        .height(120.dp)
                        .padding(end = 65.dp),
                )
            }
        }

        // This is declared after the column in the same Box, so it is drawn above the column
        // wherever the two overlap.
        SettingBottomReferenceMessage(
            ResourceStrings.aos_tv_setting_faq_bottom_description,
            Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Renders one row: a bold title followed by its description, both in the same gray at 11.5sp.
 */
@Composable
fun FaqItem(
    titleRes: Int,
    descriptionRes: Int
) {
    Row(
        modifier = Modifier.padding(top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The title sits in a fixed 46dp box after a 21dp inset, so each row's description starts
        // at the same x position whatever the title's length.
        Box(
            modifier = Modifier
                .padding(start = 21.dp)
                .width(46.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TvDefaultText(
                text = stringResource(titleRes),
                color = tvGray70,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // The description follows the fixed title box directly and uses the rest of the row.
        TvDefaultText(
            text = stringResource(descriptionRes),
            color = tvGray70,
            fontSize = 11.5.sp
        )
    }
}
