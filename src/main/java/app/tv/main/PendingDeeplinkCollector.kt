package app.tv.main

import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.NavHostController as A_2

/**
 * collectLatest handles only the newest pending deep link if several arrive quickly.
 */
private suspend fun collectPendingDeeplink(viewModel: TvMainViewModel, menuState: TvMainMenuState, navController: A_2) =
    viewModel.pendingDeeplink.collectLatest {
        deeplinkNavigate(it, menuState, navController)
    }
