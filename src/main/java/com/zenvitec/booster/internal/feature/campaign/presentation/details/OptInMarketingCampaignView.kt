/*
 * Renders one opt-in marketing campaign card from an inflated binding. renderView injects the
 * image loader, shows a progress bar and starts loading the campaign image. It then fills in the
 * notice if there is one and styles the action button from its visibility and enable flags.
 * RenderImageCallback hides the progress bar when the load reports success or failure. renderView
 * has to be the first call on this view, because it does the injection that imageLoader needs.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstOptInMarketingCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class OptInMarketingCampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views are children
     * of this ConstraintLayout from construction on.
     */
    private val binding = BstOptInMarketingCampaignViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )

    @Inject
    lateinit var imageLoader: ImageLoader

    fun renderView(campaignComponent: OptInMarketingCampaignComponent, brandColorTheme: BrandColorTheme) {
        // Injection happens here rather than in the constructor, so reading the lateinit
        // imageLoader before this line runs throws UninitializedPropertyAccessException.
        BuzzBooster.buzzBoosterComponent.inject(this)
        // Stays visible until the image loader calls back.
        binding.progressBar.visibility = View.VISIBLE

        val imageUrl: String? = campaignComponent.imageUrl
        val imageView: ImageView = binding.campaignImageView
        // The callback holds this view so that it can reach the private binding from the nested
        // class.
        val renderImageCallback = RenderImageCallback(this)
        imageLoader.loadImage(imageView, imageUrl, renderImageCallback)

        val notice = campaignComponent.notice

        // When the notice is null, noticeView is left untouched.
        notice?.let {
            binding.noticeView.renderView(it)
            binding.noticeView.visibility = View.VISIBLE
        }

        val action = campaignComponent.action
        val primaryColor = brandColorTheme.getPrimaryColor(context)

        // A hidden action sets the button to GONE, so it takes no space in the layout.
        if (action.visibility) {
            val clickableActionBackgroundColor: Int
            val clickableActionTextColor: Int
            // When the action is enabled, the button uses the brand primary color as background
            // with overlay text. When disabled, it uses the moderate background and supportive
            // text colors.
            if (action.enable) {
                clickableActionBackgroundColor = primaryColor
                clickableActionTextColor =
                    ContextCompat.getColor(context, R.color.bst_text_overlay)
                binding.moveButton.setTextColor(clickableActionTextColor)
                binding.moveButton.setBackgroundColor(clickableActionBackgroundColor)
            } else {
                clickableActionBackgroundColor = ContextCompat.getColor(context, R.color.bst_background_moderate)
                clickableActionTextColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
                binding.moveButton.setBackgroundColor(clickableActionBackgroundColor)
                binding.moveButton.setTextColor(clickableActionTextColor)
            }
            binding.moveButton.apply {
                setOnClickListener { }
                // Clickability follows action.enable, so the button of a disabled action does not
                // take clicks.
                isClickable = action.enable
            }.also {
                binding.moveButton.text = action.text
                binding.moveButton.visibility = View.VISIBLE
            }
        } else {
            binding.moveButton.visibility = View.GONE
        }
    }

    // Hides the progress bar once the campaign image has loaded or failed to load.
    private class RenderImageCallback(private val view: OptInMarketingCampaignView) : ImageLoader.Callback {
        override fun onSuccess() {
            view.binding.progressBar.visibility = View.GONE
        }

        override fun onFailure() {
            view.binding.progressBar.visibility = View.GONE
        }
    }
}
