package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState

/**
 * The lucky box progress row: one icon per day of the period, showing whether the day was
 * rewarded, skipped (revivable) or is still to come; the last day carries the consecutive reward.
 */
class ElreRexProgressLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val elreRexProgressView = ElreRexProgressView(context)

    init {
        addView(elreRexProgressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun render(detail: ElreRexDetail) {
        elreRexProgressView.render(detail)
    }

    /** X offset, inside this view, of the consecutive reward icon (the last day). */
    fun consecutiveIconOffset(): Int = elreRexProgressView.left + elreRexProgressView.lastIconXOffset

    /**
     * The day icons in a row.
     */
    class ElreRexProgressView(context: Context) : LinearLayout(context) {
        private var states: List<ElreRexState> = emptyList()

        init {
            orientation = HORIZONTAL
        }

        /** X offset of the first skipped day's icon, or 0 when no day was skipped. */
        val firstSkippedDayXOffset: Int
            get() {
                val index = states.indexOf(ElreRexState.SKIPPED)
                return if (index in 0 until childCount) getChildAt(index).left else 0
            }

        val lastIconXOffset: Int
            get() = if (childCount > 0) getChildAt(childCount - 1).left else 0

        internal fun render(detail: ElreRexDetail) {
            states = detail.states
            removeAllViews()
            val size = ICON_SIZE_DP.toPxInt(context)
            val margin = ICON_MARGIN_DP.toPxInt(context)
            detail.states.forEachIndexed { index, state ->
                val isLastDay = index == detail.states.size - 1
                val url = when {
                    state == ElreRexState.REWARDED -> detail.progressParticipatedIconUrl
                    state == ElreRexState.SKIPPED -> detail.progressRevivalIconUrl
                    isLastDay -> detail.progressConsecutiveRewardIconUrl
                    else -> detail.progressPreParticipatedIconUrl
                }
                val icon = ImageOrLottieView(context)
                icon.setUrl(url, android.R.color.transparent)
                addView(icon, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
            }
        }

        companion object {
            private const val ICON_SIZE_DP = 36
            private const val ICON_MARGIN_DP = 2
        }
    }
}
