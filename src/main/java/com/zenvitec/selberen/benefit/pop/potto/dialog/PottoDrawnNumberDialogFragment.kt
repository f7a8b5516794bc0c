/*
 * Modal dialog that shows one drawn lottery number with an OK button. The number travels in the
 * arguments set by newInstance; onCreate reads it and onViewCreated writes it to the label. A
 * caller can register a listener through setDissmissListener, which is notified on every
 * dismissal.
 */
package com.zenvitec.selberen.benefit.pop.potto.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.zenvitec.selberen.benefit.pop.databinding.BzFragmentPottoDialogBinding

class PottoDrawnNumberDialogFragment : DialogFragment() {
    companion object {
        private val fragmentTag = PottoDrawnNumberDialogFragment::class.java.simpleName
        val TAG: String = fragmentTag

        @JvmStatic
        fun newInstance(number: Int): PottoDrawnNumberDialogFragment {
            val f = PottoDrawnNumberDialogFragment()
            val bundle = Bundle()
            // Arguments are restored when the fragment is recreated, unlike constructor
            // parameters, so the number survives configuration changes.
            bundle.putInt("DRAWN_NUMBER", number)
            f.arguments = bundle

            return f
        }
    }

    private var binding: BzFragmentPottoDialogBinding? = null
    /**
     * This is held only in memory and is not part of the arguments, so it must be set again after
     * the fragment is recreated.
     */
    private var dismissListener: PottoDialogDissmissListner? = null

    interface PottoDialogDissmissListner {
        fun onDismissed()
    }

    private var drawnNumber: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, drawnNumber stays null and the label shows an empty string.
        arguments?.let { bundle ->
            drawnNumber = bundle.getInt("DRAWN_NUMBER")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requestFeature must run before the window receives content, which is why the title bar
        // is removed here rather than in onViewCreated.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = BzFragmentPottoDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs for every dismissal path, such as the OK button, back press or cancel, not
        // only the button.
        dismissListener?.onDismissed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.lotteryNumber.text = drawnNumber?.toString() ?: ""
        binding!!.okButton.setOnClickListener {
            dismiss()
        }
    }

    fun setDissmissListener(listner: PottoDialogDissmissListner) {
        dismissListener = listner
    }
}
