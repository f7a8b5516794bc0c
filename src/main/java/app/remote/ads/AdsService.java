package app.remote.ads;

import com.lorsatra.remote.model.cell.EventBannerCellResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * 광고 관련 API를 처리하는 서비스입니다.
 */
public interface AdsService {
    /**
     * 배너 광고 정보를 가져옵니다.
     *
     * @param category 카테고리
     * @param section 섹션
     * @param continuation Coroutine continuation
     * @return 이벤트 배너 셀 응답 목록
     */
    Object getEventBannerAds(String category, String section, Continuation<? super List<EventBannerCellResponse>> continuation);

    /**
     * 환영합니다 광고 정보를 가져옵니다.
     *
     * @param continuation Coroutine continuation
     * @return 환영합니다 광고 응답
     */
    Object getWelcomeDisplayAdsList(Continuation<? super WelcomeDisplayResponse> continuation);

    /**
     * 스플래시 광고 정보를 가져옵니다.
     *
     * @param continuation Coroutine continuation
     * @return 스플래시 광고 응답 목록
     */
    Object getSplashAds(Continuation<? super List<SplashAdsResponse.SplashAd>> continuation);
}
