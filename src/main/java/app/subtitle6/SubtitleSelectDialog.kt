/*
 * Shows a TV dialog for picking a subtitle language. SubtitleSelectDialog hands the language list
 * and the current choice to LanguageGrid, which lays out one LanguageItem per entry in a vertical
 * grid and attaches the dialog's first-item focus requester to that grid. Each item tracks its own
 * focus to style its background and text. It reports a D-pad enter through onClickItem and shows a
 * check icon when it holds the chosen language.
 */
package app.subtitle6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.focus2.VerticalGridLayout
import app.focus2.focusableBackground
import app.focus2.gridFocus
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.tv.text.TvMenuText
import app.tv.text.AppColors.tvDefaultBlack
import app.tv.ui.TvMultiSelectDialog
import androidx.compose.material.Icon
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import focus.keys.onDpadEvent
import player.state.SubtitleSelectState

@Composable
fun SubtitleSelectDialog(
    state: SubtitleSelectState,
    onClickItem: (MainAndSubLanguage) -> Unit,
    onClickClose: () -> Unit,
) {
    TvMultiSelectDialog(
        title = stringResource(id = ResourceStrings.select_subs),
        subtitle = "",
        isShouldShow = true,
        onClose = onClickClose,
        content = { firstItemFocusRequester ->
            LanguageGrid(
                list = state.mainAndSubLanguages ,
                selected = state.selectedMainAndSubLanguage,
                onClickItem = onClickItem,
                focusRequester = firstItemFocusRequester
            )
        }
    )
}

@Composable
fun LanguageItem(
    lan: MainAndSubLanguage,
    selected: Boolean,
    onClickItem: (MainAndSubLanguage ) -> Unit,
) {
    // This local focus flag, updated by onFocusChanged, drives both the focused background and the
    // text's selected look. It is separate from the selected parameter, which marks the chosen
    // language.
    var focus by remember { mutableStateOf(false) }

    val focusModifier = Modifier
        .onFocusChanged { focus = it.isFocused }
        .fillMaxWidth()
        .height(50.dp)
        .focusableBackground(focus)
        .padding(PaddingValues(horizontal = 20.dp))

    // The modifier chain is built in order: focus tracking, size and padding first, then the enter
    // handler, then gridFocus, which receives the selected flag.
    val onDpadEvent = focusModifier.onDpadEvent(onEnter = {
        onClickItem(lan)
    })

    val gridModifier = onDpadEvent.gridFocus(
        selected
    )

    Box(
        modifier = gridModifier,
        contentAlignment = Alignment.TopStart
    ) {
        TvMenuText(
            modifier = Modifier.align(Alignment.CenterStart),
            text = lan.displayItemName,
            selected = focus
        )
        // The check icon is drawn at the row's end only for the selected language, while the title
        // sits at the start, and both are centred vertically.
        if (selected){
            Icon(
                painter = painterResource(id = Drawable2.ic_check_22),
                contentDescription = "icon",
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = tvDefaultBlack
            )
        }
    }
}

@Composable
fun LanguageGrid(
    list: List<MainAndSubLanguage>,
    selected:  MainAndSubLanguage?,
    onClickItem: (MainAndSubLanguage ) -> Unit,
    focusRequester: FocusRequester
) {
    VerticalGridLayout(
        modifier = Modifier.focusRequester(focusRequester)
    ) {
        list.forEach {
            LanguageItem(
                lan = it,
                // Any NoneItem counts as selected when the current selection is a NoneItem
                selected = (selected is MainAndSubLanguage.NoneItem && it is MainAndSubLanguage.NoneItem) ||
                    selected == it,
                onClickItem = onClickItem
            )
        }
    }
}
