/*
 * Wraps a TvAlert that asks about automatic next-episode playback, plus a preview with no-op
 * callbacks.
 */
package app.compose.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources11.ResourceStrings
import app.tv.ui.TvAlert

@Composable
fun AutoNextEpisodePreview(){
    AutoNextEpisodeAlert({},{})
}

@Composable
fun AutoNextEpisodeAlert(onClickEvent:()->Unit, onClickClose: () -> Unit){
    // Confirm forwards to onClickEvent, and the close button, labelled with the no string,
    // forwards to onClickClose. No state is kept here.
    TvAlert(
            title = stringResource(ResourceStrings.aos_tv_auto_next_episode_title),
            description = stringResource(ResourceStrings.aos_tv_auto_next_episode_description),
            confirmTextId = ResourceStrings.aos_tv_good,
            closeTextId = ResourceStrings.no,
            onConfirm = onClickEvent,
            onClickClose = onClickClose
    )
}
