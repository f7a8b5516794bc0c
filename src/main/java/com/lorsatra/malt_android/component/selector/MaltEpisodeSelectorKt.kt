package com.lorsatra.malt_android.component.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.injection.contentdetail.StringResources

/**
 * Compose form of [MaltEpisodeSelector]: the episode count (episodeIndex, the total number of
 * episodes) in the episode count format, the current sort text, and the sort click on both the
 * icon and the text.
 */
@Composable
fun MaltEpisodeSelector(
    modifier: Modifier = Modifier,
    episodeIndex: Int,
    sortByText: String,
    onClickSort: () -> Unit = {},
) {
    val countText = stringResource(StringResources.episode_count_format, episodeIndex)
    AndroidView(
        factory = { context ->
            MaltEpisodeSelector(context).apply {
                countView.text = countText
                sortTextView.text = sortByText
                setSortClickListener { onClickSort() }
            }
        },
        modifier = modifier,
        update = { view ->
            view.countView.text = countText
            view.sortTextView.text = sortByText
            view.setSortClickListener { onClickSort() }
        }
    )
}
