package app.pridevel;

import kotlin.Unit;

import com.lorsatra.remote.model.WPGroupGuide;

import kotlin.coroutines.Continuation;

/**
 * 그룹 가이드 액션을 처리합니다.
 */
public interface GroupGuideAction {
    /**
     * 가이드 액션을 실행합니다.
     *
     * @param guide 실행할 가이드
     * @param source 호출 출처
     * @param continuation Coroutine continuation
     * @return 실행 결과
     */
    Object invoke(WPGroupGuide.Guide guide, String source, Continuation<? super Unit> continuation);
}
