/*
 * Shows a TV button labelled with the given sort order and a chevron icon; a click passes that
 * same order back through onClickSort.
 */
package tv.episode.sort

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.contentdetail2.SortOrder as EpisodeSortType
import app.focus.MaltTvButton
import com.lorsatra.wplay.R

@Composable
fun TvEpisodeSortButton(
    episodeSortType: EpisodeSortType,
    onClickSort: (EpisodeSortType) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The when has no else branch, so a new sort value fails to compile until it gets its own
    // label here.
    val text = when (episodeSortType) {
        EpisodeSortType.LATEST -> { R.string.aos_tv_sort_episode_recent }

        EpisodeSortType.OLDEST -> { R.string.aos_tv_sort_episode_airing }
    }

    MaltTvButton(
        text = stringResource(text),
        iconRes = R.drawable.malt_ic_chevron_down_24,
        onClick = {
            onClickSort.invoke(episodeSortType)
        },
        modifier = modifier,
    )
}
