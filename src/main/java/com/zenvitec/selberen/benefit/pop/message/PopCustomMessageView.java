package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;

/**
 * 메세지 문자열과 아이콘을 표시하는 PopMessageView 의 서브 클래스입니다.<br/>
 *
 */

public abstract class PopCustomMessageView extends PopMessageView {

    public String message;

    public PopCustomMessageView(Context context) {
        super(context);
    }

    /**
     * 아이콘 이미지를 로드하는 메소드입니다.<br/>
     *
     * @param iconUrl 아이콘 이미지를 가져오는데 필요한 Url 문자열입니다.
     */
    public void loadIcon(String iconUrl) {
        // Loads nothing by itself; the subclass's updateIcon does all the work.
        updateIcon(iconUrl);
    }

    /**
     * message 문자열을 설정하는 메소드입니다.<br/>
     *
     * @param message Pop 에 보여줄 메세지 문자열
     */
    public void setMessage(String message) {
        // The message is stored so that later countdown ticks can redraw it.
        this.message = message;
        updateView(message, getDurationInSeconds());
    }

    @Override
    public void updateView(int timeLeftInSecond) {
        updateView(message, timeLeftInSecond);
    }

    /**
     * 아이콘 이미지를 업데이트 합니다.<br/>
     * 이 메소드는 {@link PopCustomMessageView#loadIcon(String)} 메소드와 연결되어 있으며<br/>
     * 이 메소드를 오버라이드 하고 원하는 아이콘 이미지 뷰를 이용해서 아이콘 이미지를 업데이트 해줄 수 있습니다.<br/>
     *
     * @param iconUrl 아이콘 이미지를 가져오는데 필요한 Url 문자열입니다.
     */
    public abstract void updateIcon(String iconUrl);

    /**
     * Pop 에 사용된 message 와 광고 표시시간을 업데이트 합니다.<br/>
     * 이 메소드는 {@link PopCustomMessageView#setMessage(String)} 와 카운트다운 중에 호출됩니다.<br/>
     *
     * @param message Pop 에 사용되는 메세지 문자열
     * @param timeLeftInSeconds 남은 광고 표시 시간
     */
    public abstract void updateView(String message, int timeLeftInSeconds);

}
