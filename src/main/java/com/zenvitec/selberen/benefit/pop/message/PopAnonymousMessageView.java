package com.zenvitec.selberen.benefit.pop.message;

import android.content.Context;

/**
 * 광고를 보여주기 위해 사용된 뷰 클래스입니다.<br/>
 * 모든 서브 클래스는 남은 광고 표시 시간을 업데이트해주는 updateView() 메소드를 구현해야 합니다.<br/>
 */

public abstract class PopAnonymousMessageView extends PopMessageView {

    /**
     * Adds nothing to PopMessageView; subclasses only implement updateView(int) and getMessage.
     */
    public PopAnonymousMessageView(Context context) {
        super(context);
    }
}
