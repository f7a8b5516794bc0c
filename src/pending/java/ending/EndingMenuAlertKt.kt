/*
 * Shows the end-of-video menu in the bottom-left corner. If the state carries a next episode, it
 * uses the next-episode layout, and otherwise the last-episode layout. On first composition the
 * alert box takes focus and then calls onLaunchedEffect. Both layouts get their click handlers
 * from LocalEndingMenuEvent. After a rating is chosen, focus moves to the next-episode item or to
 * the continue item.
 */
package ending

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.modifier.clipRoundedCorners
import app.tv.text.TvDefaultText
import coil.compose.AsyncImage

@Composable
internal fun EndingMenuAlert(
    state: EndingVideoState,
    onLaunchedEffect: () -> Unit
) {
    val focusRequester = FocusRequester()
    // Keyed on Unit, so the focus request and the callback run once each time the alert enters
    // composition, with focus requested first.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        onLaunchedEffect()
    }
    Box(
        modifier = Modifier
            .width(311.5.dp)
            .padding(
                start = 32.5.dp,
                bottom = 45.dp
            )
            .focusRequester(focusRequester),
        contentAlignment = Alignment.BottomStart
    ) {
        // Read into a local so the null check covers the exact value passed to
        // EndingNextEpisode.of.
        val nextEpisode = state.nextEpisode
        if (nextEpisode != null) {
            NextEpisodeMenu(
                state = state,
                nextEpisode = EndingNextEpisode.of(nextEpisode)
            )
        } else {
            LastEpisodeMenu(state)
        }
    }
}

@Composable
fun NextEpisodeThumbnail(
    imageUrl: String
) {
    AsyncImage(
        model = imageUrl,
        modifier = Modifier
            .width(199.dp)
            .height(112.dp)
            .clipRoundedCorners(5),
        contentDescription = "Next Episode Thumbnail Image"
    )
}

@Composable
fun NextEpisodeTitle(title: String) {
    TvDefaultText(
        text = title,
        modifier = Modifier
            .width(311.5.dp)
            .padding(bottom = 20.dp),
        color = Color.White
    )
}

@Composable
fun NextEpisodeMenu(
    state: EndingVideoState,
    nextEpisode: EndingNextEpisode
) {
    val focusRequester = FocusRequester()
    val event = LocalEndingMenuEvent.current
    EndingMenuList {
        NextEpisodeThumbnail(nextEpisode.imageUrl)
        NextEpisodeTitle(nextEpisode.title)
        // The rating item shows only when isLastEpisode is true and isEroticContent is false, so
        // erotic content never offers rating here.
        if (state.isLastEpisode && !state.isEroticContent) {
            EndingRatingMenuItemUi(state) { newRating ->
                event.onClickRating(newRating)
                // Sends focus to the next-episode item, which shares this requester, after the
                // rating is passed on.
                focusRequester.requestFocus()
            }
        }
        EndingNextEpisodeMenuItemUi(
            state,
            focusRequester,
            { event.onClickNextEpisode() }
        )
        // Gets no requester here, unlike in LastEpisodeMenu, so rating never moves focus to this
        // item.
        EndingContinueMenuItemUi(state.isEnded)
        EndingExitMenuItemUi(state) { event.onClickFinish() }
    }
}

@Composable
fun LastEpisodeMenu(
    state: EndingVideoState
) {
    val event = LocalEndingMenuEvent.current
    val focusRequester = FocusRequester()
    EndingMenuList {
        // Erotic content skips rating, so only continue and exit remain.
        if (!state.isEroticContent) {
            EndingRatingMenuItemUi(state) { newRating ->
                event.onClickRating(newRating)
                focusRequester.requestFocus()
            }
        }
        // Shares the requester with the rating callback, so focus lands on continue after a
        // rating.
        EndingContinueMenuItemUi(state.isEnded, focusRequester)
        EndingExitMenuItemUi(state) { event.onClickFinish() }
    }
}
