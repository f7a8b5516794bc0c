package com.zenvitec.selberen.benefit.pop.feedutility;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 유틸리티 영역에 표시할 뷰를 만들어주는 클래스입니다.<br/>
 * 예를들어 카메라 버튼을 생성하고 새로운 액티비티를 띄우는 기능과 같은 것들을 추가해줄 수 있습니다.
 */

public abstract class PopUtilityLayoutHandler {

    /**
     * Subclasses must keep a public (Context) constructor, because PopUtilityLayoutHandlerFactory
     * creates them by reflection through that signature.
     */
    public PopUtilityLayoutHandler(Context context) {

    }

    /**
     * 유틸리티 버튼이나 사용자와 상호작용이 가능한 {@link android.view.View} 를 만들어 줍니다.
     *
     * @param parent 유틸리티 버튼이나 뷰 객체를 감싸는 부모 뷰
     * @return 부모 뷰에 포함시키고자 하는 자식 뷰 객체
     */
    public abstract View onCreateView(ViewGroup parent);
}
