package app.scheme

/**
 * uri scheme 타입
 * @param hostAndPath 경로 형식
 */
enum class SchemeType(val hostAndPath: String) {

    /**
     * 제휴
     */
    AFFILIATION("af/:code_version/:code"),

    /**
     * 최신 감상목록
     */
    WATCH_LATEST("watch/latest"),

    /**
     * 코드로 감상목록 조회
     */
    WATCH("watch/:code"),

    /**
     * 코드로 웹툰 감상목록 조회
     */
    WEBTOON_WATCH("webtoon/detail/:code"),

    /**
     * 컨텐츠 액션
     */
    CONTENT_ACTION("contents/:code/:action"),

    /**
     * 컨텐츠
     */
    CONTENT("contents/:code"),

    /**
     * 컨텐츠 공유
     */
    CONTENT_SHARE("contents/share/:code"),

    /**
     * 라이브러리
     */
    LIBRARY("library"),

    /**
     * 최신 입고 목록
     */
    ARRIVAL_LATEST("arrivals/latest"),

    /**
     * 리뷰 평가하기
     */
    EVALUATE("evaluate"),

    /**
     * 검색 > 탭
     */
    SEARCH("search"),

    /**
     * 검색 > 검색어로 자동 검색
     */
    SEARCH_QUERY("search/:query"),

    /**
     * 설정 탭
     */
    SETTING("setting"),

    /**
     * 스태프픽
     */
    STAFF_MADE("staffmades/:id"),

    /**
     * 공지사항 목록
     */
    NOTICE("notices"),

    /**
     * 공지사항 상세
     */
    NOTICE_ID("notices/:id"),

    /**
     * 웹화면 연결하기
     */
    WEB_VIEW("webview/:service/:path"),

    /**
     * 회원가입
     */
    JOIN("join"),

    /**
     * 기타 프로모션
     */
    PROMO("promo"),

    /**
     * 다운로드
     */
    DOWNLOAD("downloads"),

    /**
     * 코드로 파티
     */
    PARTY("party/:party_code"),

    /**
     * 파티 목록
     */
    LEGACY_PARTY_LIST("party_list"),

    /**
     * 파티 목록
     */
    PARTY_PAGE("parties"),

    /**
     * 액션
     */
    PARTY_PAGE_ACTION("parties/:row_or_code"),

    /**
     * 태그 검색
     */
    TAG("tag"),

    /**
     * 인물 정보
     */
    PEOPLE("people/:id"),

    /**
     * 콘텐츠 덱 목록
     */
    CONTENT_DECKS("content_decks/:id"),

    /**
     * 영화 모아보기
     */
    VIDEO("browse/video"),

    /**
     * 극장판 모아보기
     */
    THEATER("browse/theater"),

    /**
     * 웹툰 모아보기
     */
    WEBTOON("browse/webtoon"),

    /**
     * 고객센터
     */
    HELP("help"),

    /**
     * 고객센터 요청 목록
     */
    HELP_REQUESTS("help_requests"),

    /**
     * 고객센터 요청 추가
     */
    HELP_REQUESTS_NEW("help_requests_new"),

    /**
     * 감상목록 조회
     */
    WATCHING_LIST("watching/:domain"),

    /**
     * 특정 장르의 컨텐츠만 필터링
     */
    LIBRARY_DETAIL("library/:domain"),

    /**
     * 기프트 화면
     */
    GIFT("take-a-gift/:gift_code/:token/:version/bridge"),

    /**
     * 쿠폰 등록
     */
    COUPON("settings/coupon"),

    /**
     * 캐시 획득
     */
    CASH("settings/cash"),

    /**
     * 리워드
     */
    REWARD("offerwall"),

    /**
     * 알수 없는 페이지
     */
    UNKNOWN("unknown"),
}
