/*
 * Turns user actions on the content detail screen into analytics events and navigation, reading
 * everything it needs from the owning fragment and its view model. openComment, openReview and
 * openSeasonEpisode each send a ContentDetailEvent built from the view model's eventDefaultParams
 * before navigating. openLogin and openSubscription send no event and pass a
 * PendingAction.ContentDetail carrying the current content code. The methods share no state of
 * their own, so they can be called in any order.
 */
package app.detail

import androidx.navigation.fragment.findNavController
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.stats.content.ContentDetailEvent
import com.lorsatra.tv.detail.TvContentDetailFragment
import com.lorsatra.tv.detail.TvContentDetailFragmentDirections
import com.lorsatra.tv.detail.viewmodel.InitFocus

internal class TvContentDetailActions(
    private val fragment: TvContentDetailFragment,
) {
    fun openComment() {
        fragment.viewModel.sendEvent(ContentDetailEvent.ShowComment(fragment.viewModel.eventDefaultParams))
        fragment.navigateContentCommentDialog(fragment.childFragmentManager, fragment.viewModel.contentCode)
    }

    fun openReview() {
        fragment.viewModel.sendEvent(ContentDetailEvent.OnClickRating(fragment.viewModel.eventDefaultParams))
        // Title, user rating and seasons are read from the state value at call time, so the dialog
        // gets a snapshot, not live updates.
        fragment.tvContentEvaluateNavigator(
            fragment.childFragmentManager,
            "request_rating",
            fragment.viewModel.contentCode,
            fragment.viewModel.state.value.headerInfo.title,
            fragment.viewModel.state.value.userRating,
            fragment.viewModel.state.value.seasons,
        )
    }

    fun openSeasonEpisode() {
        fragment.viewModel.sendEvent(ContentDetailEvent.SelectSeasonEpisode(fragment.viewModel.eventDefaultParams))
        // The focus target is stored before navigate is called, so it is already recorded when
        // this fragment leaves the screen.
        fragment.viewModel.updateLastedFocusOnNavigate(InitFocus.Episode)
        val state = fragment.viewModel.state.value
        // Null season or series codes become empty strings, and the season list is copied into an
        // array for the generated directions call.
        val action = TvContentDetailFragmentDirections.actionTvContentDetailFragmentToTvEpisodeSelectFragment(
            fragment.viewModel.playMappingSource,
            state.seasonCode.orEmpty(),
            state.seriesCode.orEmpty(),
            state.currentEpisodeCode,
            state.seasons.toTypedArray(),
        )
        fragment.findNavController().navigate(action)
    }

    fun openLogin() {
        fragment.tvLoginNavigator(
            fragment.requireContext(),
            PendingAction.ContentDetail(fragment.viewModel.contentCode)
        )
    }

    fun openSubscription() {
        fragment.tvSubscribeNavigator(
            fragment.requireContext(),
            PendingAction.ContentDetail(fragment.viewModel.contentCode)
        )
    }

    // Navigates back; falls back to the activity's back dispatcher when there is no previous entry.
    operator fun invoke() {
        // With no previous entry, popBackStack would have nothing to return to, so the activity
        // dispatcher decides what back does.
        if (fragment.findNavController().previousBackStackEntry == null) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
