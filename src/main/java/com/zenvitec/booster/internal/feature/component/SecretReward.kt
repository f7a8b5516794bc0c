/*
 * Fills a two-panel secret-reward layout from a SecretRewardComponent. The left and right panels
 * each receive their side's fields, a side-specific default drawable, the brand primary colour for
 * the button, a parsed background colour, the action listener and an index of 0 or 1. No state is
 * kept between calls; each render overwrites both panels.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstSecretRewardBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

internal class SecretReward @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    /**
     * Inflated and attached to this layout at construction, so both panels exist before the first
     * renderView call.
     */
    private val binding: BstSecretRewardBinding = BstSecretRewardBinding.inflate(LayoutInflater.from(context), this, true)

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is SecretRewardComponent) {
            throw Exception("SecretReward needs SecretRewardComponent")
        }

        // Both panels share one actionListener, and index 0 here versus 1 for the right panel is
        // what tells their actions apart in renderView.
        binding.left.renderView(
            defaultImageResId = R.drawable.bst_ic_coins,
            imageUrl = component.leftImageUrl,
            title = component.leftText,
            state = component.leftState,
            buttonText = component.leftButtonText,
            buttonColor = brandColorTheme.getPrimaryColor(context),
            backgroundColor = Color.parseColor(component.leftBackgroundColor),
            actionListener = actionListener,
            actionUrl = component.leftActionUrl,
            index = 0
        )
        binding.right.renderView(
            defaultImageResId = R.drawable.bst_ic_money_bag,
            imageUrl = component.rightImageUrl,
            title = component.rightText,
            state = component.rightState,
            buttonText = component.rightButtonText,
            buttonColor = brandColorTheme.getPrimaryColor(context),
            backgroundColor = Color.parseColor(component.rightBackgroundColor),
            actionListener = actionListener,
            actionUrl = component.rightActionUrl,
            index = 1
        )
    }

}
