/*
 * Modal dialog that reports a Potto draw result. newInstance packs the result type, the numbers
 * and a completion flag into arguments, and onCreate unpacks them. onViewCreated then picks the
 * title, description and ball look by type, and for LOSE it uses the flag to choose between lost
 * and uncollected wording. applyBallStatuses maps each list entry to the ball view at the same
 * position inside resultNumbersView.
 */
package com.zenvitec.selberen.benefit.pop.potto.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.pop.databinding.BzFragmentPottoResultDialogBinding
import com.zenvitec.selberen.benefit.pop.potto.PottoBallView
import com.zenvitec.buzzresource.setImageViewSaturation

class PottoResultDialogFragment : DialogFragment() {
    companion object {
        private const val fragmentTag = "PottoResultDialog"
        val TAG: String = fragmentTag

        @JvmStatic
        fun newInstance(
            resultType: PottoResultType,
            resultNumbers: List<Int>,
            isComplete: Boolean,
        ): PottoResultDialogFragment {
            val f = PottoResultDialogFragment()
            val bundle = Bundle()
            // The list is converted to an IntArray so it fits a Bundle entry, and the enum is
            // stored as Serializable.
            bundle.putIntArray("RESULT_NUMBERS", resultNumbers.toIntArray())
            bundle.putSerializable("RESULT_TYPE", resultType)
            bundle.putBoolean("RESULT_COMPLETE", isComplete)
            f.arguments = bundle

            return f
        }
    }

    private var binding: BzFragmentPottoResultDialogBinding? = null
    private var resultNumbers: IntArray? = null
    private var resultType: PottoResultType? = null
    /**
     * Stays null until onCreate reads the arguments, and only the LOSE branch consults it.
     */
    private var isComplete: Boolean? = null

    /**
     * DRAWING shows pending balls, WIN shows active balls and LOSE shows disabled balls on a
     * greyscale background.
     */
    enum class PottoResultType {
        DRAWING, WIN, LOSE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            resultNumbers = bundle.getIntArray("RESULT_NUMBERS")
            resultType = bundle.getSerializable("RESULT_TYPE") as PottoResultType
            isComplete = bundle.getBoolean("RESULT_COMPLETE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = BzFragmentPottoResultDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, both fields are null and the method returns before any text or the OK
        // listener is set, leaving the layout as inflated.
        val resultType = resultType ?: return
        val resultNumbers = resultNumbers?.toList() ?: return
        when (resultType) {
            PottoResultType.WIN -> {
                binding!!.titleView.text = context?.getString(R.string.pop_potto_dialog_result_title_win)
                binding!!.descriptionView.text = context?.getString(R.string.pop_potto_dialog_result_description_win)

                // Each number becomes an Active ball labelled with it. For example, [3, 12, 25]
                // gives children 0, 1 and 2 the labels "3", "12" and "25".
                applyBallStatuses(resultNumbers) { PottoBallView.PottoBallStatus.Active(it.toString()) }
            }
            PottoResultType.LOSE -> {
                // Only a true flag selects the lost wording; false selects the uncollected
                // wording.
                if (isComplete == true) {
                    binding!!.titleView.text = context?.getString(R.string.pop_potto_dialog_result_title_lose)
                    binding!!.descriptionView.text =
                        context?.getString(R.string.pop_potto_dialog_result_description_lose)
                } else {
                    binding!!.titleView.text = context?.getString(R.string.pop_potto_dialogue_result_title_uncollected)
                    binding!!.descriptionView.text =
                        context?.getString(R.string.pop_potto_dialogue_result_description_uncollected)
                }

                // Saturation 0 renders the background image in greyscale.
                binding!!.pottoBackground.setImageViewSaturation(0f)
                applyBallStatuses(resultNumbers) { PottoBallView.PottoBallStatus.Disabled(it.toString()) }
            }
            // The passed resultNumbers are not used in this branch, so the length of the
            // placeholder list alone sets how many balls change.
            PottoResultType.DRAWING -> {
                binding!!.titleView.text = context?.getString(R.string.pop_potto_dialogue_result_title_pending)
                binding!!.descriptionView.text =
                    context?.getString(R.string.pop_potto_dialogue_result_description_pending)

                // No numbers are known yet, so all six balls are shown as pending
                applyBallStatuses(List(5 + 1) { null }) { PottoBallView.PottoBallStatus.Pending }
            }
        }

        // The button only dismisses the dialog; nothing is reported back to the caller.
        binding!!.okButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Walks the list by index and sets the status on the child at the same index. Every child up
     * to numbers.size - 1 must exist and be a PottoBallView, or the cast fails. Children past the
     * end of the list keep their inflated state.
     */
    private fun applyBallStatuses(
        numbers: List<Int?>,
        getStatus: (Int?) -> PottoBallView.PottoBallStatus,
    ) {
        numbers.forEachIndexed { index, number ->
            binding!!.resultNumbersView
                .getChildAt(index)
                .let { it as PottoBallView }
                .setStatus(getStatus(number))
        }
    }
}
