/*
 * Defines a fixed set of analytics events, each enum constant pairing a Kotlin name with the exact
 * string held in eventName, plus a companion of string constants used as parameter keys. Each
 * constant also owns a mutable map of key/value parameters: callers chain addParameter to add
 * entries, or call setParameter to replace the whole map, then read the result through parameter.
 * An enum constant exists only once per process, so that map is shared by every piece of code that
 * refers to the same constant. Entries remain from one use to the next until they are overwritten
 * or setParameter clears them.
 */
package app.analytics

//IMPORTANT: "Do not change the official tracking event names".
enum class TrackingEvent(val eventName: String) {
    /**
     * eventName is the only data fixed per constant at construction. The strings mix styles (title
     * case with spaces, joined words such as CategoryDetail, snake_case, and a w_ prefix further
     * down), so the string cannot be derived from the constant name and must be read through
     * eventName.
     */
    VIEW_INTRO("View Intro"),
    VIEW_LOGIN("View Login"),
    VIEW_JOIN("View join"),
    VIEW_HOME("View Home"),
    VIEW_CATEGORY("View Category"),
    VIEW_MEMBERSHIP_CHANGE("View Membership Change Intro"),
    VIEW_CATEGORY_DETAIL("View CategoryDetail"),
    VIEW_WISH("View Wish"),
    VIEW_WATCHING("View Watching"),
    VIEW_WATCHED("View Watched"),
    VIEW_MY_PAGE("View MyPage"),
    VIEW_SEARCH("View Search"),
    VIEW_LIMIT_COUNTRY("View Limit Country"),
    FORCE_UPDATE("Force Update"),
    VIEW_SETTING_ACCOUNT("View SettingAccount"),
    VIEW_SETTING_PLAYER("View SettingPlayer"),
    VIEW_FAQ("View FAQ"),
    VIEW_PROMO("View Promotion Event"),
    VIEW_NOTICE("View Notice"),
    VIEW_ADULT("View Adult Verification"),
    VIEW_HOLD_UNSUBSCRIBE("View HoldUnsubscribe"),
    VIEW_HOLD_TERMINATE_ACCOUNT("View HoldTerminateAccount"),
    VIEW_PURCHASE_SUCCESS_SIGN_UP("View Purchase Success Sign Up"),
    CLICK_LOGIN("Click LogIn"),
    CLICK_LOGIN_PLATFORM("Click Login Platform"),
    CLICK_LOGIN_WITH_OTHER_OPTIONS("Click Login with Other Options"),
    CLICK_EXPLORE("Click Explore"),
    CLICK_FREE_TRIAL("Click Free Trial"),
    VIEW_PROCEED_PAYMENT("View Proceed Payment"),
    CLICK_DO_IT_LATER("Click Do It Later"),
    CLICK_RETRY_PAYMENT("Click Retry Payment"),
    CLICK_UPGRADE_TICKET("Click Upgrade Ticket"),
    UPGRADE_TICKET_COMPLETE("Upgrade Ticket Complete"),
    UPGRADE_TICKET_START("Upgrade Ticket Start"),
    UPGRADE_TICKET_FAIL("Upgrade Ticket Fail"),
    CLICK_SUB_CATEGORY_DETAIL("Click SubCategoryDetail"),
    SETUP_PARENTAL_PIN("Setup Parental Pin"),
    VIEW_OTP("View Otp"),
    CLICK_CANCEL_OTP("Click Cancel Otp"),
    CLICK_DELAY_OTP("Click Delay Otp"),
    OTP_TIMEOUT("Otp Timeout"),
    SUCCESS_VERIFY_ADULT("Success Adult Verification"),
    SUCCESS_VERIFY_BUT_NOT_ADULT("Success Verified but not Adult"),
    FAIL_VERIFY_ADULT("Fail Adult Verification"),
    TRY_LOGIN("Try Login"),
    CONFIRM_NEW_AGREEMENT("Confirm New Agreement for ExampleService"),
    SHOW_SMART_LOCK_POP_UP("Show Smart Lock Pop Up"),
    SUCCESS_SIGN_UP("Join Success"),
    COMPLETE_RESET_PASSWORD("ResetPassword Complete"),
    CLICK_PAY_IAB("Click Start Payment With IAB"),
    CLICK_MEMBERSHIP_CHANGE_IAB("Click Start Membership Change With IAB"),
    FAIL_PAYMENT("Payment Fail"),
    CLICK_RESTORE("Click Restore Payment"),
    PAYMENT_COMPLETE("Payment Complete"),
    MEMBERSHIP_CHANGE_COMPLETE("Membership Change Complete"),
    COMPLETE_RESTORE("Restore Payment Complete"),
    SHOW_UNSUBSCRIBE_POPUP_OUT_OF_WEBVIEW("Show Unsubscribe PopUp Out of WebView"),
    VIEW_RETRY_PAYMENT("View Retry Payment"),
    CLICK_CHANGE_PAYMENT("Click Change Payment"),
    UNSUBSCRIBE("Unsubscribe"),
    RESUBSCRIBE("Resubscribe"),
    FREE_TO_PAY_CONVERSION("Free to Pay Conversion"),
    CLICK_PREVIEW("Click Preview Popup"),
    GESTURE_BRIGHTNESS("Gesture Brightness"),
    GESTURE_VOLUME("Gesture Volume"),
    CLICK_ALL_WISH("Click AllBtn in MyPage - Wish"),
    CLICK_ALL_WATCHED("Click AllBtn in MyPage - Watched"),
    CLICK_ALL_WATCHING("Click AllBtn in MyPage - Watching"),
    CLICK_HOME_BANNER("Click HomeBanner"),
    /**
     * Each viewing threshold and the end of the banner video is its own constant with its own name
     * string, so a new threshold needs a new constant rather than a parameter value.
     */
    WATCH_VIDEO_BANNER_OVER_2_SEC("Watch VideoBanner Over 2 seconds"),
    WATCH_VIDEO_BANNER_OVER_5_SEC("Watch VideoBanner Over 5 seconds"),
    WATCH_VIDEO_BANNER_OVER_10_SEC("Watch VideoBanner Over 10 seconds"),
    WATCH_VIDEO_BANNER_END("Watch VideoBanner End"),
    CHOOSE_SHARE_DETAIL_CONTENT_APP("Choose Share ContentDetail App"),
    SUCCESS_SHARE_DETAIL("Success Share ContentDetail"),
    CLICK_ENABLE_SHOW_QUOTE_ON_SETTING("Click Enable Show Quote on Setting"),
    CONFIRM_TERMINATE_ACCOUNT("Confirm Terminate Account"),
    CLICK_ENABLE_AUTO_SKIP("Click Enable Auto Skip Opening"),
    CLICK_ENABLE_SHOW_NEXT_EPISODE_POPUP("Click Enable Show Next Episode Popup"),
    SEARCH("Search"),
    RATE("Rate"),
    LOGOUT("Logout"),
    CLICK_FORCE_UPDATE("Click Update"),
    SERVER_ERROR("Server Error"),
    CLEAR_CACHE("Clear Cache"),
    PLAY_AFTER_LAUNCH("Play After Launch"),
    EXIT_AFTER_LAUNCH("Exit After Launch"),
    TURN_ON_KIDS_MODE("Turn On Kids Mode"),
    ENTER_PICTURE_IN_PICTURE_MODE("Enter Picture in Picture Mode"),
    START_DOWNLOAD("Start Download"),
    DOWNLOAD_COMPLETE("Download Complete"),
    DOWNLOAD_ERROR("Download Error"),
    CLICK_DOWNLOAD_BUTTON("Click Download Button"),
    CLICK_STOP_DOWNLOAD("Click Stop Download"),
    CLICK_DOWNLOAD_RETRY("Click Download Retry"),
    CLICK_DELETE_DOWNLOAD("Click Delete Download"),
    SHOW_DOWNLOAD_ERROR_POPUP("Show Download Error Popup"),
    SHOW_DOWNLOAD_LIMIT_UPGRADABLE_POPUP("Show Download Limit Upgradable Popup"),
    CLICK_UPGRADE_FROM_DOWNLOAD_UPGRADABLE_POPUP("Click Upgrade from Download Upgradable Popup"),
    SET_EMAIL_PW_START("Start Set Email Password"),
    SET_EMAIL_PW_FAIL("Fail Set Email Password"),
    SET_EMAIL_PW_SUCCESS("Success Set Email Password"),
    BUFFERING("Buffering"),
    CLICK_PROFILE("Click Profile"),
    CLICK_EDIT_PROFILE("Click Edit Profile"),
    CLICK_EDIT_PROFILE_DETAIL("Click Edit Profile Detail"),
    CLICK_ADD_PROFILE("Click Add Profile"),
    CHANGE_PROFILE_IMAGE("Change Profile Image"),
    CLICK_DELETE_PROFILE("Click Delete Profile"),
    SHOW_REJECT_PLAY("Show Reject Play"),
    CLICK_PROFILE_SHARE("Click Share Profile"),
    CHOOSE_SHARE_PROFILE_APP("Choose Share Profile App"),
    SUCCESS_SHARE_PROFILE("Success Share Profile"),
    SHOW_SHARE_PROFILE_TOOLTIP("Show Share Profile Tooltip"),
    SHOW_SHARE_BANNER("Show Share Banner"),
    CLICK_REFERRAL("Click Referral"),
    CLICK_BUTTON_IMMEDIATE_PAYMENT_WARN_POP_UP("Click Button Immediate Payment Warn Pop Up"),
    SHOW_ALREADY_HAVE_TICKET_POP_UP("Show Already Have Ticket Pop Up"),
    /**
     * These strings switch to lowercase snake_case, unlike the spaced title-case form above.
     * eventName carries each string exactly as written, so the style difference stays part of the
     * value.
     */
    FCM_OPEN("fcm_open"),
    FCM_FOREGROUND("fcm_foreground"),
    SHOW_BLOCK_TO_SUBSCRIBE("Show Block To Subscribe"),
    CLICK_BLOCK_TO_SUBSCRIBE_FAQ("Click Block To Subscribe FAQ"),
    CLICK_BLOCK_TO_SUBSCRIBE_CLOSE("Click Block To Subscribe Close"),
    CLICK_BLOCK_TO_SUBSCRIBE_SUBSCRIBE("Click Block To Subscribe Subscribe"),
    CHANGE_EPISODE("Change Episode"),
    CLICK_SEASON_AND_EPISODE("click_season_and_episode"),
    JOIN_START("join_start"),
    JOIN_FAIL("join_fail"),
    JOIN_COMPLETE("join complete"),
    LOG_IN_START("log_in_start"),
    LOG_IN_FAIL("log_in_fail"),
    LOG_IN_COMPLETE("log_in_complete"),
    AGE_VERIFICATION_START("age_verfication_start"),
    AGE_VERIFICATION_FAIL("age_verification_fail"),
    AGE_VERIFICATION_COMPLETE("age_verification_complete"),
    CLICK_SUBSCRIBE("click_subscribe"),
    CLICK_LOG_OUT("click_log_out"),
    /**
     * The strings from here to REACTION use the w_ prefix, as do many of the KEY_ constants below,
     * such as KEY_TARGET and KEY_PATH.
     */
    CLICK("w_click"),
    REFRESH("w_refresh"),
    VIEW("w_view"),
    SHARE("w_share"),
    EXPOSED_CELLS("w_exposed_cells"),
    NO_RESULT("w_no_result"),
    PLAY("w_play"),
    FOCUS("w_focus"),
    SHOW("w_show"),
    PLAY_END("w_play_end"),
    CHANGE_PLAYER_MODE("w_change_player"),
    CAST_CONNECTED("w_connect_external"),
    REACTION("w_reaction"),
    SUBSCRIBE("w_subscribe"),
    LOGIN("w_login"),
    CLICK_SHARE_STAFFMADE("Click Share Staffmade"),
    CHOOSE_SHARE_STAFFMADE("Choose Share Staffmade App"),
    /**
     * The semicolon after the last constant is required by Kotlin because the enum body goes on to
     * declare a companion object and members.
     */
    UPDATE_USER_PROPERTY("update_user_property");

