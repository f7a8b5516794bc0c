/*
 * Pairs each playback error category with the string code stored in type. The categories cover
 * device and concurrency limits, adult verification, tickets and purchases, login, playback, DRM,
 * network and server failures, downloads, live and required updates.
 */
package ui.error

enum class PlayErrorType(val type: String) {
    EXCEED_DEVICE_COUNT_LIMIT("client_count_limit_exceeded"),
    EXCEED_CONCURRENT_PLAY("exceed_concurrent_play_count_limit"),
    ADULT_NOT_VERIFIED("need_adult_verification"),
    NOT_ADULT("verified_not_adult"),
    NO_VALID_TICKET("no_valid_ticket"),
    NEED_LOGIN("need_login"),
    NEED_UPGRADE_TICKET("need_upgrade_ticket"),
    NEED_PURCHASE_CONTENT("need_purchase_content"),
    PLAYBACK("playback_error"),
    DRM("drm_error"),
    NETWORK("network_error"),
    SERVER("server_error"),
    DOWNLOADED_CONTENT("downloaded_content_error"),
    LIVE("live_error"),
    NEED_UPDATE("need_update"),
    NONE("")
}
