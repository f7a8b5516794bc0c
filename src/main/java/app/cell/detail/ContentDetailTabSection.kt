/*
 * Shows content detail tabs as a tab bar above a horizontal pager, with one page per entry of
 * uiState.tabs and both parts driven by one shared PagerState. The tab bar reads the current page
 * as its selection and animates the pager on a tap, while a snapshot flow of the same page reports
 * each later change to onTabStatsName. Each page picks its body by tab type and forwards clicks to
 * the single ContentClickListener.
 */
package app.cell.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.content.click.RelatedContentClickListener
import content.detail.ui2.ContentDetailTabUiState
import app.detail.actions.ContentClickListener
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import content.info.SectionInformation.ContentInformation
import content.info.SectionInformation.EpisodesInformation
import content.info.SectionInformation.RelatedContents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import malt.tabs.MaltTabBar
import malt.tabs.TabMode

@Composable
fun ContentDetailTabSection(
    modifier: Modifier = Modifier,
    uiState: ContentDetailTabUiState,
    onTabStatsName: (statsName: String) -> Unit = {},
    contentDetailCellEventListener: ContentClickListener
) {
    // The page count is read through a lambda from uiState.tabs, so tab index i is page i;
    // initialTabIndex applies only when the state is first remembered.
    val pagerState: PagerState = rememberPagerState(
        initialPage = uiState.initialTabIndex,
        pageCount = { uiState.tabs.size }
    )
    // Tab-tap animations run in this composition-bound scope, so they are cancelled when the
    // section leaves the composition.
    val pageCounterCoroutineScope: CoroutineScope = rememberCoroutineScope()
    // The size class sets both tab bar rules: MEDIUM or larger gets 30 dp side padding and
    // scrollable tabs, smaller gets no padding and fixed tabs.
    val sizeClass: ScreenSize = ThemeAccessor.sizeClass
    // Reports the stats name of every page change after the initial one.
    LaunchedEffect(uiState) {
        // snapshotFlow emits the current page on collection and then only on change, so drop(1)
        // skips the starting page. Example: start on page 0, swipe to 2, then tabs[2].statsName is
        // reported once. A new uiState restarts the effect and skips its first page again.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collect { page: Int ->
                onTabStatsName(uiState.tabs[page].statsName)
            }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Titles keep the order of uiState.tabs so each title index matches its pager page.
        val tabTitles = uiState.tabs.map { information ->
            stringResource(id = information.textResId)
        }
        MaltTabBar(
            modifier = Modifier
                .padding(
                    horizontal = if (sizeClass >= ScreenSize.MEDIUM) 30.dp else 0.dp
                )
                .fillMaxWidth()
                .background(ThemeAccessor.color.background),
            mode = if (sizeClass >= ScreenSize.MEDIUM) TabMode.SCROLLABLE else TabMode.FIXED,
            tabs = tabTitles,
            selectedIndex = pagerState.currentPage,
            onSelect = { page: Int ->
                pageCounterCoroutineScope.launch {
                    // animateScrollToPage suspends, hence the launch; the page change it causes
                    // also updates selectedIndex and reaches the stats flow above.
                    pagerState.animateScrollToPage(page)
                }
            }
        )
        HorizontalPager(
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            val tab = uiState.tabs[page]
            // Each tab kind gets its own page body, fed with that tab's data flows and with
            // listener calls adapted to the body's callbacks.
            when (tab) {
                is ContentInformation -> ContentDetailInformationTab(
                    modifier = Modifier.fillMaxWidth(),
                    rows = tab.rows,
                    contentDetailCellEventListener = contentDetailCellEventListener
                )
                is EpisodesInformation -> ContentDetailEpisodeTab(
                    modifier = Modifier.fillMaxWidth(),
                    episodeSortTypeStateFlow = tab.episodeSortTypeStateFlow,
                    episodeIndex = tab.totalEpisodeCount,
                    episodePagingFlow = tab.episodePagingFlow,
                    // The sort switch opens the sort choice with the tab's current order.
                    onClickEpisodeSort = {
                        contentDetailCellEventListener.onClickEpisodeSort(tab.episodeSortTypeStateFlow.value)
                    },
                    // A cell click of this tab is no popular-episode click; its action button is the download.
                    onEpisodeClick = { episode -> contentDetailCellEventListener.onClickEpisodeCell(episode, false) },
                    onEpisodeAction = { episode, _ -> contentDetailCellEventListener.onClickDownloadEpisode(episode) }
                )
                is RelatedContents -> ContentDetailRelatedContentsTabSection(
                    modifier = Modifier.fillMaxWidth(),
                    relatedContentsFlow = tab.relatedContentsFlow,
                    relatedContentClickListener = RelatedContentClickListener(
                        contentDetailCellEventListener::onClickRelatedContent
                    )
                )
            }
        }
    }
}
