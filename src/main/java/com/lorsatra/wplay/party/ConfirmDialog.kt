/*
 * Shows a confirmation dialog with a title, an optional subtitle and up to two buttons, configured
 * entirely from the arguments bundle that newInstance builds. onCreateView inflates the binding
 * and sets the window and cancel behaviour, then onViewCreated copies the arguments into the views
 * and wires the buttons. A button tap posts a fragment result under the caller's request key and
 * dismisses the dialog. The binding exists only between onCreateView and onDestroyView.
 */
package com.lorsatra.wplay.party

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.binding2.ConfirmDialogBinding

class ConfirmDialog : DialogFragment() {
    private var _binding: ConfirmDialogBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Resolved on first use, which is the first button tap; if no key was supplied it becomes an
     * empty string.
     */
    private val requestKey: String by lazy {
        readRequestKey()
    }

    private fun ConfirmDialogBinding.setButton(cancelBntTitle: String, submitBtnTitle: String) {
        // The divider between the buttons appears only when both titles are non-empty; an empty
        // title hides its button.
        buttonLineCenter.visibility =
            if (cancelBntTitle.isNotEmpty() && submitBtnTitle.isNotEmpty()) View.VISIBLE else View.GONE
        cancel.apply {
            visibility =
                if (cancelBntTitle.isNotEmpty()) View.VISIBLE else View.GONE
            text = cancelBntTitle
        }
        submit.apply {
            visibility =
                if (submitBtnTitle.isNotEmpty()) View.VISIBLE else View.GONE
            text = submitBtnTitle
        }
        // Cancel posts only RESULT = CANCEL, with none of the arguments attached.
        binding.cancel.setOnClickListener {
            setFragmentResult(
                requestKey,
                bundleOf(RESULT to CANCEL)
            )
            dismiss()
        }
        binding.submit.setOnClickListener {
            // The result carries all of the dialog's arguments along with the outcome
            setFragmentResult(
                requestKey,
                bundleOf(RESULT to SUBMIT).apply { putAll(arguments) }
            )
            dismiss()
        }
    }

    private fun setupView() {
        // Without arguments the views keep their layout defaults and no click listeners are set,
        // so the buttons post nothing.
        val bundle = arguments ?: return
        binding.apply {
            title.text = bundle.getString(TITLE) ?: ""
            subTitle.apply {
                // A missing or empty subtitle hides the view rather than leaving a blank gap.
                visibility = if (bundle.getString(SUB_TITLE)
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
                text = bundle.getString(SUB_TITLE)
            }
            setButton(
                bundle.getString(CANCEL_BTN_NAME) ?: "",
                bundle.getString(SUBMIT_BTN_NAME) ?: ""
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        _binding = ConfirmDialogBinding.inflate(inflater, container, false)
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(STYLE_NO_TITLE)
            // If the flag is absent this falls back to false, although newInstance always writes
            // it. Dismissing by back press or an outside touch posts no result from this class.
            val isCancelable = arguments?.getBoolean(CANCELABLE) ?: false
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(isCancelable)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped here so the fragment holds no views after its view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    internal fun readRequestKey(): String {
        return arguments?.getString(REQUEST_KEY) ?: ""
    }

    companion object {
        private const val REQUEST_KEY = "request_key"
        private const val TITLE = "title"
        private const val SUB_TITLE = "sub_title"
        private const val CANCEL_BTN_NAME = "cancel_btn_name"
        private const val SUBMIT_BTN_NAME = "submit_btn_name"
        private const val CANCELABLE = "cancelable"
        const val DATA = "data"
        const val RESULT = "result"
        const val CANCEL = "cancel"
        const val SUBMIT = "submit"

        /**
         * An empty string for the subtitle or a button name hides that element. Called with the
         * defaults, the dialog shows no buttons and can only be closed by back press or an outside
         * touch, because cancelable defaults to true.
         */
        @JvmStatic
        fun newInstance(
            requestKey: String,
            title: String,
            subTitle: String = "",
            cancelBtnName: String = "",
            submitBtnName: String = "",
            cancelable: Boolean = true,
        ) = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putString(REQUEST_KEY, requestKey)
                putString(TITLE, title)
                putString(SUB_TITLE, subTitle)
                putString(CANCEL_BTN_NAME, cancelBtnName)
                putString(SUBMIT_BTN_NAME, submitBtnName)
                putBoolean(CANCELABLE, cancelable)
            }
        }
    }
}
