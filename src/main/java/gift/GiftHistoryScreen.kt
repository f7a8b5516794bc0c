/*
 * Renders a paged gift history. GiftHistoryRoute reads the type and the paging flow from a Hilt
 * view model and hands them to GiftHistoryContent. GiftHistoryContent shows a spinner, a grid or
 * an empty state, chosen from the refresh load state. ItemContent draws each grid cell and uses
 * getAuth for the sender or recipient line. A pull-to-refresh coroutine and the indicator drawn on
 * top share an isRefreshing flag, and the sent and received empty messages both use the EmptyState
 * layout, whose button calls navigateToTheater.
 */
package gift

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.gift3.GiftHistory
import com.lorsatra.wplay.R
import app.gift3.GiftHistory.GiftDirection
import app.theme.ThemeAccessor
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize
import app.ui.preview.SecondaryMaltButtonColors
import app.ui.rating.MaltText
import com.lorsatra.wplay.gift.GiftHistoryViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

@Composable
internal fun GiftHistoryRoute(
    model: GiftHistoryViewModel = hiltViewModel(),
    onClickGift: (GiftHistory) -> Unit,
    navigateToTheater: () -> Unit
) {
    // The navigateToTheater lambda is remembered on model and the callback, so the same instance
    // is passed down across recompositions while neither of them changes.
    GiftHistoryContent(
        type = model.type,
        gifts = model.gifts.collectAsLazyPagingItems(),
        onClickGift = onClickGift,
        navigateToTheater = remember(model, navigateToTheater) { { navigateToTheater() } }
    )
}

@Composable
fun EmptyState(
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MaltText(
            text = title,
            style = ThemeAccessor.typography.h4,
            color = ThemeAccessor.color.disabledText
        )

        Spacer(modifier = Modifier.height(8.dp))

        MaltText(
            text = subtitle,
            style = ThemeAccessor.typography.body3,
            color = ThemeAccessor.color.disabledText
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The button has a fixed 240 by 40 dp size and its label comes from a string resource;
        // only onClick varies between the sent and received variants.
        MaltButton(
            onClick = onClick,
            size = MaltButtonSize.MEDIUM,
            colors = SecondaryMaltButtonColors(false),
            modifier = Modifier
                .width(240.dp)
                .height(40.dp),
            text = stringResource(id = R.string.gift_history_empty_button)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GiftHistoryContent(
    type: String?,
    gifts: LazyPagingItems<GiftHistory>,
    onClickGift: (GiftHistory) -> Unit,
    navigateToTheater: () -> Unit
) {
    val sizeClass = ThemeAccessor.sizeClass
    // The column count comes from an integer resource, so resource qualifiers decide how many
    // cells a row holds.
    val column = integerResource(id = R.integer.malt_gift_cell_column)
    // Every size class gives 14.dp here, so horizontal padding is 14.dp whatever the class; the
    // derived state is rebuilt only when sizeClass changes.
    val padding by remember(sizeClass) {
        derivedStateOf {
            sizeClass {
                comp = 14.dp
                md = 14.dp
                lg = 14.dp
                xl = 14.dp
            }
        }
    }
    val contentPadding = PaddingValues(
        vertical = 20.dp,
        horizontal = padding
    )

    val scope = rememberCoroutineScope()
    var isRefreshing by remember { mutableStateOf(false) }
    // Remembered with scope and gifts so pull-refresh always refreshes the list being shown. The
    // flag is cleared once the refresh load has started and then finished, so the spinner covers
    // the whole reload.
    val onRefresh = remember<() -> Unit>(scope, gifts) {
        {
            scope.launch {
                isRefreshing = true
                gifts.refresh()
                // dropWhile is needed because right after refresh() the state may still read
                // NotLoading from the last load, and first() alone would then return at once and
                // drop the spinner early.
                snapshotFlow { gifts.loadState.refresh }
                    .dropWhile { it !is LoadState.Loading }
                    .first { it !is LoadState.Loading }
                isRefreshing = false
            }
        }
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state = pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        // The branches look only at the refresh state, and while any refresh is loading the grid
        // is replaced by the centered spinner, pull-refresh included. An Error state falls to else
        // and leaves the box empty apart from the refresh indicator.
        when {
            gifts.loadState.refresh is LoadState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = ThemeAccessor.color.primary10
                    )
                }
            }
            gifts.loadState.refresh is LoadState.NotLoading && gifts.itemCount > 0  -> {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(column),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    content = remember(gifts, onClickGift) {
                        fun LazyGridScope.() {
                            // ItemContent is called as a composable: the compiler gives a class that implements
                            // a composable function type no invoke the grid can call.
                            val itemContent = ItemContent(gifts, onClickGift)
                            // One cell is declared for each index below itemCount; with 12 items
                            // known to the pager, indices 0 to 11 each get a cell.
                            items(gifts.itemCount) { index -> itemContent(this, index) }
                        }
                    }
                )
            }
            gifts.loadState.refresh is LoadState.NotLoading && gifts.itemCount == 0 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the exact string "sent" picks the sent message; null or any other value
                    // shows the received one.
                    if (type == "sent") {
                        SentEmptyState(navigateToTheater)
                    } else {
                        ReceiverEmptyState(navigateToTheater)
                    }
                }
            }
            else -> {}
        }

        // Drawn last in the Box, the indicator sits on top of whichever branch is shown.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Builds the prefix line of a cell. For SENT with userName "u1" it gives "to. u1", and a null name
 * falls back to the gift_history_recipient string. RECEIVER gives "from. " followed by the name,
 * and UNKNOWN gives an empty string.
 */
@Composable
fun getAuth(type: GiftDirection, userName: String?) = when(type) {
    GiftDirection.SENT -> "to. ${userName ?: stringResource(R.string.gift_history_recipient)}"
    GiftDirection.RECEIVER -> "from. $userName"
    GiftDirection.UNKNOWN -> ""
}

/**
 * Shows the received-side empty title with the shared subtitle, and its button calls
 * navigateToTheater.
 */
@Composable
fun ReceiverEmptyState(navigateToTheater: () -> Unit) {
    EmptyState(
        stringResource(R.string.gift_history_receiver_empty_title),
        stringResource(R.string.gift_history_empty_subtitle),
        navigateToTheater
    )
}

/**
 * Shows the sent-side empty title with the same subtitle and button action as the received
 * variant.
 */
@Composable
fun SentEmptyState(navigateToTheater: () -> Unit) {
    EmptyState(
        stringResource(R.string.gift_history_sent_empty_title),
        stringResource(R.string.gift_history_empty_subtitle),
        navigateToTheater
    )
}
