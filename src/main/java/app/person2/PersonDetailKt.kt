/*
 * Builds the person detail screen in Compose. The route collects the view model's tab state and
 * error state with lifecycle awareness and hands them, along with navigation callbacks, to a
 * stateless screen. The screen draws a scaffold with a back-button top bar and, only for a Shown
 * tab state, a title above a tab bar and a horizontal pager. Pager page changes reach the view
 * model through onTabChanged, and cell clicks ask the view model for a route to navigate to.
 * Content gets 30 dp of side padding from the MEDIUM size class up.
 */
package app.person2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.lorsatra.wplay.person.screen.PersonDetailViewModel
import error.handling.NetworkErrorReportModel as NetworkErrorReport
import kotlinx.coroutines.launch
import app.tab.TabState
import malt.tabs.MaltTabBar
import malt.tabs.TabMode
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun PersonDetailRoute(
    navController: NavController,
    model: PersonDetailViewModel = hiltViewModel(),
) {
    // The initial value is null, so until the first emission the body stays empty, because only a
    // Shown state draws content.
    val tabState by model.uiState.collectAsStateWithLifecycle(initialValue = null)
    val errorState by model.needToHandleError.collectAsStateWithLifecycle()
    // onCellClick in the view model returns a nullable route, and a null result leaves navigation
    // where it is. Tab changes pass the tab title straight to onClickTab.
    PersonDetailScreen(
        tabState = tabState,
        errorState = errorState,
        onBackClick = { navController.navigateUp() },
        onCellClick = { position, id, tabs, selectedTab ->
            model.onCellClick(position, id, tabs, selectedTab)?.let { route -> navController.navigate(route) }
        },
        onTabChanged = model::onClickTab,
    )
}

@Composable
fun PersonDetailScreen(
    tabState: TabState?,
    errorState: NetworkErrorReport?,
    onBackClick: () -> Unit,
    onCellClick: (position: Int, id: String, tabs: String, selectedTab: String) -> Unit,
    onTabChanged: (String) -> Unit,
) {
    val sizeClass = ThemeAccessor.sizeClass
    // Keyed on sizeClass, so the padding is recomputed when the size class changes: MEDIUM or
    // larger gives 30.dp, anything smaller gives 0.dp.
    val horizontalPadding by remember(sizeClass) {
        derivedStateOf { if (sizeClass >= ScreenSize.MEDIUM) 30.dp else 0.dp }
    }
    // System-bar inset padding comes before fillMaxSize and background, so the background is drawn
    // only inside the inset area.
    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.systemBars)
            .fillMaxSize()
            .background(ThemeAccessor.color.background),
        topBar = { BackButtonComposable(onBackClick).invoke(currentComposer, 0) },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // Any other state, including null, leaves the box empty.
            if (tabState is TabState.Shown) {
                ShownBody(
                    horizontalPadding = horizontalPadding,
                    tab = tabState,
                    onTabChanged = onTabChanged,
                    onCellClick = onCellClick,
                )
            }
        }
    }
}

@Composable
internal fun ShownBody(
    horizontalPadding: Dp,
    tab: TabState.Shown,
    onTabChanged: (String) -> Unit,
    onCellClick: (position: Int, id: String, tabs: String, selectedTab: String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The title gets the side padding on both ends and 10 dp below it.
        MaltText(
            text = tab.name,
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = 10.dp,
            ),
            color = ThemeAccessor.color.primaryText,
            style = ThemeAccessor.typography.h2,
        )
        PersonDetailTab(
            tab = tab,
            onCellClick = onCellClick,
            onTabChanged = onTabChanged,
        )
    }
}

@Composable
fun PersonDetailTab(
    modifier: Modifier = Modifier,
    tab: TabState.Shown,
    onCellClick: (position: Int, id: String, tabs: String, selectedTab: String) -> Unit,
    onTabChanged: (String) -> Unit,
) {
    // The page count lambda reads tab.tabs.size, so the count follows the current list length.
    val pagerState = rememberPagerState(initialPage = tab.initialTabIndex) {
        tab.tabs.size
    }
    val scope = rememberCoroutineScope()

    val sizeClass = ThemeAccessor.sizeClass
    val horizontalPadding by remember(sizeClass) {
        derivedStateOf { if (sizeClass >= ScreenSize.MEDIUM) 30.dp else 0.dp }
    }

    // Report the tab of the page the pager is on.
    LaunchedEffect(tab) {
        // Keyed on tab, so the collector restarts when a new Shown instance arrives. snapshotFlow
        // emits the current page at start and on each change, so the initial page is reported too.
        // getOrNull skips a page index past the end of the list.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            tab.tabs.getOrNull(page)?.let { onTabChanged(it.title) }
        }
    }

    Column(modifier = modifier) {
        // With one tab or none there is no tab bar, and a divider separates the title from the
        // pager instead.
        if (tab.tabs.size > 1) {
            // On MEDIUM and larger the bar scrolls; otherwise it uses fixed mode. selectedIndex
            // follows the pager's current page, so swipes and taps stay in sync.
            MaltTabBar(
                modifier = Modifier
                    .padding(horizontal = if (sizeClass >= ScreenSize.MEDIUM) 30.dp else 0.dp)
                    .fillMaxWidth()
                    .background(ThemeAccessor.color.background),
                mode = if (sizeClass >= ScreenSize.MEDIUM) TabMode.SCROLLABLE else TabMode.FIXED,
                tabs = tab.tabs.map { it.title },
                selectedIndex = pagerState.currentPage,
                onSelect = { selectedIndex ->
                    scope.launch {
                        // animateScrollToPage is a suspend call, so it runs in the remembered
                        // scope. The resulting page change reaches onTabChanged through the
                        // snapshot flow above.
                        pagerState.animateScrollToPage(selectedIndex)
                    }
                },
            )
        } else {
            Divider(color = ThemeAccessor.color.divider)
        }
        // Each page renders PersonTabPage with the whole tab state, the horizontal padding wrapped
        // as the state passed in as topPaddingState, and the page index passed to the returned
        // function along with the pager scope.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
        ) { pageIndex ->
            PersonTabPage(
                uiState = tab,
                topPaddingState = rememberUpdatedState(horizontalPadding),
                onCellClick = onCellClick,
            )(this, pageIndex)
        }
    }
}
