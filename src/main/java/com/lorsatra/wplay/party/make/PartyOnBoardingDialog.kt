/*
 * Shows a full-screen onboarding prompt with two buttons and reports the user's choice to the
 * caller through the fragment result API under the key REQ_CODE. The later button and any cancel
 * of the dialog post RESULT_CANCELED under RESULT_CODE. The submit button posts RESULT_OK. Each
 * path then dismisses the dialog. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lorsatra.wplay.party.make

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lorsatra.wplay.R
import databinding.PartyOnBoardingBinding
import app.ui.common.AppResourceUtils
import app.util.AppUtils as DialogUtils
import app.passcode.ui.ViewUtil2 as DisplayUtils

class PartyOnBoardingDialog : DialogFragment() {
    private var _binding: PartyOnBoardingBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onStart() {
        super.onStart()
        DialogUtils.setFullScreenDialog(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the frameless style and theme to
        // take effect.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PartyOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context: Context = requireContext()

        // Shrink the icon on short screens
        if (DisplayUtils.getScreenHeightPixels(requireContext()) < DisplayUtils.convertDpToPixel(context, 360f)) {
            // For example, at a density of 2, 360dp is 720px, so a screen 700px high gets an icon
            // 238px (119dp) high.
            binding.icon.updateLayoutParams {
                height = DisplayUtils.convertDpToPixel(context, 119f).toInt()
            }
        }

        binding.laterButton.apply {
            background = GradientDrawable().apply {
                setColor(AppResourceUtils.getColor(context, R.color.ff303133))
                cornerRadius = DisplayUtils.convertDpToPixel(requireContext(), 2f)
            }
            setOnClickListener {
                cancel()
            }
        }
        binding.submitButton.apply {
            background = GradientDrawable().apply {
                setColor(AppResourceUtils.getColor(context, R.color.colorAccent))
                cornerRadius = DisplayUtils.convertDpToPixel(requireContext(), 2f)
            }
            setOnClickListener {
                // The caller listening on REQ_CODE reads RESULT_CODE from this bundle to learn
                // that the user accepted.
                setFragmentResult(REQ_CODE, bundleOf(RESULT_CODE to Activity.RESULT_OK))
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // A back press or any other cancel of the dialog ends here, so the caller still gets
        // RESULT_CANCELED instead of no result.
        cancel()
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        // Dropped so the view tree is not held once the view is destroyed; binding reads after
        // this throw.
        _binding = null
        super.onDestroyView()
    }

    private fun cancel() {
        setFragmentResult(REQ_CODE, bundleOf(RESULT_CODE to Activity.RESULT_CANCELED))
        dismiss()
    }

    companion object {
        const val REQ_CODE = "PartyOnBoardingDialog"
        const val RESULT_CODE = "result_code"

        @JvmStatic
        fun newInstance(): PartyOnBoardingDialog {
            return PartyOnBoardingDialog()
        }
    }
}
