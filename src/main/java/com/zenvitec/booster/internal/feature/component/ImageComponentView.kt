package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

/**
 * Shows an [ImageComponent]: across the page's width with its aspect kept, or at its own size.
 */
internal class ImageComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyleAttr), ComponentView {

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is ImageComponent) {
            throw Exception("ImageComponentView needs ImageComponent")
        }
        BuzzBooster.buzzBoosterComponent.inject(this)

        adjustViewBounds = true
        when (component.sizeStyle) {
            ImageComponent.SizeStyle.FULL_WIDTH -> {
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                imageLoader.loadImageIntoAmbiguousSizeImage(this, component.url)
            }
            ImageComponent.SizeStyle.ORIGINAL -> {
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                imageLoader.loadImage(this, component.url)
            }
        }
        this.layoutParams = layoutParams
    }
}
