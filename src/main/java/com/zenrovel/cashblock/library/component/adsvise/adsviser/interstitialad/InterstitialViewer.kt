/*
 * Shows a supplied ad view inside a dialog with a close button. The private constructor is reached
 * through create, and init moves the ad view into the inflated container. The dialog is built
 * lazily on first use. show and dismiss drive it, and the dismiss callback runs on close, on
 * dismiss() and when showing fails.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.R
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseViewerInterstitialBinding

class InterstitialViewer private constructor(
    private val activity: Activity,
    adView: View,
    private val actionDismiss: DismissActionCallback
) {
    private val sourceName = "InterstitialViewer"

    interface DismissActionCallback {
        fun onDismiss()
    }

    private val vb: AcbLibraryComponentAdsviseViewerInterstitialBinding by lazy {
        AcbLibraryComponentAdsviseViewerInterstitialBinding.inflate(LayoutInflater.from(activity))
    }
    private val builder: AlertDialog by lazy {
        AlertDialog.Builder(activity, R.style.AdsviseContainer)
            .setView(vb.root)
            .create()
    }

    /**
     * Notifies the callback before closing, so it runs even if the dialog was never shown.
     */
    fun dismiss() {
        actionDismiss.onDismiss()
        builder.dismiss()
    }

    fun isAppeared(): Boolean = builder.isShowing
    /**
     * Reports true once show() returns; any exception is logged, treated as a dismissal and
     * reported as false.
     */
    fun show(cancelable: Boolean, blockCallback: (success: Boolean) -> Unit) {
        try {
            builder.setCancelable(cancelable)
            builder.show()
            blockCallback(true)
        } catch (e: Exception) {
            actionDismiss.onDismiss()
            AdsviseSettings.pixel.error(e, sourceName) { "show { cancelable: ${cancelable} }" }
            blockCallback(false)
        }
    }


    companion object {
        fun create(activity: Activity, adView: View, actionDismiss: DismissActionCallback): InterstitialViewer =
            InterstitialViewer(activity, adView, actionDismiss)
    }

    init {
        vb.adsviseContainer.let { container ->
            container.removeAllViews()
            (adView.parent as? ViewGroup)?.removeView(adView)
            container.addView(adView)
        }
        vb.adsviseContainerClose.setOnClickListener {
            dismiss()
        }
    }
}
