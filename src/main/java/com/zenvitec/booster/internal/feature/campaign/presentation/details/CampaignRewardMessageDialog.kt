/*
 * Shows a reward message as a full-width dialog with a transparent window background, a title, a
 * description and a confirm button tinted with one color. show takes that color from the brand
 * theme, while showWithContent takes it directly. Both call Dialog.show before setting content, so
 * onCreate has run by then. Detaching from the window is reported to the optional listener, and
 * each display is tracked as a reward pop-up event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.zenvitec.booster.databinding.BstCampaignRewardDialogBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

internal class CampaignRewardMessageDialog(context: Context) : Dialog(context) {

    internal interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }

    var listener: CampaignRewardMessageDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both outside taps and the back press cancel the dialog.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onDetachedFromWindow() {
        // The listener is told before the superclass handles the detach.
        listener?.onCampaignRewardMessageDialogDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    fun show(campaignRewardMessage: CampaignRewardMessage, brandColorTheme: BrandColorTheme) {
        showWithContent(campaignRewardMessage, brandColorTheme.getPrimaryColor(context))
    }

    fun showWithContent(campaignRewardMessage: CampaignRewardMessage, color: Int) {
        // show() comes first, so onCreate's cancel and background settings are in place before the
        // layout params and content below are applied.
        show()
        val lp = WindowManager.LayoutParams()
        // Copies the current window attributes and changes only the width to MATCH_PARENT, leaving
        // the other attributes as they were.
        lp.copyFrom(window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp

        // A new binding is inflated on each call and replaces any earlier content.
        val binding = BstCampaignRewardDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            titleTextView.text = campaignRewardMessage.title
            descriptionTextView.text = campaignRewardMessage.description
            confirmButton.text = campaignRewardMessage.buttonText
            titleTextView.setTextColor(color)
            ViewUtil.changeBackgroundTint(confirmButton, color)
            // The close icon and the confirm button both just dismiss; no other action is tied to
            // confirm.
            closeImageView.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                dismiss()
            }
        }
        UserEventTracker.track(UserEventType.REWARD_POP_UP_SHOW)
    }
}
