/*
 * Runs the rating flow as a frameless dialog whose rating container swaps child fragments on
 * view-model events. It opens on the rating form, can switch to the list of other seasons, and
 * from there can push a single season's rating screen. The arguments carry a result key and the
 * parcelable content, and the content is handed to the view model once the view exists. A
 * successful overall rating is returned to the caller under that key, and then the dialog closes.
 * The close and back buttons trade visibility: the back button shows only while a season screen
 * sits on the back stack.
 */
package app.tv.rating

import com.lorsatra.wplay.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.event.EventObserver
import app.focus2.makeGone
import app.focus2.makeVisible
import app.rating2.RatingActionDispatcher
import app.tv.comment.CommentKeyListener
import app.ui.binding3.FragmentTvContentEvaluateBinding
import app.comment.UpdateContentRatingResponse
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluate
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TvContentEvaluateDialog : BaseTvContentEvaluateDialog() {

    /**
     * Lazy so it is read after newInstance has set the arguments; the caller must listen on this
     * same key, because the rating result is posted under it.
     */
    internal val requestKey by lazy { arguments?.getString("exit") ?: "" }
    /**
     * Lazy instances are created once per dialog, so every replace inside the container reuses the
     * same fragment objects.
     */
    private val contentEvaluateFragment by lazy { ContentEvaluateFragment() }
    private val seasonRatingListFragment by lazy { RatingSeasonsFragment() }
    private val viewModel: TvContentEvaluateViewModel by viewModels()
    /**
     * Valid only between onCreateView and onDestroyView; every !! below relies on being called
     * inside that span.
     */
    private var binding: FragmentTvContentEvaluateBinding? = null

    /**
     * Undoes the season-screen transaction that was added to the back stack, which brings back the
     * season list, and restores the close button.
     */
    fun popToRatingList() {
        childFragmentManager.popBackStack()
        binding!!.close.makeVisible()
        binding!!.backButton.makeGone()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog itself is built.
        setStyle(STYLE_NO_FRAME, 2132083045)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTvContentEvaluateBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No back stack entry, so popping never removes the initial rating form.
        childFragmentManager
            .beginTransaction()
            .replace(binding!!.ratingContainer.id, contentEvaluateFragment)
            .commit()
        // The !! throws if the dialog was built without newInstance, which always supplies this
        // argument.
        viewModel.saveArguments(requireArguments().getParcelable<TvContentEvaluate>("content_evaluate")!!)
        binding!!.close.setOnClickListener { dismiss() }
        binding!!.backButton.setOnClickListener { popToRatingList() }
        dialog?.setOnKeyListener(CommentKeyListener(this, 1))
        viewModel.successUpdateRating.observe(viewLifecycleOwner, EventObserver(this::handleOnSuccessUpdateRating))
        viewModel.successSeasonUpdateRating.observe(viewLifecycleOwner, RatingActionDispatcher(3, this, viewModel).let { dispatcher -> Observer { dispatcher(it) } })
        // A rating that was not saved is told to the user; the dialog stays open for another try.
        viewModel.failUpdateRating.observe(viewLifecycleOwner, EventObserver<Throwable> {
            Toast.makeText(requireContext(), R.string.error_general, Toast.LENGTH_SHORT).show()
        })
        viewModel.showAnotherSeasonRating.observe(viewLifecycleOwner, EventObserver { isShown ->
            if (isShown) {
                // The list replaces the form without a back stack entry, so there is no way back
                // to the form from inside the dialog.
                childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, 0)
                    .replace(binding!!.ratingContainer.id, seasonRatingListFragment)
                    .commit()
            }
        })
        viewModel.showSeasonRatingFragment.observe(viewLifecycleOwner, EventObserver { season ->
            binding!!.close.makeGone()
            binding!!.backButton.makeVisible()
            // Pushed onto the back stack so that popToRatingList can return to the list;
            // exit_to_right plays as the pop-exit animation.
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, 0, 0, R.anim.exit_to_right)
                .replace(binding!!.ratingContainer.id, TvContentRatingFragment.newInstance(season))
                .addToBackStack(null)
                .commit()
        })
    }

    private fun handleOnSuccessUpdateRating(response: UpdateContentRatingResponse) {
        // The result is set before dismiss, so the caller receives the rating as the dialog
        // closes.
        setFragmentResult(requestKey, bundleOf(KEY_RATING to response.rating))
        dismiss()
    }

    companion object {

        fun newInstance(requestKey: String, contentEvaluate: TvContentEvaluate): TvContentEvaluateDialog {
            return TvContentEvaluateDialog().apply {
                arguments = Bundle().apply {
                    putString("exit", requestKey)
                    putParcelable("content_evaluate", contentEvaluate)
                }
            }
        }

        const val KEY_RATING = "rating"
    }
}
