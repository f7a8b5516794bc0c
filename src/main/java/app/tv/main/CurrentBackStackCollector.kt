/*
 * Reports each new back stack entry to the view model as the referrer. A newer entry cancels any
 * unfinished update before it.
 */
package app.tv.main

import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.NavHostController

private suspend fun collectCurrentBackStack(navController: NavHostController, viewModel: TvMainViewModel) =
    navController.currentBackStackEntryFlow.collectLatest {
        referrerUpdate(it, viewModel)
    }
