/*
 * Non-tablet bottom-sheet dialog that asks the user to rate content in the player, built on
 * PlayerRatingBottomSheetFragmentBase. It inflates a view binding, styles the close button and the
 * container, and hosts a Compose HapticRatingDropdown that shows the view model's rating and sends
 * clicks and requests back to it. When PlayerRatingViewModel emits a submit event, the rating goes
 * to the caller as a fragment result under REQ_CODE with key submit_rating, and the dialog
 * dismisses.
 */
package app.player.rating2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import cell2.HapticRatingDropdown
import app.binding2.HowAboutMovieDialogBinding
import app.event.EventObserver
import app.player.rating2.PlayerRatingFactory.REQ_CODE
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils
import com.lorsatra.wplay.player.rating.PlayerRatingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class 
    
    PlayerRatingDialog : PlayerRatingBottomSheetFragmentBase() {

    private var _binding: HowAboutMovieDialogBinding? = null
    // Reading binding before onCreateView assigns _binding throws a NullPointerException.
    private val binding get() = _binding!!

    // The view model is scoped to this fragment by viewModels.
    private val viewModel by viewModels<PlayerRatingViewModel>()

    override fun getDialogViewContainer(): ViewGroup = binding.dialogContainer

    override fun getDialogViewContainerWidth(): Int {
        return resources.getDimensionPixelSize(2131165563)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root view itself.
        _binding = HowAboutMovieDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.closeButton.run {
            val backgroundShape = GradientDrawable()
            backgroundShape.setColor(AppResourceUtils.getColor(requireContext(), 2131100123))
            backgroundShape.setCornerRadius(DimensionUtils.getDp(2))
            background = backgroundShape

            // The label depends on whether the view model reports the video as finished.
            text = if (viewModel.isVideoFinished()) {
                getString(2132018024)
            } else {
                getString(2132018305)
            }

            setOnClickListener {
                dismiss()
            }
        }

        binding.dialogContainer.run {
            val backgroundShape = GradientDrawable()
            backgroundShape.setColor(AppResourceUtils.getColor(requireContext(), 2131100116))
            // The eight values are x/y radius pairs per corner; only the top corners are rounded
            // by 16dp, so the sheet's bottom edge stays square.
            backgroundShape.cornerRadii = floatArrayOf(
                DimensionUtils.getDp(16), // 좌측 상단 X
                DimensionUtils.getDp(16), // 좌측 상단 Y
                DimensionUtils.getDp(16), // 우측 상단 X
                DimensionUtils.getDp(16), // 우측 상단 Y
                0f, // 좌측 하단 X
                0f, // 좌측 하단 Y
                0f, // 우측 하단 X
                0f, // 우측 하단 Y
            )
            background = backgroundShape
        }


        // The observer is bound to viewLifecycleOwner, so it stops with the view; the result is
        // set before dismiss so the caller's listener receives the rating.
        viewModel.submitRatingEvent.observe(viewLifecycleOwner, EventObserver(onEventUnhandledContent = { rating: Float ->
            setFragmentResult(
                REQ_CODE,
                bundleOf("submit_rating" to rating)
            )
            dismiss()
        }))


        binding.composeView.setContent {
            // The rating is 0 until the LiveData emits, so the dropdown first shows zero.
            val rating by viewModel.rating.observeAsState(0f)
            // The first lambda widens the clicked Float to Double for clickRating; the second asks
            // the view model to requestRating.
            HapticRatingDropdown(
                rating,
                { viewModel.clickRating(it.toDouble()) },
                { viewModel.requestRating() },
            )
        }
    }
}
