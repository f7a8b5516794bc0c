package app.analytics2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fire-and-forget analytics hooks; every method returns void, so callers get no delivery result.
 */
public interface AnalyticsEventSender {
    /*
     * 회원가입 이벤트
     * @param service 회원가입 서비스
     */
    void sendSignUpEvent(@NotNull String service);

    /**
     * 로그인 이벤트
     */
    void sendLoginEvent();

    /**
     * 구독 이벤트
     * @param sku 구독 상품 sku
     * @param title 구독 상품 제목
     * @param price 금액
     * @param currency 통화 기호
     */
    void sendSubscriptionEvent(@NotNull String sku, @NotNull String title, double price, @NotNull String currency, boolean isTrial);

    /**
     * 무료 -> 유료 전환 이벤트
     */
    void sendFreeToPayConversionEvent();

    /**
     * 재생 이벤트
     */
    void sendPlayEvent(@NotNull String contentId, @NotNull String subGroup, boolean isCharged);

    /**
     * 콘텐츠 화면 조회 이벤트
     */
    void sendContentDetailViewEvent(@NotNull String contentKey);

    /**
     * 콘텐츠 리스트 화면 조회 이벤트
     */
    void sendContentListViewEvent(@NotNull String folderName);

    /**
     * 장바구니 이벤트
     */
    void sendChangeTicketEvent(double quantity, @NotNull String productSku, @NotNull String productName, double price, @NotNull String currency);

    /**
     * 콘텐츠 구매 이벤트
     */
    void sendPurchaseEvent(@NotNull ContentPurchaseEventParams params);

    /**
     * 다운로드 시작 이벤트
     */
    void sendStartDownloadMediaEvent(@NotNull String contentId,
                                     @Nullable String title,
                                     @NotNull String subGroup,
                                     int orderId);

    /**
     * 다운로드 완료 이벤트
     */
    void sendSavedMediaEvent(@NotNull String contentId,
                             @Nullable String video_quality,
                             @NotNull String subGroup,
                             int orderId);

    /**
     * 위시리스트 이벤트
     */
    void sendWishEvent(@NotNull String contentId);

    /**
     * Undocumented; named for navigation to the subscribe screen, with no parameters.
     */
    void sendOnNavigateSubscribeEvent();
}
