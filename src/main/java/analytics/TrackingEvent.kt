package analytics

/**
 * 각 트래킹 이벤트를 열거형으로 처리
 */
enum class TrackingEvent {
    /**
     * Only some entries carry a Korean label; those without one have no meaning given here.
     */
    SEARCH,             // 검색
    PREDICT_CLICK,      // 맞추기
    AVERAGE_CLICK,      // 평균 아이콘 클릭
    MIN_RATING_UNDER_10,
    PARTY_MAKE,         // 파티 만들기
    PARTY_HOME,
    PARTY_BUTTON,       // 파티 버튼 누름
    THEATER_TAB,
    CONTENT_GIFT,       // 컨텐츠 선물
    REWARD,
    SHORT_HOME          // 쇼츠 홈 이동
}
