package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.booster.databinding.BstPageEntryViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * A row that leads to another page: icon, campaign name and label; a click opens the component's
 * deep link, campaign or destination, in that order of preference.
 */
internal class PageEntryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val binding = BstPageEntryViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is PageEntryViewComponent) {
            throw Exception("PageEntryView needs PageEntryViewComponent")
        }
        BuzzBooster.buzzBoosterComponent.inject(this)

        this.layoutParams = layoutParams
        binding.campaignNameTextView.text = component.title
        binding.campaignLabelTextView.text = component.label
        binding.campaignLabelTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
        imageLoader.loadImage(binding.iconImageView, component.iconUrl)
        binding.pageEntryView.setOnClickListener {
            activityNavigator.navigate(it.context, destinationMap(component))
        }
    }

    companion object {
        /** The targets of the entry under the keys [ActivityNavigator] looks up. */
        fun destinationMap(component: PageEntryViewComponent): Map<String, String> = mapOf(
            "deeplink" to component.deepLink,
            "campaignId" to component.campaignId,
            "destination" to component.destination,
        )
    }
}
