/*
 * Shows a full-screen, frameless dialog where the user toggles a playback-control checkbox and
 * submits it. The factory puts a sync token and the current PlayControl into the arguments, and
 * the view model reads them back. On view creation the dialog styles its buttons, sets the
 * checkbox from the view model and observes the outcome. A success posts the new PlayControl as a
 * fragment result under REQ_KEY and closes the dialog. A failure shows a toast and leaves the
 * dialog open.
 */
package com.lorsatra.wplay.party.setting

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.lorsatra.wplay.R
import app.binding2.PartyCheckControlBinding
import app.event.EventObserver
import app.party.model.PlayControl
import app.passcode.ui.ViewUtil2
import app.ui.common.AppResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import ui.flow.toast

@AndroidEntryPoint
class PartySettingDialog : Hilt_PartySettingDialog() {
    private var _binding: PartyCheckControlBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    internal val viewModel: PartySettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.WavveAppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PartyCheckControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // This is cleared before super so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        setupPartyView(context)
        setupPartySettingView()
        setupViewModel()
    }

    /**
     * 재생 제어권안 체크박스 처리
     */
    private fun setupPartySettingView() {
        with(binding) {
            laterButton.text = getString(R.string.button_later)
            submitButton.text = getString(R.string.button_ok)

            // If the argument is missing, playControl is null, so the box starts unchecked.
            checkPlayControl.isChecked = viewModel.playControl == PlayControl.HOST

            submitButton.setOnClickListener {
                // The result arrives asynchronously through the observers registered in
                // setupViewModel.
                viewModel.updatePartySetting(checkPlayControl.isChecked)
            }
        }
    }

    /**
     *  영상제어권안 설정 ViewModel 동작
     */
    private fun setupViewModel() {
        viewModel.updatedPlayControl.observe(viewLifecycleOwner){
            // The caller's fragment-result listener for REQ_KEY reads the updated value with
            // UPDATED_PLAY_CONTROL.
            setFragmentResult(REQ_KEY, bundleOf(UPDATED_PLAY_CONTROL to it))
            dismiss()
        }

        viewModel.updateFailed.observe(viewLifecycleOwner, EventObserver {
            // The dialog stays open after a failure, so the user can submit again or close it.
            toast(R.string.failed_update_host_control)
        })
    }

    /**
     * 영상제어권안 스타일 처리
     */
    private fun setupPartyView(context: Context) {
        binding.laterButton.background = GradientDrawable().apply {
            setColor(AppResourceUtils.getColor(context, R.color.gray_darkest))
            // The 2dp radius is converted to pixels for the device's density.
            cornerRadius = ViewUtil2.convertDpToPixel(requireContext(), 2f)
        }
        binding.laterButton.setOnClickListener {
            dismiss()
        }

        binding.submitButton.background = GradientDrawable().apply {
            setColor(AppResourceUtils.getColor(context, R.color.brand))
            cornerRadius = ViewUtil2.convertDpToPixel(requireContext(), 2f)
        }

        binding.close.setOnClickListener { dismiss() }

    }

    companion object {
        const val REQ_KEY = "PartySettingDialog"
        const val UPDATED_PLAY_CONTROL = "updated_host_control"

        @JvmStatic
        fun newInstance(
            token: String,
            playControl: PlayControl,
        ): PartySettingDialog {

            // With viewModels(), these arguments seed the view model's SavedStateHandle, so the
            // keys here must match the ones it reads.
            return PartySettingDialog().apply {
                arguments = Bundle().apply {
                    putString(PartySettingViewModel.KEY_SYNC_TOKEN, token)
                    putSerializable(PartySettingViewModel.KEY_PLAY_CONTROL, playControl)
                }
            }
        }
    }
}
