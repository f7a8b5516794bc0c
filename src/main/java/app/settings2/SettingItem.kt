/*
 * Enumerates setting rows grouped by section. Each row has a string resource id, a position index,
 * a Focusable focus flag and an optional apiPath. Index restarts at 0 in every section, so it
 * orders rows only within one section. Several entries share each value, so it cannot identify an
 * entry; ordinal can.
 */
package app.settings2

import app.compose.lambdas.Focusable
import app.resources11.ResourceStrings

enum class SettingItem(
    override val id: Int,
    override val index: Int,
    override var isFocused: Boolean = false,
    val apiPath: String = ""
) : Focusable {
    /**
     * NONE uses -1 as its id instead of a string resource.
     */
    NONE(-1, 0),
    // 계정 정보
    PROFILE_SETTING(ResourceStrings.edit_profile, 0),
    CERTIFICATE(ResourceStrings.adult_certification, 1),
    PURCHASE(ResourceStrings.tv_do_order, 2),
    CASH(ResourceStrings.setting_cash, 3),
    COUPON(ResourceStrings.coupon_registration, 4),
    UPGRADE(ResourceStrings.upgrade_ticket, 5),
    MOBILE_PC_SYNC(ResourceStrings.draverix_set_email_pw, 6),
    TV_SKY_LIFE_SYNC(ResourceStrings.aos_tv_setting_sky_life_link, 7),

    // 플레이 설정
    AUTO_OPENING_SKIP(ResourceStrings.auto_skip, 0),
    AUTO_EPISODE_CONTINUE(ResourceStrings.auto_play_next_episode, 1),
    KOREA_SUBTITLE(ResourceStrings.aos_tv_korean_subtitle, 2),

    // FAQ
    NOTICE(ResourceStrings.aos_tv_notice, 0),
    FAQ(ResourceStrings.aos_tv_faq, 1),
    DEVICE_INFORMATION(ResourceStrings.device_information, 2),
    TV_INSTRUCTION(ResourceStrings.tv_instruction, 3),

    // 약관
    WATCHA_PEDIA_SERVICE(ResourceStrings.aos_tv_watcha_pedia_service, 0, apiPath = "agreement"),
    WATCHA_SERVICE(ResourceStrings.aos_tv_watcha_service, 1, apiPath = "play_agreement"),
    PRIVACY_POLICY(ResourceStrings.aos_tv_privacy_policy, 2, apiPath = "privacy"),
    OPEN_SOURCE(ResourceStrings.open_source_license, 3),

    // 관리자
    SERVER_CHANGE(ResourceStrings.aos_tv_setting_server_change, 0),  // 서버 주소 변경
    CLEAR_WATCH_NEXT(ResourceStrings.tv_admin_setting_clear_watch_next, 1),  // 홈 추천 영상 제거
    PLAY_TEST(ResourceStrings.aos_tv_setting_play_test, 2),  // 플레이 테스트
    PERFORMANCE_TEST(ResourceStrings.aos_tv_setting_performance_test, 3),  // 성능 테스트
    PLAYER_LICENSE_TEST(ResourceStrings.admin_setting_player_license_proxy, 4),  // 유료 재생 테스트

    // 아래는 공통부분
    COMMON_BUTTON(0, 0)
}
