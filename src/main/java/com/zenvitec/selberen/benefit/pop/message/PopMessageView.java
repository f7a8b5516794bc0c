package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.zenvitec.TabMessageView;
import com.zenvitec.selberen.benefit.pop.popicon.HoverViewInteractor;

/**
 * Pop 객체 내부에 있는 메세지 View 클래스입니다.
 * 서브 클래스로는 아래와 같은 것들이 있습니다.<br/>
 * - 광고를 보여주는데 사용되는 {@link PopAdMessageView}<br/>
 * - 기사를 보여주는데 사용되는 {@link PopArticleMessageView}<br/>
 * 뷰의 타이머를 실행시키려면 {@link PopMessageView#startMessageCountdown(OnCountdownListener listener)}
 * 메소드를 호출하면 됩니다. (표시 시간은 getDurationInSeconds() 메소드를 오버라이드 해서 정할 수 있습니다.)
 *
 */

public abstract class PopMessageView extends FrameLayout implements HoverViewInteractor.OnPreviewEventListener {

    /** Pop 에 기사나 광고를 보여주는 시간 (초 단위) */
    protected static final int DEFAULT_DURATION_IN_SECOND = 5;

    /**
     * Bound to the main looper so every tick, and so every updateView call, runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The current value is shown and then decremented. With a duration of 5, the view
            // shows 5, 4, 3, 2, 1 and 0 one second apart, about 5 seconds in all, and the finish
            // check runs on the tick that shows 0.
            updateView(remainingSeconds--);
            if (remainingSeconds >= 0) {
                handler.postDelayed(this, 1000);
            } else if (isShown() && countdownListener != null) {
                countdownListener.onFinish();
            }
        }
    };

    public int remainingSeconds;
    public OnCountdownListener countdownListener;

    public PopMessageView(Context context) {
        super(context);
    }

    /**
     * 진행 중인 카운트다운을 멈춥니다.
     */
    public void clearMessageCountdown() {
        handler.removeCallbacks(countdownRunnable);
    }

    /**
     * 카운트다운을 시작합니다.
     *
     * @param countdownListener 카운트 이벤트에 관한 콜백 리스너입니다.
     */
    public void startMessageCountdown(OnCountdownListener countdownListener) {
        this.countdownListener = countdownListener;
        // Each start resets the count to the full duration; a second call while a countdown is
        // running replaces the pending tick rather than adding another.
        clearMessageCountdown();
        remainingSeconds = getDurationInSeconds();
        handler.post(countdownRunnable);
    }

    /**
     * @return 기사나 광고 등 Pop 이 내려가기 전에 보여지는 시간입니다. (초 단위)
     */
    public abstract int getDurationInSeconds();

    /**
     * 카운트다운 이벤트에 관한 콜백 리스너입니다.
     */
    public interface OnCountdownListener {

        /**
         * 카운트다운이 끝났을 때 뷰가 보이는 상태라면 이 메소드가 호출됩니다.
         */
        void onFinish();
    }

    @Override
    public void onTouchDown(TabMessageView previewLayoutParam) {
        // Pop 을 건드리는 순간(press) 부터 카운트다운을 중지합니다.
        clearMessageCountdown();
    }

    @Override
    public void onTouchUp(TabMessageView previewLayoutParam) {
        // 카운트다운이 시작된 적이 있을 때만 다시 시작합니다.
        if (countdownListener != null) {
            // Resumes from the remaining value rather than resetting it; because the run first
            // shows the current value and then decrements, the number last shown appears a second
            // time.
            handler.post(countdownRunnable);
        }
    }


    /**
     *
     * 표시된 message 의 상태를 업데이트 해 줄 수 있습니다.<br/>
     *
     * @param timeLeftInSecond 광고 표시 시간 (초 단위)
     */
    public abstract void updateView(int timeLeftInSecond);

    /** @return 표시된 광고의 message 문자열 */
    public abstract String getMessage();
}