    /**
     * Every key here is a const val String, so its text is inlined at each use site. Editing one
     * changes the key text at every call that passes it to addParameter or puts it in a map given
     * to setParameter.
     */
    companion object {
        //IMPORTANT - Do Not change the parameters name
        const val KEY_ACTION = "action"
        const val KEY_AFTER = "after"
        const val KEY_AT = "at"
        const val KEY_BANNER_TYPE = "banner_type"
        const val KEY_BUTTON = "button"
        const val KEY_BY = "by"
        const val KEY_CATEGORY = "category"
        /**
         * Keys come in two spellings: plain ones such as content_code and w_-prefixed ones such as
         * w_content_code. The *_NEW constants (KEY_CONTENT_CODE_NEW, KEY_CONTENT_TYPE_NEW,
         * KEY_REFERRER_NEW) share a base name with an unprefixed key but hold a different string,
         * so the two are separate map keys and never overwrite each other.
         */
        const val KEY_CELL_INDEX = "w_cell_index"
        const val KEY_CELL_TYPE = "w_cell_type"
        const val KEY_CHOICE = "choice"
        const val KEY_CODEC = "codec"
        const val KEY_COMMENTARY = "w_commentary"
        const val KEY_CONTENT_CODE = "content_code"
        const val KEY_CONTENT_CODE_NEW = "w_content_code"
        const val KEY_CONTENT_TYPE = "content_type"
        const val KEY_CONTENT_TYPE_NEW = "w_content_type"
        const val KEY_CONTROL = "control"
        const val KEY_CURRENT_TICKET_TYPE = "current_ticket_type"
        const val KEY_DATA_SAVE_MODE = "data_save_mode"
        const val KEY_DEVICE_NAME = "device_name"
        const val KEY_DOMAIN_TYPE = "w_domain_type"
        const val KEY_DURATION = "duration"
        const val KEY_ELAPSED_RATIO = "w_elapsed_ratio"
        const val KEY_EPISODE_CODE = "episode_code"
        const val KEY_EPISODE_NUMBER = "w_episode_number"
        /**
         * The constant name and its text differ here: KEY_ERROR_TYPE stores the key "error", and
         * the map only ever sees that string.
         */
        const val KEY_ERROR_TYPE = "error"
        const val KEY_EVENT_ID = "w_event_id"
        const val KEY_EXTERNAL_LINK_REFERER = "external_link_referer"
        const val KEY_FEATURING_ID = "w_featuring_id"
        const val KEY_FILENAME = "filename"
        const val KEY_FILTER_TYPE = "w_filter_type"
        const val KEY_FROM = "from"
        const val KEY_HOST_ONLY = "w_host_only"
        const val KEY_ID = "id"
        const val KEY_INDEX = "index"
        const val KEY_INPUT = "input"
        const val KEY_IS_AUTO = "w_is_auto"
        const val KEY_IS_LOGIN = "w_is_login"
        const val KEY_IS_TVOD = "w_is_tvod"
        const val KEY_LABEL = "label"
        const val KEY_LANGUAGE = "language"
        const val KEY_LINK = "w_link"
        const val KEY_LOGGED_IN = "logged_in"
        const val KEY_MAPPING_SOURCE = "w_mapping_source"
        const val KEY_MODAL_TYPE = "w_modal_type"
        const val KEY_MODE = "mode"
        const val KEY_MORE_TITLE = "moretitle"
        const val KEY_NETWORK_STATUS = "network_status"
        const val KEY_NOTICE_ID = "w_notice_id"
        const val KEY_NOTICE_TYPE = "w_notice_type"
        const val KEY_PAID = "paid"
        const val KEY_PARTY_ID = "w_party_id"
        const val KEY_PATH = "w_path"
        const val KEY_PERSON_CODE = "w_person_code"
        const val KEY_PIP = "pip"
        const val KEY_PREV_TICKET_TYPE = "previous_ticket_type"
        const val KEY_PRODUCT_ID = "product_id"
        const val KEY_PROFILE_TYPE = "profile_type"
        const val KEY_PUBLIC = "w_public"
        const val KEY_PURCHASED_COUNT = "w_purchased_count"
        const val KEY_PURCHASE_TYPE = "w_purchase_type"
        const val KEY_QUALITY = "quality"
        const val KEY_QUERY = "query"
        const val KEY_REFERER = "referer"
        const val KEY_REFERRER_NEW = "w_referrer"
        const val KEY_RELATION_CONTENT_TYPE = "w_cell_relation_content_type"
        const val KEY_RELATION_ID = "w_cell_relation_id"
        const val KEY_RELATION_TYPE = "w_cell_relation_type"
        const val KEY_REMY_RES_ID = "w_root_remy_res_id"
        const val KEY_RESERVE = "w_reserve"
        const val KEY_ROW = "w_row"
        const val KEY_ROW_INDEX = "w_row_index"
        const val KEY_SALES_COUNT = "w_sales_count"
        const val KEY_SECONDS = "seconds"
        const val KEY_SECOND_SUBTITLE_POSITION = "second_subtitle_position"
        const val KEY_SELECTED_AUDIO = "selected_audio"
        const val KEY_SELECTED_SUBTITLE = "selected_subtitle"
        const val KEY_SERVICE = "service"
        const val KEY_SHARE_TYPE = "w_share_type"
        const val KEY_SOD_STATUS = "w_sod_status"
        const val KEY_STATE = "state"
        const val KEY_STATUS = "w_status"
        const val KEY_SUBS_ID = "subscription_id"
        const val KEY_SUBTITLE = "subtitle"
        const val KEY_SUBTITLE_SIZE = "subtitle_size"
        const val KEY_SUB_TARGET = "w_sub_target"
        const val KEY_TARGET = "w_target"
        const val KEY_TICKET_TYPE = "ticket_type"
        const val KEY_TITLE = "title"
        const val KEY_TO = "to"
        const val KEY_TOD_STATUS = "w_tod_status"
        const val KEY_TUTORIAL = "tutorial"
        const val KEY_TYPE = "type"
        const val KEY_URL = "url"
        const val KEY_USER_TYPE = "w_user_type"
        const val KEY_VALUE = "w_value"
        const val KEY_WHEN = "when"
        const val KEY_WHERE = "where"
        const val KEY_WHICH = "which"
    }

