/*
 * Shows a content's title and rating and lets the user change that rating or ask to rate another
 * season. It works through a view model owned by the parent fragment. onCreateView inflates the
 * layout and stores the binding. onViewCreated then sends rating-bar and sibling-season clicks to
 * the view model and observes contentEvaluate, so each evaluation it delivers refills the views.
 */
package app.tv.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.event.EventObserver
import app.ui.binding3.TvContentRatingBinding
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluate
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentEvaluateFragment : BaseTvContentEvaluateFragment() {

    // Shared with the parent fragment
    internal val viewModel: TvContentEvaluateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Set in onCreateView and read with !! by every later callback, so those callbacks depend on
     * onCreateView having run first; nothing here clears it.
     */
    internal var binding: TvContentRatingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TvContentRatingBinding.inflate(LayoutInflater.from(context), null, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            ratingBar.setOnClickListener {
                // Each click sends whatever value the bar holds at that moment.
                viewModel.updateRating(ratingBar.rating)
            }
            anotherSeasonEvaluate.setOnClickListener {
                viewModel.activateShowAnotherSeasonRating()
            }
        }
        // Tied to viewLifecycleOwner, so updates stop reaching the handler once this view is
        // destroyed.
        viewModel.contentEvaluate.observe(viewLifecycleOwner, EventObserver(::handleOnFetchContentEvaluate))
    }

    private fun handleOnFetchContentEvaluate(contentEvaluate: TvContentEvaluate) {
        val binding = binding!!
        with(contentEvaluate) {
            binding.title.text = title
            binding.ratingBar.setRating(rating)
            // Focus moves to the rating bar on every evaluation so the remote's input lands there
            // first: once the dialog's window has laid it out, which the first evaluation precedes.
            binding.ratingBar.post { binding.ratingBar.requestFocus() }
            // GONE rather than INVISIBLE, so the button takes no space when there is no sibling
            // season.
            binding.anotherSeasonEvaluate.visibility = if (hasSiblingSeason) View.VISIBLE else View.GONE
        }
    }

    companion object {

        fun newInstance(): ContentEvaluateFragment {
            return ContentEvaluateFragment()
        }
    }
}
