package ui.viewmodel

import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel

internal suspend fun TvPlayerViewModel.fetchUserAction(contentCode: String) =
    getUserActionUseCase(contentCode = contentCode).run {
        onSuccess { userAction ->
            userActionLive.value = userAction
            // Runs after userActionLive is set; the !! throws if videoInfoState is still null.
            initEndingState(videoInfoState.value!!, userActionLive.value!!)
        }
    }
