/*
 * Shows a full-width dialog with rounded corners about a changed ad identifier and reports the
 * user's choice through an optional listener. The layout is inflated and bound in show rather than
 * onCreate, so each show call builds a fresh binding and sets new click handlers. Confirm reports
 * yes, while the close button and a back-press cancel report no.
 */
package com.zenvitec.selberen.benefit.feed.solrator.adid

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.WindowManager
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.selberen.benefit.presentation.feed.databinding.ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding
import com.zenvitec.buzzresource.R
import androidx.core.content.ContextCompat

internal class AdIdChangedDialog(context: Context) : Dialog(context) {

    interface AdIdChangedDialogListener {
        fun onAdIdChangedDialogDismissedWithYes()

        fun onAdIdChangedDialogDismissedWithNo()
    }

    var listener: AdIdChangedDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        // Back-press cancels the dialog, which the cancel listener set in show reports as no;
        // touching outside does not cancel it.
        setCancelable(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun show() {
        super.show()
        val params = WindowManager.LayoutParams()
        // Copies the current window attributes so that only the width changes, to MATCH_PARENT.
        params.copyFrom(window?.attributes)
        val width = WindowManager.LayoutParams.MATCH_PARENT
        params.width = width
        window?.attributes = params

        val binding =
            ZenvitecFeedFragmentSolraTorAdIdChangedDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rootView.background = GradientDrawable().apply {
            cornerRadius = 16.toPxFloat(context)
            setColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_default))
        }
        binding.closeButton.setOnClickListener {
            listener?.onAdIdChangedDialogDismissedWithNo()
            // dismiss does not trigger the cancel listener, so a button tap reports exactly one
            // answer.
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            listener?.onAdIdChangedDialogDismissedWithYes()
            dismiss()
        }
        setOnCancelListener {
            listener?.onAdIdChangedDialogDismissedWithNo()
        }
    }
}
