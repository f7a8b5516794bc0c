/*
 * Shows a campaign's two titles and its guide message in a layout that is inflated once and
 * attached to this view. The ComponentView entry point checks the component type, applies the
 * layout params and then calls the two-argument renderView with the tooltip off. Callers that
 * already hold a CampaignInfo can call that overload directly to show the tooltip cover instead.
 * In that mode the guide message row is hidden, and a tap on the cover hides the cover again.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignInfoBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.presentation.TooltipView
import com.zenvitec.booster.internal.feature.component.ComponentView

internal class CampaignInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    internal val binding: BstCampaignInfoBinding

    /**
     * Copy of the last rendered guide message, kept on the view so it can be read after
     * renderView; it is null until the first render.
     */
    internal var guideMessage: String? = null
    /**
     * Built once per view instance, with a top tail, a horizontal bias of 0.3 and colors taken
     * from resources.
     */
    internal val tooltipView = TooltipView.Builder(context)
        .backgroundColorRes(R.color.bst_background_emphasis)
        .textColorRes(R.color.bst_text_filter_overlay)
        .tailPosition(TooltipView.TailPosition.TOP)
        .horizontalBias(0.3f)
        .build()

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BstCampaignInfoBinding.inflate(layoutInflater, this, true)

        // A tap hides the cover until the next renderView call with useTooltip true makes it
        // visible again.
        binding.tooltipCoverLayout.setOnClickListener {
            binding.tooltipCoverLayout.visibility = View.GONE
        }
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Only a CampaignInfo can be drawn; any other component type throws instead of being
        // ignored.
        if (component !is CampaignInfo) {
            throw Exception("CampaignInfoView needs CampaignInfo")
        }
        setLayoutParams(layoutParams)
        renderView(component, false)
    }

    fun renderView(campaignInfo: CampaignInfo, useTooltip: Boolean) {
        binding.firstTitleTextView.text = campaignInfo.firstTitle
        binding.secondTitleTextView.text = campaignInfo.secondTitle
        binding.guideMessageTextView.text = campaignInfo.guideMessage
        guideMessage = campaignInfo.guideMessage
        // The two branches set the cover and the guide message view to opposite visibilities, so
        // exactly one of them is visible after each call.
        if (useTooltip) {
            binding.tooltipCoverTextView.text =
                resources.getString(R.string.bst_attendance_guide_message)
            binding.firstTitleTextView.typeface = Typeface.DEFAULT_BOLD
            binding.tooltipCoverLayout.visibility = View.VISIBLE
            binding.guideMessageTextView.visibility = View.GONE
        } else {
            binding.tooltipCoverLayout.visibility = View.GONE
            binding.guideMessageTextView.visibility = View.VISIBLE
        }
    }
}
