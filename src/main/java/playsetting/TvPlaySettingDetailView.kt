package playsetting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import app.preview.SettingContentHeader
import app.resources11.Drawable2
import app.settings2.SettingItem
import app.tv.text.AppColors
import app.tv.text.TvDefaultText
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import tv.setting.TvPlayerSettingToggle

/**
 * The settings page of a Playback switch ([SettingItem.AUTO_OPENING_SKIP] or
 * [SettingItem.AUTO_EPISODE_CONTINUE]): its title and one row, checked while the player preference is
 * on. The row takes the focus when the user moves to the page; center on it switches the preference
 * (TvPlayerSettingToggle by the item's index: 0 auto skip, 1 auto play next episode), which the
 * player preferences keep and the player's own setting view model reads.
 */
@Composable
fun TvPlaySettingDetailView(
    subMenuItem: SettingItem,
    viewModel: TvPlayerSettingViewModel = hiltViewModel(),
) {
    val source = if (subMenuItem == SettingItem.AUTO_OPENING_SKIP) viewModel.isUsingAutoIntervalSkip else viewModel.isUsingAutoNextEpisode
    val isUsing by source.observeAsState(false)
    val toggle = remember(viewModel, subMenuItem) { TvPlayerSettingToggle(viewModel, subMenuItem.index) }
    val focusRequester = remember { FocusRequester() }
    val title = stringResource(subMenuItem.id)

    Column(
        modifier = Modifier.fillMaxSize().padding(start = 24.dp, top = 43.dp, end = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingContentHeader(subMenuItem.id)
        Surface(
            onClick = { toggle.invoke(!isUsing) },
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp).focusRequester(focusRequester),
            scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
            colors = ClickableSurfaceDefaults.colors(
                containerColor = AppColors.unFocusedBackgroundColor,
                contentColor = AppColors.unFocusedTitleColor,
                focusedContainerColor = AppColors.focusedBackgroundColor,
                focusedContentColor = AppColors.focusedTitleColor
            ),
        ) {
            Row(
                modifier = Modifier.padding(start = 21.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TvDefaultText(text = title, modifier = Modifier.weight(1f), color = LocalContentColor.current, fontWeight = FontWeight.Bold)
                if (isUsing) {
                    Image(
                        painter = painterResource(id = Drawable2.ic_check_22),
                        contentDescription = "$title check",
                        colorFilter = ColorFilter.tint(LocalContentColor.current)
                    )
                }
            }
        }
    }
    // The page opens when the user moves to its sub menu item, and its row takes the focus, as the
    // other setting pages' buttons do.
    LaunchedEffect(subMenuItem) { focusRequester.requestFocus() }
}
