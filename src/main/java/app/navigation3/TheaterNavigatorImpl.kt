/*
 * Navigates to the theater purchase tab. It picks one of two animation sets depending on what kind
 * of destination that tab is in the current graph. It pops back to the graph's start destination
 * and saves state so the tab's stack can later be restored. An IllegalArgumentException during the
 * lookup or navigation is logged instead of thrown.
 */
package app.navigation3

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import logging.Logger
import com.lorsatra.wplay.R
import gift.TheaterNavigator
import javax.inject.Inject

class TheaterNavigatorImpl @Inject constructor() : TheaterNavigator {
    override fun invoke(navController: NavController) {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)

        try {
            // True only when the tab node, looked up from the current destination's parent graph,
            // is an activity destination; a missing node gives false.
            val isTopStackTheater =
                navController.currentDestination!!.parent!!.findNode(R.id.theater_purchase_tab_fragment) is ActivityNavigator.Destination
            if (isTopStackTheater) {
                // anim resources
                options
                    .setEnterAnim(2130772026)
                    .setExitAnim(2130772027)
                    .setPopEnterAnim(2130772028)
                    .setPopExitAnim(2130772029)
            } else {
                // animator resources
                options
                    .setEnterAnim(2130837560)
                    .setExitAnim(2130837561)
                    .setPopEnterAnim(2130837562)
                    .setPopExitAnim(2130837563)
            }
            // Pops everything above the start destination, keeps the start destination itself and
            // saves the popped state; with setRestoreState and single-top, returning to the tab
            // restores its earlier stack instead of stacking a duplicate.
            options.setPopUpTo(NavGraph.run { navController.graph.findStartDestination() }.id, false, true)
            navController.navigate(R.id.theater_purchase_tab_fragment, null, options.build())
        } catch (e: IllegalArgumentException) {
            // navigate throws this when the destination id is not in the graph, so the tab simply
            // does not open.
            Logger.logException(e)
        }
    }
}
