package playsetting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.preview.SettingContentHeader
import app.settings2.SettingItem
import app.tv.ui.OptionItem
import app.tv.ui.SelectOption
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import tv.setting.TvPlayerSettingToggle

/**
 * The settings page of a Playback switch ([SettingItem.AUTO_OPENING_SKIP] or
 * [SettingItem.AUTO_EPISODE_CONTINUE]): its title and one option row (the TV's [OptionItem]), checked
 * while the player preference is on. The row takes the focus when the user moves to the page; center
 * on it switches the preference (TvPlayerSettingToggle by the item's index: 0 auto skip, 1 auto play
 * next episode), which the player preferences keep and the player's own setting view model reads.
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
        Box(modifier = Modifier.padding(top = 24.dp)) {
            OptionItem(
                option = SelectOption(isSelected = isUsing, title = title, description = "", data = subMenuItem),
                isSelected = isUsing,
                focusRequester = focusRequester,
                onClickItem = { toggle.invoke(!isUsing) },
            )
        }
    }
    // The page opens when the user moves to its sub menu item, and its row takes the focus, as the
    // other setting pages' buttons do.
    LaunchedEffect(subMenuItem) { focusRequester.requestFocus() }
}
