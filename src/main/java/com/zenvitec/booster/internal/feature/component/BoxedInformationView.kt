/*
 * Displays a boxed information component: a left guide text, a right value text tinted with the
 * brand's primary color, an optional " / denominator" suffix and an image. The binding is inflated
 * and attached to this layout at construction. The image loader is injected only inside
 * renderView, so renderView has to run before imageLoader is used.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.databinding.BstBoxedInformationViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import javax.inject.Inject

internal class BoxedInformationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {
    /**
     * Inflated with attachToRoot true, so the bound child views sit directly inside this
     * ConstraintLayout.
     */
    private val binding = BstBoxedInformationViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    /**
     * Set by the injection in renderView; reading it before the first renderView call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type fails with an exception before any view is changed.
        if (component !is BoxedInformationComponent) {
            throw Exception("BoxedInformation needs BoxedInformationComponent")
        }

        // A null value keeps whatever layout params the view already has.
        if (layoutParams != null) {
            setLayoutParams(layoutParams)
        }

        // Runs before imageLoader is read a few lines below.
        BuzzBooster.buzzBoosterComponent.inject(this)

        binding.infoGuideTextView.text = component.leftText
        binding.infoTextView.text = component.rightText
        binding.infoTextView.setTextColor(brandColorTheme.getPrimaryColor(context))
        imageLoader.loadImage(binding.infoImageView, component.imageUrl)

        // A rightDenominatorText of "10" shows " / 10"; null sets GONE, so the view takes no
        // space.
        if (component.rightDenominatorText != null) {
            binding.infoDenominatorTextView.visibility = View.VISIBLE
            val denominatorText = " / " + component.rightDenominatorText
            binding.infoDenominatorTextView.text = denominatorText
        } else {
            binding.infoDenominatorTextView.visibility = View.GONE
        }
    }
}
