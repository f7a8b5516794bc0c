/*
 * Lays out a full-screen settings page as three regions inside one Box: a header at the top
 * center, an image with centered description text in the middle, and a button at the bottom
 * center. The screen holds no state of its own. Its only behaviour is the click callback passed
 * into DraveRixView, which the bottom button receives. DraveRixPreview draws the same view with a
 * no-op callback.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preview.SettingContentBottomButton
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.tv.text.TvDefaultText

@Preview
@Composable
fun DraveRixPreview() {
    // A no-op callback is enough here because the preview only draws the layout, so the button
    // does nothing when pressed.
    val emptyFunction: () -> Unit = {}
    DraveRixView(emptyFunction)
}

@Composable
fun DraveRixView(onClickDraveRixSync: () -> Unit) {
    // Every child Column sets its own align modifier, so contentAlignment applies only to children
    // that have none.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes resource ids rather than resolved strings, unlike the description text below,
            // which calls stringResource itself.
            SettingContentHeader(
                ResourceStrings.draverix_set_email_pw,
                ResourceStrings.aos_tv_setting_sky_life_link
            )
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Column's horizontalAlignment is Start, so the image and the text each override
            // it with CenterHorizontally to stay centered.
            Image(
                painter = painterResource(id = Drawable2.bg_tv_sky_life_chaz),
                contentDescription = "Chaz",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(180.dp)
            )

            spacerHeight(35, Modifier)

            TvDefaultText(
                text = stringResource(ResourceStrings.aos_tv_setting_sky_life_link_description),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 11.5.sp,
                textAlign = TextAlign.Center
            )
        }

        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The only interactive element; pressing it calls onClickDraveRixSync.
            SettingContentBottomButton(ResourceStrings.aos_tv_setting_sky_life_sign_up, onClickDraveRixSync)
        }
    }
}
