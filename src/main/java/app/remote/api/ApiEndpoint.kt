package app.remote.api

import retrofit2.Call

/**
 * The app's own backend calls. Each constant holds a path template whose `%s` are filled by [setApi]
 * (a lone `%s` takes a whole path handed over by the server) and the [RemoteApi] call that sends it.
 * The path is kept on the constant for the thread that set it, until that thread's next [setApi];
 * a request built on one thread carries its path to the thread that sends it.
 */
enum class ApiEndpoint(private val template: String) {
    ADD_VIRTUAL_USER("groups/virtual_users") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.addVirtualUser(path, params)
    },
    AD_ID("users/me/ad_id") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.adId(path)
    },
    AGREE("users/me/agreements") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.agree(path)
    },
    AGREEMENT("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getAgreementData(path)
    },
    ANDROID_TV_BRIDGE("android_tv/bridge/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getAndroidTvBridge(path)
    },
    BROWSE_PARTIES("parties") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.browseParties(path)
    },
    BUFFERING_STATS_V2("v2/stats/buffering") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.postDefault(path, params)
    },
    CATEGORY("categories") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.categories(path, params)
    },
    CHANGE_PARTY_CONTENT("parties/%s/content") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.changePartyContent(path, params)
    },
    CHAT_USER("parties/chat_user") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getChatUser(path, params)
    },
    CHECK_DOWNLOAD_DEVICE("users/me/download_device") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.checkDownloadDevice(path)
    },
    CONNECT_CONTRACT("draverix/contracts/connect") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.draverixConnectContractId(path, params)
    },
    CONTENT_CODES("contents") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.contentCodes(path, params)
    },
    CONTENT_DETAIL("contents/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.contentDetail(path, params)
    },
    CONVERT_KIDS_USER("users/me/convert_kid") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.convertVirtualKid(path)
    },
    CONVERT_VIRTUAL_USER("virtual_users/%s/convert") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.convertVirtualUser(path, params)
    },
    DEACTIVATE_USER("users/me/deactivate") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.deactivateUser(path)
    },
    DELETE_PARTY("parties/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.deleteParty(path, params)
    },
    DELETE_VIRTUAL_USER("api/groups/%s/member/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.deleteVirtualUser(path, params)
    },
    DEREGISTER_DEVICES("users/me/devices") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.deregisterDevices(path, *params.values.toTypedArray())
    },
    DEVICES("users/me/devices") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getDevices(path)
    },
    DOWNLOAD_PING("contents/%s/download_ping") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.ping(path, params)
    },
    EDIT_VIRTUAL_USER("virtual_users/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.editVirtualUser(path, params)
    },
    EMAIL_CONFIRM("users/me/email/confirm") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.postDefault(path, params)
    },
    FIND_PASSWORD("users/password/reset") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.findPassword(path, params)
    },
    FIRST_CONVERT_CACHE("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPost(path)
    },
    FREEZE("parties/%s/freeze") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.freeze(path, params)
    },
    GENERAL_CANCEL_PEND("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPendCancel(path)
    },
    GENERAL_CONTENTS("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalContents(path, params)
    },
    GENERAL_DELETE("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalDelete(path)
    },
    GENERAL_GET("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalGet(path)
    },
    GENERAL_PATCH("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPatch(path)
    },
    GENERAL_POST("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPost(path)
    },
    GENERAL_PUT("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPut(path)
    },
    GET_AVAILABLE_IAB_ID("iab/available") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getIabId(path, params)
    },
    GET_AVAILABLE_IAB_IDS("iab/available/all") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getIabIds(path)
    },
    GET_AVAILABLE_IAB_ID_FOR_CHANGE("iab/available/change") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getIabId(path, params)
    },
    GET_CONTRACT_INFO("draverix/contracts/info") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.draverixContractInfo(path, params)
    },
    GET_PURCHASED_IAB_ID("iab/purchased") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getPurchasedIabId(path)
    },
    GET_REGION("region") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getRegion(path)
    },
    GROUP_ADDABLE("groups/addable") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.groupAddable(path)
    },
    GROUP_MEMBERS("groups/members") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.groupMembers(path)
    },
    IAB_POST_TOKEN("iab/tokens") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.iabPostToken(path, params)
    },
    IAB_VALIDATE("iab/validate") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.iabValidate(path, params)
    },
    INTRO("intro") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.intro(path)
    },
    KID_CONVERTIBLE("users/me/kid_convertible") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.convertibleVirtual(path, params)
    },
    LATEST_WATCHING_CONTENT("users/me/latest_watching") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.latestWatchingContent(path)
    },
    EMAIL_LOGIN("sessions") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.login(path, params)
    },
    LOGOUT("sessions") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.logout(path)
    },
    MAKE_CHANNEL_V2("v2/parties") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.makeChannel(path, params)
    },
    ME("users/me") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.me(path, params)
    },
    NEW_INTRO("v2/intro") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.newIntro(path)
    },
    OTP("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.otp(path, params)
    },
    OTP_DELAY("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.otpDelay(path, params)
    },
    OTP_VERIFICATION("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.otpVerification(path, params)
    },
    OTT("users/me/ott") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getOtt(path, params)
    },
    PARTY_ABLE("parties/partyable") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getPartyable(path, params)
    },
    PARTY_CANCEL_RESERVATION("parties/%s/reservation") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.cancelPartyReservation(path, params)
    },
    PARTY_DETAIL("parties/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getPartyDetail(path, params)
    },
    PARTY_FOLLOW("parties/%s/follow") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.followParty(path, params)
    },
    PARTY_SHARE_ASSET("parties/%s/share_asset") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getPartyShareAsset(path, params)
    },
    PARTY_UNFOLLOW("parties/%s/follow") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.unfollowParty(path, params)
    },
    PEND("users/me/pend") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.pend(path)
    },
    PEND_CANCEL("users/me/pend") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.pendCancel(path)
    },
    PING_V2("v2/contents/%s/ping") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.ping(path, params)
    },
    PLAY_TARGET_CODE("parties/play_target") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getPlayTargetData(path, params)
    },
    POST_CONTRACT_ID("draverix/contracts") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.draverixPostContractId(path, params)
    },
    POST_DOWNLOAD_DEVICE("users/me/download_device") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.postDownloadDevice(path)
    },
    PROFILE_SETTING("users/me/profile") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.profileSetting(path, params)
    },
    RESERVE_PARTY("parties/reservations") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.reserveChannel(path, params)
    },
    RETRY_PAY("users/me/retry_pay") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.retryPay(path)
    },
    SESSION_FIELD_VALIDATE("users/validate/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.validateField(path, params)
    },
    SETTING_DISMISS("settings/dismiss") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.dismiss(path, params)
    },
    SETTING_GET("settings") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getSetting(path, params)
    },
    SIBLING_SEASONS_ALL("seasons/%s/siblings") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getSiblingSeasons(path, params)
    },
    SIGNUP_EMAIL("users") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.signUp(path, params)
    },
    SKY_LIFE_INTRO("draverix/intro") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getDraverixIntro(path)
    },
    SNS_DELETE("users/me/sns/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.deleteSns(path)
    },
    SNS_LOGIN("sessions/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.login(path, params)
    },
    SNS_SETTING("users/me/sns/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.settingSNS(path, params)
    },
    TV_CHANGEABLE_PLANS("tv/plans/changeable") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getTvPurchasablePlans(path)
    },
    TV_EXCHANGE_TICKET("tv/tickets/exchange") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.upgradeTvInicisTicket(path, params)
    },
    TV_GENERAL_POST_AND_GET_USER("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPostAndGetUser(path, params)
    },
    TV_GENERAL_PUT_AND_GET_USER("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.generalPutAndGetUser(path, params)
    },
    TV_HOME_RECOMMENDATIONS("tv/home/recommendations") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.tvHomeRecommendations(path)
    },
    TV_PURCHASABLE_PLANS("tv/plans") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getTvPurchasablePlans(path)
    },
    TV_PURCHASABLE_PLANS_BY_CUSTOM_PATH("%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getTvPurchasablePlans(path)
    },
    TV_PURCHASABLE_TICKETS("tv/tickets") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getTvPurchasableTickets(path, params)
    },
    UNFREEZE("parties/%s/unfreeze") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.unfreeze(path, params)
    },
    USER_DEVICES("users/me/devices") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.userDevices(path)
    },
    USER_FOLLOW("users/%s/follow") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.followUser(path, params)
    },
    VIRTUAL_USER_CONVERTIBLE("virtual_users/%s/convertible") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.convertibleVirtual(path, params)
    },
    WALLPAPER("wallpapers/%s") {
        override fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*> = api.getWallpaper(path)
    };

    private val paths = ThreadLocal<String>()

    var path: String
        get() = paths.get() ?: template
        set(value) = paths.set(value)

    /** Fills the template with [args] in order; a leading slash is dropped, as the calls add their own. */
    fun setApi(vararg args: String?): ApiEndpoint {
        path = (if (args.isEmpty()) template else template.format(*args)).removePrefix("/")
        return this
    }

    abstract fun getResponse(api: RemoteApi, params: Map<String, String>): Call<*>
}
