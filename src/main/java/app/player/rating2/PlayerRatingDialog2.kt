/*
 * Shows the player rating dialog as a transparent window holding a rounded card. The card has a
 * close control, a close button whose label depends on whether the video has finished, and a
 * Compose rating dropdown bound to the view model. onCreateView creates the binding, and
 * onViewCreated then styles the views in code, wires the click listeners and observes the submit
 * event. When that event fires, the dialog dismisses itself.
 */
package app.player.rating2

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import cell2.HapticRatingDropdown
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player.rating.PlayerRatingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.HowAboutMovieDialogBinding
import app.event.EventObserver
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils

@AndroidEntryPoint
class PlayerRatingDialog2 : PlayerRatingDialogFragmentBase() {

    private var _binding: HowAboutMovieDialogBinding? = null
    /**
     * Reading binding before onCreateView sets _binding fails with a null pointer error.
     */
    private val binding get() = _binding!!

    internal val viewModel: PlayerRatingViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the rounded corners of dialogContainer show instead
        // of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HowAboutMovieDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            close.setOnClickListener { dismiss() }

            closeButton.apply {
                background = GradientDrawable().apply {
                    setColor(AppResourceUtils.getColor(requireContext(), R.color.gray_300))
                    cornerRadius = DimensionUtils.getDp(2)
                }
                text = getString(
                    if (viewModel.isVideoFinished()) R.string.dialog_close
                    else R.string.xml_player_pause_close
                )
                setOnClickListener { dismiss() }
            }

            // dialog background 와 item 의 clicked event 를 분리시키기 위함
            dialogContainer.apply {
                background = GradientDrawable().apply {
                    setColor(AppResourceUtils.getColor(requireContext(), R.color.colorBackgroundSecondaryBase))
                    cornerRadius = DimensionUtils.getDp(16)
                }
                setOnClickListener {}
            }

            // The observer is tied to viewLifecycleOwner, so it stops receiving submit events once
            // the dialog's view is destroyed.
            viewModel.submitRatingEvent.observe(viewLifecycleOwner, EventObserver {
                dismiss()
            })

            composeView.setContent {
                // Until the rating LiveData emits, -1f is used as the starting value.
                val rating by viewModel.rating.observeAsState(-1f)
                // The dropdown receives the current rating, a TabletRatingCallback built with this
                // dialog and 1, and a lambda that asks the view model to request a rating.
                HapticRatingDropdown(
                    rating,
                    TabletRatingCallback(this@PlayerRatingDialog2, 1),
                    { viewModel.requestRating() },
                )
            }
        }
    }
}
