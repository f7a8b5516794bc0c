/*
 * Lays out the adult-certification settings screen for TV: a title and description header at the
 * top, a card image in the middle and one action button at the bottom, all inside one full-screen
 * Box. The screen holds no state, and its only behaviour is the click handler passed through to
 * the bottom button.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.preview.SettingContentBottomButton
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings

/**
 * Renders the screen at a 1080p TV size with system UI, using an empty handler so the button does
 * nothing here.
 */
@Preview(device = Devices.TV_1080p, showSystemUi = true)
@Composable
fun CertificatePreview() {
    // preview component
    CertificationView(onClickCertificate = {})
}

@Composable
fun CertificationView(
    onClickCertificate: () -> Unit,
) {
    // Box children overlap rather than stack, so each Column places itself through its own align
    // modifier; contentAlignment only affects children without one, such as the Spacer.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingContentHeader(
                title = ResourceStrings.adult_certification,
                subtitle = ResourceStrings.aos_tv_setting_certification_description
            )
        }
        Spacer(modifier = Modifier.height(100.dp))
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 194 by 133 dp size draws the card at the same size whatever the drawable's
            // own dimensions.
            Image(
                painter = painterResource(Drawable2.tv_chaz_adultcard),
                contentDescription = "AdultCard",
                modifier = Modifier.width(194.dp).height(133.dp)
            )
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arguments are positional: the label resource first, then the caller's click handler,
            // passed on unchanged.
            SettingContentBottomButton(
                ResourceStrings.do_adult_certification,
                onClickCertificate
            )
        }
    }
}
