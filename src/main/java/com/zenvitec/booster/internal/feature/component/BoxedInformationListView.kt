/*
 * Shows a title above a vertical list and fills both from a BoxedInformationListComponent. The
 * init block builds the two children in code and chains them with ConstraintLayout constraints.
 * renderView then sets the title, clears the list and adds one BoxedInformationView per item,
 * passing the brand theme through. Any other component type throws.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

class BoxedInformationListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr), ComponentView {

    private val titleView: TextView
    private val itemContainer: LinearLayout

    init {
        // The style is passed as defStyleRes, and the parent's XML attributes are not forwarded
        // to the title.
        titleView = TextView(context, null, 0, com.zenvitec.buzzresource.R.style.zenvitec_text_size_14_regular)
        itemContainer = LinearLayout(context)

        // The title's id is kept in a local so the list can be constrained to sit directly under
        // it.
        val titleViewId = ViewCompat.generateViewId()
        addView(
            titleView.apply {
                id = titleViewId
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToTop = id
            },
        )

        addView(
            itemContainer.apply {
                id = ViewCompat.generateViewId()
                orientation = LinearLayout.VERTICAL
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                // The list spans the full width of this layout and starts just below the title.
                leftToLeft = id
                rightToRight = id
                topToBottom = titleViewId
            },
        )
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?,
    ) {
        if (component !is BoxedInformationListComponent) {
            throw Exception("BoxedInformationListView needs BoxedInformationListComponent")
        }
        // The caller's params are applied as given.
        this.layoutParams = layoutParams

        titleView.text = component.title
        // The title colour is a fixed supportive text colour and is not taken from the brand
        // theme.
        titleView.setTextColor(ContextCompat.getColor(context, R.color.bst_text_supportive))

        // One params object, full width with height from content, is shared by every item view
        // added below.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Clearing first lets renderView run again on the same view without duplicating rows. An
        // empty item list leaves the container empty.
        itemContainer.removeAllViews()
        component.items.forEach { item ->
            itemContainer.addView(
                BoxedInformationView(context = context).apply {
                    renderView(
                        component = item,
                        layoutParams = layoutParams,
                        brandColorTheme = brandColorTheme,
                    )
                },
            )
        }
    }
}
