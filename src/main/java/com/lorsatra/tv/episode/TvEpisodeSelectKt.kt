/*
 * Builds the TV episode picker screen: a route composable reads the view model's header, sort,
 * season and episode flows and hands plain values to a stateless content composable. Season and
 * episode changes go straight to the view model, while play clicks go through it with two
 * callbacks, one to play and one to open a sale-source dialog. That dialog's state lives only in
 * the route and is cleared on choice or dismissal. Back and Escape key presses are caught on the
 * content to trigger back navigation.
 */
package com.lorsatra.tv.episode

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lorsatra.domain.theater.entity.Sales
import app.res3.TvEpisodeHeader
import app.res3.SaleSourceSelectState
import app.res3.TvEpisodeSelectHeader
import app.res3.TvEpisodeSeasonList
import app.res3.TvEpisodeUiState
import app.res3.TvSaleSourceSelectDialog
import app.contentdetail2.SortOrder
import app.theme.ThemeAccessor
import app.tv.ui.TvBackButton

@Composable
fun TvEpisodeSelectRoute(
    viewModel: TvEpisodeSelectViewModel,
    onBackPress: () -> Unit,
    onClickSort: (SortOrder) -> Unit,
    onPlay: (id: String) -> Unit,
    onEpisodePurchase: (seasonId: String, selectedSale: Sales) -> Unit,
) {
    // Each flow is collected with lifecycle awareness, so updates stop being gathered while the
    // screen's lifecycle is below its active state.
    val headerState by viewModel.headerState.collectAsStateWithLifecycle()
    val episodeSortTypeUiState by viewModel.episodeSortTypeUiState.collectAsStateWithLifecycle()
    val seasonState by viewModel.seasonState.collectAsStateWithLifecycle()
    val episodeUiState by viewModel.episodeUiState.collectAsStateWithLifecycle()
    // A non-null value shows the sale-source dialog below. It is kept in composition rather than
    // in the view model, so only the view model's callback can set it.
    var saleSourceState by remember { mutableStateOf<SaleSourceSelectState?>(null) }

    TvEpisodeSelectContent(
        headerState = headerState,
        sortType = episodeSortTypeUiState ?: SortOrder.OLDEST,
        seasonState = seasonState,
        episodeUiState = episodeUiState,
        onBackPress = onBackPress,
        onClickSort = onClickSort,
        onSeasonChanged = viewModel::onSeasonChanged,
        onEpisodeChanged = viewModel::onEpisodeChanged,
        onPlay = { episode ->
            viewModel.onPlayClick(episode, onPlay) { saleSourceState = it }
        },
        modifier = Modifier.onKeyEvent {
            // Returning true consumes the key event; false lets other handlers, including the
            // system, still receive it.
            if (shouldBackPress(it)) {
                onBackPress(); true
            } else false
        },
    )

    // Picking a sale and dismissing both reset the state to null, so the dialog closes either way.
    saleSourceState?.let {
        TvSaleSourceSelectDialog(
            title = it.title,
            salesList = it.sales,
            onSalesClick = { sale ->
                saleSourceState = null
                onEpisodePurchase(it.title, sale)
            },
            onDismiss = { saleSourceState = null }
        )
    }
}

@Composable
internal fun TvEpisodeSelectContent(
    headerState: TvEpisodeHeader?,
    sortType: SortOrder,
    seasonState: TvSeasonUiState,
    episodeUiState: TvEpisodeUiState?,
    onBackPress: () -> Unit,
    onClickSort: (SortOrder) -> Unit,
    onSeasonChanged: (id: String) -> Unit,
    onEpisodeChanged: (position: Int) -> Unit,
    onPlay: (TvEpisodeItem) -> Unit,
    modifier: Modifier,
) {
    // The Box stacks its children, so the gradient drawn last sits over the Row.
    Box(
        modifier = modifier.background(ThemeAccessor.color.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TvBackButton(
                onBackPress,
                modifier = Modifier.padding(start = 15.dp, top = 35.dp)
            )
            Spacer(Modifier.width(10.dp))
            Column(
                modifier = Modifier
                    .padding(top = 42.dp)
                    .width(300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header and season list render only once a header exists, so an empty 300dp
                // column holds the layout until then.
                headerState?.let {
                    TvEpisodeSelectHeader(it)
                    Spacer(Modifier.height(30.dp))
                    TvEpisodeSeasonList(
                        seasonState,
                        sortType,
                        onClickSort,
                        onSeasonChanged,
                        Modifier.fillMaxWidth()
                    )
                }
            }
            Spacer(Modifier.width(35.dp))
            // weight(1f) gives the episode list all width left after the fixed back button, column
            // and spacers.
            episodeUiState?.let {
                TvEpisodeList(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    it, onEpisodeChanged, onPlay
                )
                // Trailing gap keeps the list off the right edge and is present only when the list
                // is.
                Spacer(Modifier.width(10.dp))
            }
        }
        drawBottomGradient(Modifier.align(Alignment.TopCenter))
    }
}

// True when Back or Escape is pressed down.
private fun shouldBackPress(event: KeyEvent): Boolean =
    event.nativeKeyEvent.action == AndroidKeyEvent.ACTION_DOWN &&
        (event.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_BACK || event.nativeKeyEvent.keyCode == AndroidKeyEvent.KEYCODE_ESCAPE)

/**
 * A 35dp full-width strip that fades from opaque black to fully transparent going down.
 */
@Composable
internal fun drawBottomGradient(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(35.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Black,
                        Color.Black.copy(alpha = 0f)
                    )
                )
            )
    )
}
