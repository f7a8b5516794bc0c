/*
 * Shows one page of a tabbed pager, choosing its content from the refresh state of that tab's
 * paged items. While refreshing it shows a centered spinner; once loaded it lays the items out as
 * portrait cells in a grid; on error it shows an error page with a retry button. The class is
 * built once with the shown tab state, a padding state and a click callback, then called like a
 * function with each page index.
 */
package app.person2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.cell.mapper.toMaltBadge
import app.cell.properForLargeView
import com.lorsatra.malt_android.component.cell.MaltPortraitCell
import app.device4.pixelToDp
import app.error.ui.ErrorPage
import app.error.ui.ErrorRetryButton
import app.event2.clickableThrottling
import app.grid.MaltGrid
import app.tab.TabState
import app.theme.ThemeAccessor
import app.ui.common.BottomPaddingState
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R

internal class PersonTabPage(
  private val uiState: TabState.Shown,
  private val topPaddingState: State<Dp>,
  private val onCellClick: (cellIndex: Int, cellType: String, codeId: String, domain: String) -> Unit
) {
  /**
   * The page index is used directly on uiState.tabs, so it must be within that list's bounds.
   */
  @Composable
  operator fun invoke(pagerScope: PagerScope, page: Int) {
    // Collecting here makes the grid recompose as new pages of the tab's content arrive.
    val contentPagingItems = uiState.tabs[page].contents.collectAsLazyPagingItems()
    val loadState = contentPagingItems.loadState
    // Only the refresh state picks the branch, so append or prepend loading and errors leave the
    // grid shown.
    when (loadState.refresh) {
      is LoadState.Loading -> {
        Box(modifier = Modifier.fillMaxSize()) {
          CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ThemeAccessor.color.primary10
          )
        }
      }

      is LoadState.NotLoading -> {
        // The bottom padding comes in pixels from shared LiveData and starts at 0 until it emits.
        val liveDataState = BottomPaddingState.liveData.asFlow().collectAsStateWithLifecycle(0)
        // A null item at an index, meaning not yet loaded, draws nothing for that cell.
        MaltGrid(
          modifier = Modifier
            .padding(bottom = pixelToDp(liveDataState.value, LocalContext.current).dp)
            .fillMaxSize(),
          cellType = CellType.PORTRAIT,
          itemCount = contentPagingItems.itemCount,
          contentPadding = PaddingValues(
            horizontal = topPaddingState.value,
            vertical = dimensionResource(id = R.dimen.person_page_top_padding)
          )
        ) { cellIndex ->
          val item = contentPagingItems[cellIndex] ?: return@MaltGrid
          val thumbnail = item.thumbnail?.properForLargeView()
          // The click passes the season id when present, else the content id, along with this
          // tab's domain.
          MaltPortraitCell(
            modifier = Modifier.clickableThrottling(onClick = {
              onCellClick.invoke(
                cellIndex,
                item.cellType,
                item.content.seasonId ?: item.content.id,
                uiState.tabs[page].domain
              )
            }),
            thumbnailUrl = thumbnail,
            topStartBadge = item.thumbnailIcon,
            badges = item.cellBadges.map { it.toMaltBadge() }
          )
        }
      }

      is LoadState.Error -> {
        ErrorPage(
          title = stringResource(R.string.error_server_connection_unstable_title),
          message = stringResource(R.string.connection_unavailable_modal_message)
        ) {
          Spacer(modifier = Modifier.height(30.dp))
          // Retry reruns the failed load, which puts refresh back into Loading and so shows the
          // spinner again.
          ErrorRetryButton(onRetryClick = contentPagingItems::retry)
          Spacer(modifier = Modifier.height(21.dp))
        }
      }
    }
  }
}
