/*
 * Bottom sheet that lets the user choose a playback speed on a seek bar and hands the choice back
 * as a fragment result. newInstance stores the previous speed in the arguments, and onViewCreated
 * turns it into a seek bar position. On every dismissal the position is turned back into a speed
 * and posted under REQUEST_CODE with the key SPEED. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.tellenia

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.binding2.PlaySpeedDialogBinding
import app.ui2.BottomSheetDialogBase
import com.lorsatra.wplay.R

class PlayerSpeedBottomSheetDialog : BottomSheetDialogBase() {

    /**
     * Non-null only while the view exists, which is why the members below use !!.
     */
    private var binding: PlaySpeedDialogBinding? = null

    override fun getDialogViewContainer(): ViewGroup = binding!!.dialogContainer

    override fun getDialogViewContainerWidth(): Int =
        resources.getDimensionPixelSize(R.dimen.bottom_sheet_dialog_bottom_sheet_max_width)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PlaySpeedDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Each seek bar step is DELTA_SPEED, starting from DEFAULT_SPEED
        val speed = (DEFAULT_SPEED + binding!!.seekBar.progress * DELTA_SPEED).toFloat()
        // Example: progress 2 gives 0.5 + 2 × 0.25 = 1.0f. A result is posted on every dismissal,
        // including one from the close button.
        setFragmentResult(REQUEST_CODE, bundleOf(SPEED to speed))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preSpeed = requireArguments().getFloat(PRE_PLAY_SPEED)
        // This is the inverse of the mapping in onDismiss. toInt truncates, so 1.6 gives (1.6 −
        // 0.5) / 0.25 = 4.4, which becomes 4, and that reads back as 1.5.
        binding!!.seekBar.progress = ((preSpeed - DEFAULT_SPEED) / DELTA_SPEED).toInt()
        binding!!.close.setOnClickListener { dismiss() }
    }

    companion object {

        const val REQUEST_CODE = "PlayerSpeedBottomSheetDialog"

        private const val DEFAULT_SPEED = 0.5

        private const val DELTA_SPEED = 0.25

        const val SPEED = "speed"

        private const val PRE_PLAY_SPEED = "pre_play_speed"

        @JvmStatic
        fun newInstance(prePlaySpeed: Float): PlayerSpeedBottomSheetDialog {
            val fragment = PlayerSpeedBottomSheetDialog()
            val bundle = Bundle()
            bundle.putFloat(PRE_PLAY_SPEED, prePlaySpeed)
            fragment.arguments = bundle

            return fragment
        }
    }
}
