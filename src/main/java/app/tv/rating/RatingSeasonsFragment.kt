/*
 * Lists a content's seasons so each can be rated, through a view model owned by the parent
 * fragment. Seasons from ratingSeasons fill an adapter and a count label, and clicking a season
 * passes it to the view model. When successSeasonUpdateRating emits, the matching season object is
 * changed in place and the list is submitted again. Both observers read binding with !!, so
 * onCreateView must run first.
 */
package app.tv.rating

import com.lorsatra.wplay.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.comment.UpdateContentRatingResponse
import app.ui.binding3.FragTvSeasonListBinding as RatingSeasonsBinding
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason

class RatingSeasonsFragment : Fragment() {

    // Shared with the parent fragment
    private val viewModel: TvContentEvaluateViewModel by viewModels(ownerProducer = { this.requireParentFragment() })

    /**
     * Lazy, so the adapter is built on first use in onViewCreated and then reused for this
     * fragment instance.
     */
    private val seasonAdapter by lazy {
        TvRatingSeasonAdapter(::handleOnClickSeason)
    }

    private var binding: RatingSeasonsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = RatingSeasonsBinding.inflate(LayoutInflater.from(context), null, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.seasons.adapter = seasonAdapter
        viewModel.ratingSeasons.observe(viewLifecycleOwner, ::handleOnFetchRatingSeasons)
        viewModel.successSeasonUpdateRating.observe(viewLifecycleOwner, ::updateSeasons)
    }

    private fun handleOnClickSeason(season: TvRatingSeason) {
        viewModel.updateTvRatingSeason(season)
    }

    private fun handleOnFetchRatingSeasons(ratingSeasons: List<TvRatingSeason>) {
        val binding = binding!!
        // For three seasons, total_seasons is formatted with 3; if context is null the label gets
        // null text.
        binding.numSeasons.text = context?.getString(R.string.total_seasons, ratingSeasons.size)
        seasonAdapter.submitList(ratingSeasons)
        binding.seasons.requestFocus()
    }

    private fun updateSeasons(response: UpdateContentRatingResponse) {
        // The season is looked up by contentCode; if none matches, nothing changes, but the list
        // is still resubmitted.
        viewModel.getSeasonByContentCode(response.contentCode)?.also { season ->
            season.rating = response.rating
            // A rating of 0 or below marks the season as unrated.
            season.isRated = response.rating > 0
        }
        // Resubmits the list the view model already holds, or an empty list if it has no value
        // yet.
        seasonAdapter.submitList(viewModel.ratingSeasons.value.orEmpty())
        val binding = binding!!
        // Focus goes back to the list after each update, so the remote's input stays on the
        // seasons.
        binding.seasons.requestFocus()
    }

    companion object {
        fun newInstance() = RatingSeasonsFragment()
    }
}
