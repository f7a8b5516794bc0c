/*
 * Draws a TransparentButtonComponent as an outlined button in the brand's primary color, and a
 * click sends a FetchUrl action with the component's URL. Each call to renderView applies the
 * given layout params, padding, text, colors and outline again. Any other component type makes it
 * throw.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

class TransparentButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr), ComponentView {
    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component is TransparentButtonComponent) {
            this.layoutParams = layoutParams
            val horizontal = 8.toPxInt(context)
            val vertical = 10.toPxInt(context)
            setPadding(
                horizontal,
                vertical,
                horizontal,
                vertical,
            )
            // TextView's minHeight and View's minimumHeight are separate floors, and the button
            // measures at least the larger of the two. Zeroing both lets the padding and the text
            // alone set the height.
            minHeight = defaultValue
            minimumHeight = defaultValue
            setTypeface(Typeface.DEFAULT_BOLD)
            val primaryColor = brandColorTheme.getPrimaryColor(context)
            text = component.text
            setTextColor(primaryColor)
            // The fill is transparent, with a one-unit outline in the primary color, the same
            // color as the text.
            background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                setStroke(1.toPxInt(context), primaryColor)
                cornerRadius = 8.toPxFloat(context)
            }
            setOnClickListener {
                // With a null listener the click does nothing.
                actionListener?.onAction(ComponentView.Action.FetchUrl(component.actionUrl))
            }
        } else {
            throw Exception("TransparentButton needs TransparentButtonComponent")
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
