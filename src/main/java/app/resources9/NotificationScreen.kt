/*
 * Builds the notification screen as a scaffold whose top bar navigates back and whose body follows
 * the refresh state of the paged notification stream. A refresh in progress shows a spinner, and a
 * failed refresh shows a connection error page whose retry button retries the paging load.
 * Otherwise the loaded items fill a lazy column, or an empty placeholder appears. Each row is
 * delegated to NotificationItemsContent with the same view model and navigation callback.
 */
package app.resources9

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.hilt.navigation.compose.hiltViewModel
import app.error.ui.ErrorPage
import app.error.ui.ErrorRetryButton
import app.player.ui.MaltTopAppBar
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.notification.NotificationViewModel
import app.theme.ThemeAccessor

/**
 * By default the view model is the Hilt-provided instance for the current navigation destination,
 * and callers may pass one explicitly.
 */
@Composable
fun NotificationScreen(
    onBackPressed: () -> Unit,
    onNavigation: (Relation) -> Unit,
    model: NotificationViewModel = hiltViewModel()
) {
    Scaffold(
        topBar = {
            MaltTopAppBar(
                title = stringResource(R.string.notice_title),
                navigationIconRes = R.drawable.malt_ic_arrow_left_20,
                onNavigationClick = onBackPressed,
            )
        }
    ) { innerPadding ->
        val items = model.notificationItems.collectAsLazyPagingItems()
        // The state is created outside the when, so the scroll position survives the list leaving
        // composition while a refresh is loading or failed.
        val state = rememberLazyListState()

        // Only the refresh load state chooses the layout, and append or prepend states are not
        // inspected here.
        when (items.loadState.refresh) {
            is LoadState.Loading -> {
                // Fills the width and centres itself horizontally, 16dp below the top.
                CircularProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    color = ThemeAccessor.color.primary10
                )
            }

            is LoadState.Error -> ConnectionErrorContent(items::retry)

            else -> {
                // A refresh that is not loading and not failed but yields zero items, for example
                // an account with no notifications, shows the empty screen.
                if (items.itemCount > 0) {
                    LazyColumn(
                        modifier = Modifier
                            .padding(paddingValues = innerPadding)
                            .fillMaxSize(),
                        state = state,
                        content = {
                            items(count = items.itemCount) { index ->
                                NotificationItemsContent(
                                    pagingItems = items,
                                    viewModel = model,
                                    onNavigation = onNavigation,
                                    position = index
                                )
                            }
                        }
                    )
                } else NotificationEmptyScreen()
            }
        }
    }
}

/**
 * Shows the connection-unavailable page with a retry button between fixed spacers, and onRetry
 * runs when that button is clicked.
 */
@Composable
fun ConnectionErrorContent(onRetry: () -> Unit) {
    ErrorPage(
        title = stringResource(R.string.connection_unavailable_modal_title),
        message = stringResource(R.string.connection_unavailable_modal_message)
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        ErrorRetryButton(onRetryClick = onRetry)
        Spacer(modifier = Modifier.height(21.dp))
    }
}
