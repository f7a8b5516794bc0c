package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;

/**
 * 광고를 보여주기 위해 사용된 뷰 클래스입니다.<br/>
 * 모든 서브 클래스는 광고 리워드와 남은 광고 표시 시간을 업데이트해주는 updateView() 메소드를 구현해야 합니다.<br/>
 */

public abstract class PopAdMessageView extends PopMessageView {

    /**
     * The last reward is stored so that countdown ticks, which only pass the time, can redraw with
     * the same reward.
     */
    public int reward;

    public PopAdMessageView(Context context) {
        super(context);
    }

    /**
     *
     * 광고 리워드를 설정합니다. <br/>
     *
     * @param reward 광고 리워드
     */
    public void setReward(int reward) {
        this.reward = reward;

        // The view is drawn immediately with the full duration, so the reward appears before the
        // countdown starts.
        updateView(reward, getDurationInSeconds());
    }

    @Override
    public void updateView(int timeLeftInSecond) {
        updateView(reward, timeLeftInSecond);
    }

    /**
     *
     * 광고 뷰 내부의 상태를 업데이트해 줄 수 있습니다. <br/>
     * 광고 뷰에서 사용된 리워드, 텍스트, 광고 표시 시간 등을 업데이트해 줄 수 있습니다.
     *
     * @param reward 광고 리워드
     * @param timeLeftInSecond 광고 표시 시간 (초 단위)
     */
    public abstract void updateView(int reward, int timeLeftInSecond);
}
