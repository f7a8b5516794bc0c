/*
 * Composes the player screen for a TvPlayerFragment from its view model's state. While loading is
 * unfinished, or for two seconds after each new video, a still cut is shown. The player fades in
 * once loading is done, the delay has passed, and the purchase state is None. An alert layer is
 * composed in every case, with its navigator primed from the current bundle and video info.
 */
package tvplayer

import app.compose.preview.PurchaseState
import app.compose.preview.TvPlayerAlert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.focus2.FadeAnimatedVisibility
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.tv.ui.player.TvPlayerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player4.PlayerLoadingStillCut

class TvPlayerContent(
    private val fragment: TvPlayerFragment
) {

    @Composable
    fun Content() {
        val video = fragment.viewModel.video.collectAsState().value
        val tvPlayerState = fragment.viewModel.playableErrorState.observeAsState().value
        // Counts as not loaded until the LiveData emits.
        val onLoadCompleted = fragment.viewModel.onLoadCompleted.observeAsState().value ?: false
        // Remembered across recompositions. The effect below only ever writes true, so after the
        // first delay a new video does not hide the player again.
        val isStartPlayerCompleted = remember { mutableStateOf(false) }
        // Example: loaded true, delay done and state None gives true. Any other purchase state
        // gives false.
        val canPlayPlayer =
            onLoadCompleted && isStartPlayerCompleted.value && tvPlayerState == PurchaseState.None

        val contentCode = fragment.currentVideoContentCode

        // Show the still cut for two seconds before the player may appear
        LaunchedEffect(video) {
            delay(2000L)
            isStartPlayerCompleted.value = true
        }

        // Visibility requires a non-null video, which the video!! below relies on.
        FadeAnimatedVisibility(visible = video != null && canPlayPlayer) {
            TvPlayerScreen(
                activity = fragment.requireActivity(),
                exoPlayerController = fragment.exoPlayerWrapper,
                video = video!!,
                finishActivity = { fragment.requireActivity().finish() },
                onClickDescription = {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Rewraps the bundle's mapping source value, which may be null when there
                        // is no bundle.
                        val mappingSource = MappingSource(
                            fragment.viewModel.tvPlayerBundle.value?.mappingSource?.mappingSource
                        )
                        fragment.tvPlayerNavigator.onClickSeasonEpisode(
                            fragment.requireContext(),
                            fragment.viewModel.currentSeriesId,
                            fragment.viewModel.currentSeasonId,
                            mappingSource
                        )
                    }
                },
                onSendPlayDoneClickReplay = {
                    fragment.playStatusBroadcastManager.sendPlayDoneBroadcast(
                        fragment.requireContext(),
                        fragment.viewModel.video.value?.content?.id ?: ""
                    )
                },
                onClickRecommendVideo = {
                    fragment.requireContext().viewVideo(referrerProperty = contentCode)
                },
                viewModel = fragment.viewModel
            )
        }

        // Example: loaded with the delay done but state not None hides both this and the player,
        // leaving only the alert.
        FadeAnimatedVisibility(visible = video != null && (onLoadCompleted.not() || isStartPlayerCompleted.value.not())) {
            PlayerLoadingStillCut(video = video!!)
        }

        TvPlayerAlert(
            activity = fragment.requireActivity(),
            tvPlayerState = tvPlayerState,
            isDraverix = fragment.deviceRepository.isDraverix,
            isAmazonTv = fragment.deviceRepository.isAmazonTv(),
            tvPlayerAlertNavigator = fragment.tvPlayerAlertNavigator.apply {
                // apply mutates the shared navigator on every recomposition before it is passed
                // in.
                initPendingAction(fragment.viewModel.tvPlayerBundle.value, fragment.viewModel.videoInfo)
            },
            actionOnBack = { fragment.requireActivity().onBackPressed() },
            actionOnPreview =
                if (fragment.viewModel.isPreViewable) {
                    { fragment.viewModel.playPreview() }
                } else null
        )
    }
}