    /**
     * This is the backing store for every parameter of this one constant. It is created once when
     * the enum class initializes and is never replaced, only mutated. Values are nullable, so a
     * key can be present with a null value, and containsKey then still returns true. That case is
     * distinct from a key that is absent.
     */
    private val mParameter = mutableMapOf<String, String?>()
    /**
     * This returns the same map object typed as a read-only Map, not a copy. A caller that keeps
     * this reference will see every later addParameter or setParameter change made by any other
     * code using the same constant.
     */
    val parameter: Map<String, String?> get() = mParameter

    /**
     * Inserts or overwrites one entry and returns the same constant so calls can chain. For
     * example, SEARCH.addParameter(KEY_QUERY, "abc").addParameter(KEY_FROM, null) leaves query=abc
     * and from=null. Writing a key twice keeps only the last value. Entries set earlier by any
     * caller stay in place unless the same key is written again.
     */
    fun addParameter(key: String, value: String?): TrackingEvent {
        mParameter[key] = value
        return this
    }

    /**
     * Replaces every entry instead of merging. The map is emptied first and then filled from the
     * argument. Passing null or an empty map leaves the constant with no parameters, which is how
     * values left over from an earlier use are dropped.
     */
    fun setParameter(parameter: Map<String, String?>?): TrackingEvent {
        // Clearing before the copy means keys that are absent from the new map do not survive. For
        // example, a prior {a=1, b=2} with the argument {b=3} ends as {b=3}, not {a=1, b=3}.
        mParameter.clear()
        // putAll copies the entries into mParameter, so later changes to the caller's map do not
        // appear here. A null argument skips the copy and leaves the map empty after the clear
        // above.
        parameter?.let { mParameter.putAll(it) }
        return this
    }
}
