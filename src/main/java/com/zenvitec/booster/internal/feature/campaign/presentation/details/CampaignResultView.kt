/*
 * Shows a campaign result: an image loaded from a URL with a progress bar over it, a label, a
 * name, body text and an optional notice drawn by the nested notice view. renderView runs
 * dependency injection itself, so imageLoader is set only once renderView has been called. The
 * optional pop-up dialog opens only when wasEnteredPage is false.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenvitec.booster.databinding.BstCampaignResultViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.component.PopUpDialog
import com.zenvitec.booster.internal.library.imageloader.ImageLoader

import javax.inject.Inject

internal class CampaignResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BstCampaignResultViewBinding
    @Inject
    lateinit var imageLoader: ImageLoader
    private val popUpDialog = PopUpDialog(context).apply {
        this.pageName = "campaign_result_pop_up_dialog"
    }

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BstCampaignResultViewBinding.inflate(layoutInflater, this, true)
    }

    fun renderView(campaignComponent: CampaignResultComponent, wasEnteredPage: Boolean) {
        // Injection happens here rather than in init, so imageLoader must not be used before the
        // first renderView call.
        BuzzBooster.buzzBoosterComponent.inject(this)
        with(binding) {
            // The spinner is shown before the load starts, and the callback passed to loadImage
            // hides it.
            this.progressBar.visibility = View.VISIBLE
            val imageUrl = campaignComponent.imageUrl
            // Hide the progress bar once the image load finishes
            imageLoader.loadImage(this.campaignImageView, imageUrl) {
                binding.progressBar.visibility = View.GONE
            }
            val label = campaignComponent.label
            val name = campaignComponent.name
            this.campaignLabel.text = label
            this.campaignName.text = name
            this.bodyText.text = campaignComponent.body
            // When there is no notice, the nested notice view keeps whatever it rendered last.
            campaignComponent.notice?.run {
                this@with.noticeView.renderView(this)
            }
        }

        // When wasEnteredPage is true, the pop-up is skipped even if the component carries one.
        if (!wasEnteredPage) {
            campaignComponent.popUp?.run {
                popUpDialog.show(this)
            }
        }
    }
}
