/*
 * Passes every deep link the view model emits to deeplinkNavigate, which ignores links that match
 * no menu route.
 */
package app.tv.main

import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.NavHostController

private suspend fun collectPendingDeeplink(viewModel: TvMainViewModel, menuState: TvMainMenuState, navController: NavHostController) =
    viewModel.pendingDeeplink.collectLatest {
        deeplinkNavigate(it, menuState, navController)
    }
