/*
 * Lets the user rate one TV season that arrives in the fragment's arguments, sends the rating to
 * the view model when the bar is clicked, and shows a toast if saving fails.
 */
package app.tv.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.event.EventObserver
import com.lorsatra.wplay.R
import app.ui.binding3.TvContentRatingBinding
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason

class TvContentRatingFragment : Fragment() {

    private var binding: TvContentRatingBinding? = null
    internal val viewModel: TvContentEvaluateViewModel by viewModels()
    /**
     * Read lazily on first use, in onViewCreated; the arguments must hold this key, as newInstance
     * sets it, or the !! throws.
     */
    internal val ratingSeason: TvRatingSeason by lazy {
        requireArguments().getParcelable("KEY_RATING_SEASON")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // No parent is given and nothing is attached here; the fragment manager adds the returned
        // root.
        binding = TvContentRatingBinding.inflate(LayoutInflater.from(context), null, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            ratingBar.rating = ratingSeason.rating
            // Focus goes to the bar so it takes input as soon as the screen opens.
            ratingBar.requestFocus()
            ratingBar.setOnClickListener {
                // This sends the bar's value at click time, not the starting rating.
                viewModel.updateSeasonRating(ratingSeason, ratingBar.rating)
            }
        }
        // A season rating that was not saved is told to the user, who can rate again.
        viewModel.failSeasonUpdateRating.observe(viewLifecycleOwner, EventObserver<Throwable> {
            Toast.makeText(requireContext(), R.string.error_general, Toast.LENGTH_SHORT).show()
        })
    }

    companion object {
        /**
         * The key must match the one ratingSeason reads.
         */
        fun newInstance(tvRatingSeason: TvRatingSeason): TvContentRatingFragment {
            val fragment = TvContentRatingFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_RATING_SEASON", tvRatingSeason)
            fragment.arguments = bundle
            return fragment
        }
    }
}
