package app.tv.main

import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.navigation.NavHostController as A_2

/**
 * collectLatest cancels an unfinished referrer update whenever a newer back stack entry arrives.
 */
private suspend fun collectCurrentBackStack(navController: A_2, viewModel: TvMainViewModel) =
    navController.currentBackStackEntryFlow.collectLatest {
        referrerUpdate(it, viewModel)
    }
