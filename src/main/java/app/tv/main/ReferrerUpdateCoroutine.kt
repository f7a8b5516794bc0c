/*
 * Reports the entry's destination route, which may be null, to the view model as the referrer.
 */
package app.tv.main

import androidx.navigation.NavBackStackEntry
import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel

internal fun referrerUpdate(backStackEntry: NavBackStackEntry, viewModel: TvMainViewModel) =
    viewModel.updateReferrer(backStackEntry.destination.route)
