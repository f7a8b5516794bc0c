/*
 * Renders a blank spacer. Given a BlankComponent, it sets the height in the caller's layout params
 * to the component's height in pixels and applies those params to the view. Any other component
 * type throws.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxInt

class BlankComponentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attributeSet, defStyleAttr), ComponentView {

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Callers must pair this view with a BlankComponent, since the check runs before any
        // layout work.
        if (component !is BlankComponent) {
            throw Exception("BlankComponentView needs BlankComponent")
        }

        // The height is written into the caller's params object itself, so that object is changed
        // too.
        layoutParams?.apply {
            height = component.height.toPxInt(context = context)
        }

        this.layoutParams = layoutParams
    }
}
