/*
 * Shows a TV dialog listing audio tracks, one focusable row per track, and reports the chosen
 * track to the caller. AudioTrackSelectDialog puts the rows in a vertical grid that takes the
 * focus requester handed in by TvMultiSelectDialog, and AudioTrackMenuItem builds each row. A row
 * is marked selected when its formatId equals selectedAudioTrackId. Pressing enter only calls
 * onClickItem, so the check mark moves only after the caller recomposes with a new id. Each row
 * tracks its own focus in local state.
 */
package app.compose.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.focus2.VerticalGridLayout
import app.focus2.focusableBackground
import app.focus2.gridFocus
import app.player2.AudioTrack
import app.resources11.Drawable2
import app.resources11.ResourceStrings
import app.tv.text.TvMenuText
import app.tv.text.AppColors.tvDefaultBlack
import app.tv.ui.TvMultiSelectDialog
import focus.keys.onDpadEvent

@Composable
fun AudioTrackSelectDialog(
        mediaDataList: List<AudioTrack>,
        selectedAudioTrackId : String,
        onClickItem:(AudioTrack)->Unit,
        onClickClose:()->Unit,
){
    TvMultiSelectDialog(
            title = stringResource(ResourceStrings.select_audio),
            "",
            true,
            onClose = { onClickClose() },
    ) {
        val focusRequester = it

        VerticalGridLayout(
                modifier = Modifier.focusRequester(focusRequester),
        ){
            // An empty list gives an empty grid. If several tracks share the selected formatId,
            // each of them shows as selected.
            mediaDataList.forEach { data->
                AudioTrackMenuItem(audioTrack = data, data.formatId == selectedAudioTrackId, onClickItem)
            }
        }
    }
}

@Composable
fun AudioTrackMenuItem(audioTrack: AudioTrack, selected:Boolean, onClickItem:(AudioTrack)->Unit){
    // Holds this row's focus as reported by onFocusChanged. It drives both the highlight
    // background and the text style, while the check icon follows selected instead.
    var isFocus by remember { mutableStateOf(false) }

    val boxMod = Modifier
                    .onFocusChanged {
                        isFocus = it.isFocused
                    }
                    .fillMaxWidth()
                    .height(50.dp)
                    .focusableBackground(isFocus)
                    .padding(PaddingValues(horizontal = 20.dp))
                    .onDpadEvent(onEnter = { onClickItem(audioTrack) }
    ).let {
        // gridFocus gets the selection flag, applied after the size, padding and key handling set
        // above.
        it.gridFocus(selected)
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = boxMod
    ) {
        TvMenuText(
                text = audioTrack.label,
                selected = isFocus,
                modifier = Modifier.align(Alignment.CenterStart),
        )
        if(selected){
            Icon(
                painter = painterResource(Drawable2.ic_check_22),
                contentDescription = "icon",
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = tvDefaultBlack
            )
        }
    }
}
