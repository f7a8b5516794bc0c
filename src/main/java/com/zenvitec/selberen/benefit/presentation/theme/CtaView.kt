package com.zenvitec.selberen.benefit.presentation.theme

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Cta View의 기본 형태이다.
 * 이 View를 사용하면 사용자가 요청한 광고 참여 여부에 따라 다른 UI를 보여줄 수 있다.
 *
 * 광고 참여 여부 상태별로 아래 함수를 구현해야 한다.
 * - renderViewParticipatingState(): 광고를 참여하지 않았을 때.
 * - renderViewRewardAvailableState(): 광고 참여 후 포인트 요청 전.
 * - renderViewRewardNotAvailableState(): 광고 참여 후 포인트 요청 후.
 * - renderViewParticipatedState(): 광고 참여 완료 후.
 *
 */
abstract class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** 광고를 참여하지 않았을 때 사용되는 UI를 보여준다.
     * @param callToAction CTA 텍스트.
     */
    abstract fun renderViewParticipatingState(callToAction: String)
    /** 광고 참여 후 포인트 요청 전 상태에서 사용되는 UI를 보여준다.
     * @param callToAction CTA 텍스트.
     * @param reward 지급될 포인트(광고의 포인트).
     */
    abstract fun renderViewRewardAvailableState(callToAction: String, reward: Int)
    /** 광고 참여 후 포인트 요청 후 상태에서 사용되는 UI를 보여준다.
     * @param callToAction CTA 텍스트.
     */
    abstract fun renderViewRewardNotAvailableState(callToAction: String)
    /** 광고 참여 완료 후 보여지는 UI를 보여준다.
     * @param callToAction CTA 텍스트.
     */
    abstract fun renderViewParticipatedState(callToAction: String)
}
