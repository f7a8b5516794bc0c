/*
 * Renders the theater home screen. It collects the view model's UI state, builds one tab-bar
 * header and chooses the body from the current filter relation. A GridFilterRelation goes to
 * GridCellScreen. A FilterRelation whose key equals the adult video filter key goes through a
 * consent route and then the adult screen. Any other FilterRelation goes to TheaterScreen.
 * Choosing a tab calls the view model's updateFilter, which produces the next state.
 */
package app.theater2

import adult.plus.events.FilterKey
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.adultplus.AdultPlusConsentRoute
import app.adultplus.AdultPlusScreen
import app.theater.compose.GridCellScreen
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.domain.cell.entity.relation.GridFilterRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.tv.theater.TheaterHomeViewModel
import focus.keys.onDpadEvent
import theater2.TheaterFilterCell

@Composable
fun TheaterHomeScreen(
    navigate: (Relation) -> Unit,
    certificationAdult: (Boolean) -> Unit,
    onBackPressed: () -> Unit,
    model: TheaterHomeViewModel = hiltViewModel(),
) {
    // Null until the view model publishes a state, and tabs and currentFilter are read through
    // safe calls, so a null state leaves the body empty.
    val state by model.uiState.collectAsState()
    // The selected tab comes from a view model property, not from uiState.
    val selectedIndex: Int = model.currentTabIndex
    // Kept across configuration changes, and reset to false both when a tab changes and when
    // TheaterScreen reports focus on its first cell.
    val isFirstItemVisible = rememberSaveable { mutableStateOf(false) }
    // The same lambda is passed as the header to every body screen, so the tab bar sits above
    // whichever screen is shown.
    val tabBar: @Composable () -> Unit = {
        TabBarSection(
            tabs = state?.tabs,
            selectedIndex = selectedIndex,
            isFirstItemVisible = isFirstItemVisible,
            onChange = { _, relation ->
                model.updateFilter(relation)
                isFirstItemVisible.value = false
            }
        )
    }

    // System back is routed straight to the caller's onBackPressed.
    BackHandler(onBack = onBackPressed)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onDpadEvent(onBack = {
                true
            }),
        contentAlignment = Alignment.TopStart,
    ) {
        // A null state, or a relation of any type other than the two handled here, draws nothing
        // inside the box.
        when (val currentFilter = state?.currentFilter) {
            is GridFilterRelation -> {
                GridCellScreen(
                    filter = currentFilter.filter,
                    navigate = navigate,
                    modifier = Modifier.fillMaxSize(),
                    header = tabBar,
                )
            }
            is FilterRelation -> {
                if (currentFilter.filter == FilterKey.ADULT_VIDEO_FILTER_KEY.value) {
                    // Remembered inside this branch only, so it is discarded once another tab's
                    // branch replaces it, and consent is asked again on return.
                    val isAdultPlusReady = rememberSaveable { mutableStateOf(false) }
                    if (isAdultPlusReady.value) {
                        AdultPlusScreen(
                            navigate = navigate,
                            header = tabBar,
                        )
                    } else {
                        // Shown until enterAdultPlus flips the flag, and it can also ask the view
                        // model to drop the adult tab.
                        AdultPlusConsentRoute(
                            header = tabBar,
                            enterAdultPlus = { isAdultPlusReady.value = true },
                            removeAdultPlusTab = model::removeAdultPlusTab,
                            certificationAdult = certificationAdult,
                        )
                    }
                } else {
                    TheaterScreen(
                        filter = currentFilter.filter,
                        header = tabBar,
                        navigate = navigate,
                        isSideNavExpanded = isFirstItemVisible.value,
                        onFocusFirstCell = { isFirstItemVisible.value = false },
                    )
                }
            }
            else -> {
            }
        }
    }
}

@Composable
fun TabBarSection(
    tabs: List<TheaterFilterCell>?,
    selectedIndex: Int,
    isFirstItemVisible: MutableState<Boolean>,
    onChange: (Int, Relation) -> Unit,
    modifier: Modifier = Modifier,
) {
    when {
        tabs.isNullOrEmpty() -> {
            Spacer(Modifier.height(20.dp))
        }
        // Only a list of two or more tabs shows the bar. For example, a size of 1 falls through to
        // the same 20dp spacer as an empty list, since one tab offers no choice.
        tabs.size > 1 -> {
            TheaterTopBar(
                tabs = tabs,
                selectedIndex = selectedIndex,
                onFilterChanged = onChange,
                isFirstItemVisible = isFirstItemVisible,
                modifier = modifier.fillMaxWidth(),
            )
        }
        else -> {
            Spacer(Modifier.height(20.dp))
        }
    }
}
