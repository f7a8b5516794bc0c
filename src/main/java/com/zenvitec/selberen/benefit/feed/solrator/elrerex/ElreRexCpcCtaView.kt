/*
 * Renders each CtaView state as one line of text in an inflated layout. Every render override
 * picks a string and passes it to setRewardText. Only the not-available state shows the caller's
 * callToAction; the other three ignore it.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.theme.CtaView

class ElreRexCpcCtaView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : CtaView(context, attrs, defStyleAttr) {
        private val rewardTextView: TextView

        init {
            inflate(context, R.layout.zenvitec_feed_lucky_box_cpc_cta_view, this)

            // inflate has already attached the layout to this view, so the lookup works here; the
            // !! throws during construction if the layout has no cpcCtaRewardText.
            rewardTextView = findViewById<TextView>(R.id.cpcCtaRewardText)!!
        }

        private fun setRewardText(rewardText: String) {
            rewardTextView.text = rewardText
        }

        override fun renderViewParticipatedState(callToAction: String) {
            setRewardText(context.getString(R.string.zenvitec_feed_lucky_box_cta_participated))
        }

        override fun renderViewParticipatingState(callToAction: String) {
            setRewardText(context.getString(R.string.zenvitec_feed_lucky_box_cta_participating))
        }

        override fun renderViewRewardAvailableState(
            callToAction: String,
            reward: Int,
        ) {
            // The reward count fills the string's format argument, so a reward of 5 appears as 5
            // in the text.
            setRewardText(
                context.getString(
                    R.string.zenvitec_feed_lucky_box_cta_available_state,
                    reward,
                ),
            )
        }

        override fun renderViewRewardNotAvailableState(callToAction: String) {
            setRewardText(callToAction)
        }
    }
