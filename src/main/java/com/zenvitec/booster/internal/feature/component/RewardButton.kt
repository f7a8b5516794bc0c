/*
 * Builds a reward tile in code: an icon stacked above a title, with an amount badge pinned to the
 * icon's top-right corner. The init block creates and constrains the three child views once.
 * renderView then fills them from a RewardButtonComponent and the brand theme, and can be called
 * again to re-render the same view. Tapping the tile reports an empty action to the supplied
 * listener, if there is one.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class RewardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), ComponentView {

    private val titleView = TextView(context)
    private val iconView = ImageView(context).apply {
        adjustViewBounds = true
    }

    private val amountView = TextView(context)

    init {
        // Generated ids are required because the constraints below refer to sibling views by id; a
        // view without an id cannot be a constraint target.
        val iconId = ViewCompat.generateViewId()
        val titleId = ViewCompat.generateViewId()

        iconView.id = iconId
        titleView.id = titleId

        val iconLayoutParams = LayoutParams(
            WRAP_CONTENT,
            toPxInt(32, context),
        ).apply {
            topToTop = PARENT_ID
            // This constraint, together with the title's topToBottom on the icon, links the two
            // views into a vertical chain between the parent's top and bottom edges.
            bottomToTop = titleId
            leftToLeft = PARENT_ID
            rightToRight = PARENT_ID
            // The chain style is read from the chain's head, the icon, so packed keeps icon and
            // title together and centred as one block.
            verticalChainStyle = LayoutParams.CHAIN_PACKED
            // This top margin and the title's bottom margin of the same size keep the packed pair
            // off the tile's edges.
            topMargin = toPxInt(12, context)
        }
        this.addView(iconView, iconLayoutParams)

        val titleLayoutParams = LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
        ).apply {
            topToBottom = iconId
            bottomToBottom = PARENT_ID
            leftToLeft = PARENT_ID
            rightToRight = PARENT_ID
            bottomMargin = toPxInt(12, context)
        }
        this.addView(titleView, titleLayoutParams)

        titleView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_subtle))
        titleView.textSize = 14f


        // The badge is added last, so it draws over the icon where the two overlap.
        val amountLayoutParams = LayoutParams(
            WRAP_CONTENT,
            WRAP_CONTENT,
        ).apply {
            // Aligning the badge's top and right edges with the icon's puts the badge over the
            // icon's top-right corner.
            topToTop = iconId
            rightToRight = iconId
        }
        this.addView(amountView, amountLayoutParams)

        amountView.setTextColor(Color.WHITE)
        amountView.textSize = 12f
        amountView.typeface = Typeface.DEFAULT_BOLD
        amountView.gravity = Gravity.CENTER
        // A fixed height and minimum width of 16 make a one-character badge about square, so the
        // 99 corner radius rounds it to a circle; longer text widens it into a pill.
        amountView.height = toPxInt(16, context)
        amountView.minimumWidth = toPxInt(16, context)
        amountView.setPadding(
            toPxInt(4, context),
            0,
            toPxInt(4, context),
            0,
        )
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        // Any other component type throws instead of rendering.
        if (component is RewardButtonComponent) {
            this.layoutParams = layoutParams

            iconView.setImageResource(component.imageId)
            titleView.text = component.text

            // An empty amount hides the badge; a non-empty amount shows it again.
            if (component.amount.isNotEmpty()) {
                val amountBackground = GradientDrawable().apply {
                    // The badge colour comes from the brand theme, and a new drawable is built on
                    // every render with an amount.
                    setColor(brandColorTheme.getPrimaryColor(context))
                    cornerRadius = toPxFloat(99, context)
                }
                amountView.background = amountBackground
                amountView.text = component.amount
                amountView.visibility = VISIBLE
            } else {
                amountView.visibility = INVISIBLE
            }

            // The tile background is rebuilt on each render: a subtle fill with corner radius 8.
            val background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.bst_background_subtle))
                cornerRadius = toPxFloat(8, context)
            }
            this.background = background

            // Each render replaces the previous listener, so only the latest actionListener
            // receives taps. A null listener leaves the tile clickable, but taps do nothing.
            setOnClickListener(OnClickListener {
                actionListener?.onAction(ComponentView.Action.Empty)
            })
        } else {
            throw Exception("RewardButton needs RewardButtonComponent")
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
