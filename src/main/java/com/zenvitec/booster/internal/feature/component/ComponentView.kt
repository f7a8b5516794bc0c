package com.zenvitec.booster.internal.feature.component

import android.view.ViewGroup
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/**
 * 캠페인 Component 와 함께 사용하여 Component 를 보여준다.
 */
interface ComponentView {
    /**
     * 캠페인 Component 를 이용해 View 를 구성한다.
     * @param component [CampaignComponent]
     * @param layoutParams [ViewGroup.LayoutParams]
     * @param brandColorTheme [BrandColorTheme]
     * @param actionListener View 에서 발생하는 [Action] 에 대한 리스너
     */
    fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ActionListener? = null
    )

    /**
     * Single-method interface, so callers can pass a lambda as the listener.
     */
    fun interface ActionListener {
        /**
         * Component 의 View 에서 특정 동작을 하였을 때 발생함.
         *
         * @param action [Action]
         */
        fun onAction(action: Action)
    }

    /**
     * Sealed, so a when over Action covers every case: Empty or FetchUrl.
     */
    sealed class Action {
        object Empty : Action()

        data class FetchUrl(val url: String) : Action()
    }
}
