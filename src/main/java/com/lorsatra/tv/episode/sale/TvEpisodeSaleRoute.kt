/*
 * Renders the TV episode sale screen from a view model, turning its three state streams into
 * Compose state and sending user actions back to it. TvEpisodeSaleRoute reads the UI state, the
 * season choice list and any pending error, then hands the state and callbacks to
 * TvEpisodeSaleContent. TvEpisodeSaleContent draws either a centered spinner or a row with a left
 * column (title, header, season sale box) followed by the paged episode list. An error page and a
 * season selection dialog are emitted after the content whenever their state calls for them.
 */
package com.lorsatra.tv.episode.sale

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.error.ui.ErrorPage
import com.lorsatra.wplay.R
import app.res3.TvEpisodeSelectHeader
import app.theme.ThemeAccessor
import app.tv.text.AppColors.progressBarColor
import app.tv.ui.TvMultiSelectDialog
import app.tv.ui.SelectOption
import app.tv.ui.TvBackButton
import app.focus.TvTheme
import app.injection.tvepisodesale.TvEpisodeSaleItem
import app.injection.tvepisodesale.TvEpisodeSaleList
import app.injection.tvepisodesale.TvSeasonSale
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.Sales

@Composable
fun TvEpisodeSaleRoute(
    viewModel: TvEpisodeSaleViewModel,
    onBackPress: () -> Unit,
    onClickPurchase: (String, List<SalesCode>) -> Unit,
    onEpisodePurchase: (String, Sales) -> Unit,
) {
    // All three streams are collected with lifecycle awareness, so collection pauses while the
    // screen is below the started state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // This stream needs an explicit initial value, so null means no dialog until its first
    // emission arrives.
    val selectSeasonDialog by viewModel.selectSeasonDialog.collectAsStateWithLifecycle(initialValue = null)
    // A non-null value here makes the error page below appear.
    val errorPage by viewModel.needToHandleError.collectAsStateWithLifecycle()

    // System back goes to the same callback as the on-screen back button.
    BackHandler(onBack = { onBackPress() })

    // The episode purchase callback is not invoked here but handed to requestEpisodePurchase,
    // which decides whether and when it runs for the clicked episode.
    TvEpisodeSaleContent(
        state = state,
        onBackPress = onBackPress,
        onSeasonSaleClick = viewModel::showSelectSeasonDialog,
        onClickPurchase = onClickPurchase,
        onEpisodeAction = { episode -> viewModel.requestEpisodePurchase(episode, onEpisodePurchase) },
    )

    errorPage?.let { errorReport ->
        val defaultTitle = stringResource(id = R.string.error_server_connection_unstable_title)
        val defaultMessage = stringResource(id = R.string.error_server_connection_unstable_message)
        // Empty strings from the exception fall back to the localized connection-unstable texts,
        // so an exception with an empty title but a non-empty message shows its own message under
        // the default title.
        val errorMessage = errorReport.exception.errorMessage.takeIf(String::isNotEmpty)
            ?: defaultMessage
        val errorTitle = errorReport.exception.errorTitle.takeIf(String::isNotEmpty) ?: defaultTitle
        // The error page is emitted in addition to the screen content, not in place of it.
        ErrorPage(
            title = errorTitle,
            message = errorMessage,
        )
    }

    // Both null and an empty list keep the dialog hidden, so it never opens with no seasons to
    // pick.
    if (!selectSeasonDialog.isNullOrEmpty()) {
        val title = stringResource(id = R.string.season_sale_select)
        TvMultiSelectDialog(
            title = title,
            options = selectSeasonDialog?.map { seasonSale ->
                SelectOption(
                    isSelected = seasonSale.isSelected,
                    title = seasonSale.title,
                    description = "",
                    data = seasonSale,
                )
            },
            onClickItem = { option -> viewModel.requestSeasonSaleDetail(option.data) },
            onClickClose = viewModel::dismissSelectSeasonDialog
        )
    }
}

/**
 * Takes no view model, so every user action leaves through the callbacks.
 */
@Composable
internal fun TvEpisodeSaleContent(
    state: SaleUiState,
    onBackPress: () -> Unit,
    onSeasonSaleClick: () -> Unit,
    onClickPurchase: (String, List<SalesCode>) -> Unit,
    onEpisodeAction: (TvEpisodeSaleItem) -> Unit,
) {
    when (state) {
        SaleUiState.Loading -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(42.dp),
                color = progressBarColor,
            )
        }

        is SaleUiState.Success -> Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.background(ThemeAccessor.color.background),
        ) {
            TvBackButton(
                onClick = onBackPress,
                modifier = Modifier.padding(
                    start = 15.dp,
                    top = 35.dp,
                )
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The left column is capped at 300dp wide.
            Column(
                modifier = Modifier
                    .padding(top = 42.dp)
                    .widthIn(max = 300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.toolbarTitle.getTitle(),
                    color = TvTheme.colors.white,
                    style = TvTheme.typography.title10b,
                )

                Spacer(modifier = Modifier.height(15.dp))

                TvEpisodeSelectHeader(header = state.header)

                // The weighted spacer takes the leftover column height, pushing the season sale
                // box down to sit 54dp above the column's bottom.
                Spacer(modifier = Modifier.weight(1f))

                TvSeasonSale(
                    info = state.saleInfo,
                    onClickChangeSeason = onSeasonSaleClick,
                    onClickPurchase = onClickPurchase,
                )

                Spacer(modifier = Modifier.height(54.dp))
            }

            Spacer(modifier = Modifier.width(35.dp))

            // The episode flow is passed through unchanged, and each item click goes to
            // onEpisodeAction.
            TvEpisodeSaleList(
                episodeSaleItems = state.episodes,
                onClick = onEpisodeAction,
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}
