/*
 * Serves two owners, chosen by type: 0 for a SearchTabFragment and any other value for a
 * MainNavActivity. The owner is cast to match, so a wrong pairing throws ClassCastException. The
 * fragment branch copies the destination label and syncs the top navigation. The activity branch
 * records the label as the current path and referrer and passes it to the banner view model.
 */
package app.navigation5

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import app.config.NavigationState
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.ui.search.tab.SearchTabFragment
import com.lorsatra.wplay.ui.search.tab.SearchTabPageState

internal class NavDestinationListener(private val owner: Any, private val type: Int) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (type) {
            0 -> {
                val fragment = owner as SearchTabFragment

                // destination 이 변경되면 현재 destination 의 라벨을 업데이트
                fragment.findNavController().currentDestination?.label = destination.label

                // pageState 변화가 있는 경우만 검색 UI 관련한 처리
                val newPageState = fragment.getCurrentPageState()
                // A null page state, or one equal to the view model's current value, changes
                // nothing. Moving to History also clears the typed text.
                if (newPageState != null && newPageState != fragment.viewModel.pageState.value) {
                    fragment.topNaviController.setState(newPageState.topNavigationState)
                    if (newPageState is SearchTabPageState.History) {
                        fragment.topNaviController.clearInputText()
                    }
                }
            }
            else -> {
                val activity = owner as MainNavActivity
                NavigationState.updateCurrentPath(destination.label?.toString())
                // Tab roots get no referrer. Otherwise the referrer is the previous back stack
                // entry's label, or null when there is no entry.
                NavigationState.updateReferrer(
                    if (activity.isTabRoot(destination.id)) null else controller.previousBackStackEntry?.destination?.label?.toString()
                )
                // A missing label becomes an empty string here, while NavigationState receives
                // null.
                activity.bannerViewModel.updatePath(destination.label?.toString() ?: "")
            }
        }
    }
}
