/*
 * Builds a full-screen upgrade page with Compose. The page has a header at top center, a centered
 * block holding a ticket image and one row per premium feature, and a bottom button that calls the
 * supplied callback. UpgradeView places these three columns inside one Box, each with its own
 * alignment. UpgradeSpecRow draws each feature from the icon, icon width and text resource the
 * feature provides. UpgradePreview calls UpgradeView with a no-op callback and four sample
 * features.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.preview.SettingContentBottomButton
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.settings2.PremiumFeature
import app.tv.text.TvDefaultText

@Suppress("FunctionName")
@Composable
fun UpgradePreview() {
    UpgradeView(
        {},
        listOf(
            PremiumFeature.DISPLAY,
            PremiumFeature.AUDIO,
            PremiumFeature.COLOR,
            PremiumFeature.CONCURRENT_PLAY
        )
    )
}

@Suppress("FunctionName")
@Composable
fun UpgradeView(
    onClickUpgrade: () -> Unit,
    upgradeSpecList: List<PremiumFeature>
) {
    // Box stacks its children, so each Column is positioned only by its own align modifier, and
    // none of them reserves space for the others.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingContentHeader(
                title = ResourceStrings.upgrade_ticket,
                subtitle = ResourceStrings.aos_tv_setting_upgrade_description
            )
        }

        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 50 dp spacer, the 93 dp image and the 45 dp spacer add up to 188 dp above the
            // first feature row.
            Spacer(modifier = Modifier.height(50.dp))
            Image(
                painter = painterResource(Drawable2.tv_setting_upgrade_ticket),
                contentDescription = "Image",
                modifier = Modifier
                    .width(140.dp)
                    .height(93.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(45.dp))

            Column(
                modifier = Modifier.padding(start = 50.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The index is ignored, so rows appear in list order. An empty list leaves this
                // column with no rows.
                upgradeSpecList.forEachIndexed { _, spec ->
                    UpgradeSpecRow(spec)
                }
            }
        }
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The callback is passed by position as the button's second argument, so it must stay
            // in that slot.
            SettingContentBottomButton(
                title = ResourceStrings.aos_tv_setting_more_benefit,
                onClickUpgrade
            )
        }
    }
}

/**
 * Each row is 17 dp tall followed by a 9 dp spacer, so rows repeat every 26 dp. Four features take
 * 104 dp.
 */
@Composable
fun UpgradeSpecRow(spec: PremiumFeature) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(17.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon sits in a fixed 90 dp slot, so every label starts at the same horizontal
            // offset whatever each feature's iconWidth is.
            Box(modifier = Modifier.width(90.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(spec.iconResource),
                    contentDescription = "icon",
                    modifier = Modifier.width(spec.iconWidth)
                )
            }
            TvDefaultText(
                text = stringResource(spec.stringResource),
                fontSize = 11.5.sp
            )
        }
        Spacer(modifier = Modifier.height(9.dp))
    }
}
