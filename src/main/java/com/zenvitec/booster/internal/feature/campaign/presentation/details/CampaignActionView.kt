/*
 * Shows a campaign's call-to-action button and a status line. The ComponentView entry point checks
 * that the component is a CampaignAction, applies the given layout params and forwards to the
 * typed renderView with the brand primary colour. It turns a click into a FetchUrl action carrying
 * the component's actionUrl. The typed renderView styles the button as enabled or disabled from
 * campaignAction.enable and wires the click callback only when it is enabled.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignActionBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil

class CampaignActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = defaultStyle
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    private companion object {
        const val defaultStyle = 0
    }

    internal val binding = BstCampaignActionBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    override fun renderView(component: CampaignComponent, layoutParams: ViewGroup.LayoutParams?, brandColorTheme: BrandColorTheme, actionListener: ComponentView.ActionListener?) {
        // For any other component type, the message block itself throws a plain Exception, so that
        // is what the caller receives rather than IllegalArgumentException.
        require(component is CampaignAction) { throw Exception("CampaignActionView needs CampaignAction") }

        // View.setLayoutParams throws NullPointerException for null, so callers must pass non-null
        // params.
        setLayoutParams(layoutParams)
        renderView(component, brandColorTheme.getPrimaryColor(context), UserEventType.CAMPAIGN_PARTICIPATE_BUTTON_CLICK) {
            // With a null listener the click does nothing.
            actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
        }
    }

    fun renderView(
        campaignAction: CampaignAction,
        primaryColor: Int,
        clickUserEventType: UserEventType,
        action: () -> Unit
    ) {
        // Drops any listener from an earlier render, so a button re-rendered as disabled keeps no
        // stale callback.
        binding.actionButton.setOnClickListener(null)
        if (campaignAction.enable) {
            val textColor = ContextCompat.getColor(context, R.color.bst_text_overlay)
            binding.actionButton.setTextColor(textColor)
            ViewUtil.changeBackgroundTint(binding.actionButton, primaryColor)

            binding.actionButton.setOnClickListener {
                action()
            }
        } else {
            // The disabled state uses a moderate background tint with supportive text colour
            // instead of the primary colour.
            ContextCompat.getColor(context, R.color.bst_background_moderate).let {
                val textColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
                ViewUtil.changeBackgroundTint(binding.actionButton, it)
                binding.actionButton.setTextColor(textColor)
            }
        }
        // Must come after the listener calls, because setOnClickListener, even with null, marks
        // the view clickable; this line leaves a disabled button unclickable.
        binding.actionButton.isClickable = campaignAction.enable
        binding.actionButton.text = campaignAction.text

        binding.actionStatusTextView.text = campaignAction.statusMessage
    }
}
