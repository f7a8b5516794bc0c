/*
 * Renders a campaign notice as a vertical list of small text rows in the secondary color, one row
 * for each entry of notice.item, each prefixed with a bullet character. renderView clears the body
 * layout first, so calling it again replaces the rows rather than appending to them. The
 * ComponentView entry point only checks that the component is a Notice, applies the layout params
 * and delegates.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCampaignNoticeBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.ui.toPxInt

internal class CampaignNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ComponentView {

    private val binding: BstCampaignNoticeBinding

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BstCampaignNoticeBinding.inflate(layoutInflater, this, true)
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        if (component !is Notice) {
            throw Exception("CampaignNoticeView needs Notice")
        }
        setLayoutParams(layoutParams)
        renderView(component)
    }

    fun renderView(notice: Notice) {
        // Clearing first stops repeated renders from stacking duplicate rows.
        binding.noticeBodyLayout.removeAllViews()
        // The color is resolved once and shared by every row.
        val secondaryTextColor = ContextCompat.getColor(context, R.color.bst_text_supportive)
        notice.item.forEach {
            val itemTextView = TextView(context).apply {
                setTextColor(secondaryTextColor)
                // The size is in sp, so the rows follow the user's font scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }

            // An empty entry still gets a TextView and its bottom margin, but no text, so it shows
            // as a blank gap in the list.
            if (it != "") {
                val spannableStringBuilder = SpannableString(it)
                spannableStringBuilder.setSpan(BulletSpan(), 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE)
                itemTextView.text = "• ${it}"
            }

            binding.noticeBodyLayout.addView(
                itemTextView,
                LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // The spacing below each row is 3 converted with toPxInt for the current
                    // context.
                    bottomMargin = 3.toPxInt(context)
                }
            )
        }
    }

    companion object
}
