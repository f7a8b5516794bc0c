/*
 * Shows a horizontal, focusable row of playback thumbnails for D-pad navigation and keeps its
 * scroll position tied to the seek position. On entry, PlayerThumbnailList pauses playback,
 * scrolls so the current thumbnail sits two slots from the left edge, and focuses it. Each
 * ThumbnailItem reports moves to the previous or next index back to the list, which then scrolls,
 * seeks and moves focus in that order. A select reports the thumbnail's timestamp as a click.
 * Thumbnails map to ten-second slots, a rule that getThumbnailIndex and ScrollToThumbnailEffect
 * also apply from outside the composable.
 */
package app.player4

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch
import focus.keys.onDpadEvent
import app.time.whiteBorder
import app.player4.PlayerControllerEvents as ControllerEvent

@Composable
fun PlayerThumbnailList(
    listState: LazyListState,
    modifier: Modifier,
    playerThumbnails: List<PlayerThumbnail>,
    onClickThumbnail: (Duration) -> Unit,
    onSeekThumbnail: (Duration) -> Unit,
    seekPosition: Duration,
    controllerEvent: ControllerEvent
) {
    // The scope belongs to this composition, so scrolls launched from key handlers are cancelled
    // when the list leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // On first composition: pause playback, scroll near the current position and focus its thumbnail.
    LaunchedEffect(Unit) {
        // For example, a seek of 95 s gives index 9, which is capped to 4 when there are five
        // thumbnails. With an empty list the cap is -1, and the bounds check below then skips
        // focusing.
        val thumbnailIndex = (seekPosition.inWholeSeconds / 10).toInt().coerceAtMost(playerThumbnails.size - 1)
        controllerEvent.onClickPause()
        // This keeps two earlier thumbnails visible on the left: index 9 scrolls to item 7, and
        // index 1 scrolls to item 0.
        val scrollIndex = (thumbnailIndex - 2).coerceAtLeast(0)
        listState.scrollToItem(scrollIndex)
        if (thumbnailIndex >= 0 && thumbnailIndex < playerThumbnails.size) {
            playerThumbnails[thumbnailIndex].focusRequester.requestFocus()
        }
    }

    LazyRow(
        modifier = modifier,
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        itemsIndexed(playerThumbnails) { index, thumbnail ->
            ThumbnailItem(
                index = index,
                onMoveFocus = { targetIndex ->
                    coroutineScope.launch {
                        // The scroll runs before the bounds check, so moving past either end still
                        // scrolls (clamped at 0) but neither seeks nor moves focus. Focus is
                        // requested only after the scroll completes.
                        listState.scrollToItem(max(0, targetIndex - 2))
                        if (targetIndex >= 0 && targetIndex < playerThumbnails.size) {
                            onSeekThumbnail(playerThumbnails[targetIndex].timeStamp)
                            playerThumbnails[targetIndex].focusRequester.requestFocus()
                        }
                    }
                },
                thumbnail = thumbnail,
                controllerEvent = controllerEvent,
                onClickThumbnail = onClickThumbnail
            )
        }
    }
}

@Composable
private fun ThumbnailItem(
    index: Int,
    onMoveFocus: (Int) -> Unit,
    thumbnail: PlayerThumbnail,
    controllerEvent: ControllerEvent,
    onClickThumbnail: (Duration) -> Unit
) {
    // This flag drives the white border and follows the box's focus state.
    val isFocused = remember { mutableStateOf(false) }
    // Falls back to parsing the frame when the thumbnail carries no image yet.
    val image = remember {
        // The image is evaluated only on the item's first composition, so an image that arrives
        // later on the same thumbnail is not picked up.
        mutableStateOf(thumbnail.image ?: controllerEvent.onParseThumbnail(thumbnail.timeStamp))
    }

    Box(
        modifier = Modifier
            .whiteBorder(isFocused.value)
            .onFocusChanged { isFocused.value = it.isFocused }
            .onDpadEvent(
                { onMoveFocus(index - 1) },
                { onMoveFocus(index + 1) },
                { onClickThumbnail(thumbnail.timeStamp) }
            )
            .width(195.dp)
            .height(123.dp)
            .focusRequester(thumbnail.focusRequester)
            .focusable()
    ) {
        Image(
            bitmap = image.value!!.asImageBitmap(),
            contentDescription = "thumbnail",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

// One thumbnail per ten seconds of playback, capped at the last item of the list.
fun getThumbnailIndex(seekPosition: Duration, listState: LazyListState): Int {
    val intermediateIndex = seekPosition.inWholeSeconds / 10
    val index = intermediateIndex.toInt()
    // The last index is taken from the list's layout info, not from the thumbnail list. Before the
    // first layout the count is 0, which gives -1.
    val itemsSize = listState.layoutInfo.totalItemsCount - 1
    return index.coerceAtMost(itemsSize)
}

// Scrolls the thumbnail list so the item for seekPosition (milliseconds) sits two places from the
// left edge, as the list does on first composition.
suspend fun ScrollToThumbnailEffect(listState: LazyListState, seekPosition: Long) {
    // For example, 95000 ms becomes 95 s, which gives index 9, so the list scrolls to item 7. A
    // cap of -1 still scrolls to 0 because of the clamp below.
    val thumbnailIndex = getThumbnailIndex(seekPosition.milliseconds, listState)
    listState.scrollToItem((thumbnailIndex - 2).coerceAtLeast(0))
}

/**
 * Writing to the shared state makes any composable that reads it recompose with the new position.
 */
fun setCurrentSeekPosition(currentSeekPosition: MutableState<Long>, seekPosition: Long) {
    currentSeekPosition.value = seekPosition
}
