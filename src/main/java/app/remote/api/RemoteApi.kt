/*
 * Retrofit interface of blocking or callback-style endpoints, grouped by the comments inside it.
 * Every method takes its route from the caller through an encoded @Path placeholder, so the
 * interface fixes only the HTTP verb, where parameters travel and which model the reply is parsed
 * into. Each method returns a Retrofit Call that sends nothing until the caller executes or
 * enqueues it, and one Call can run only once. Parameters go either into the URL through @QueryMap
 * or into a form body through @FormUrlEncoded with @FieldMap or @Field.
 */
package app.remote.api

import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.base.LegacyBaseResult
import com.lorsatra.remote.base.SuccessResponse
import com.lorsatra.remote.billing.Validate
import com.lorsatra.remote.comment.NormalCommentsResponse
import com.lorsatra.remote.content.episode.TvEpisodesResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.CheckIntroData
import com.lorsatra.remote.model.ConvertibleResponse
import com.lorsatra.remote.model.Devices
import com.lorsatra.remote.model.DownloadableDevice
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.remote.model.PingResponse
import com.lorsatra.remote.model.PlayableResponse
import com.lorsatra.remote.model.PurchasedItemData
import com.lorsatra.remote.model.ShareMessageData
import com.lorsatra.remote.model.DraverixContractInfo
import com.lorsatra.remote.model.SubscriptionIdData
import com.lorsatra.remote.model.SubscriptionIdsData
import com.lorsatra.remote.model.TestStreams
import com.lorsatra.remote.model.ValidateField
import com.lorsatra.remote.model.content.ContentList
import com.lorsatra.remote.model.content.ContentsListData
import com.lorsatra.remote.model.content.LatestWatchingContent
import com.lorsatra.remote.model.content.OneTimeToken
import com.lorsatra.remote.model.items.CategoriesListData
import com.lorsatra.remote.model.items.Episodes
import com.lorsatra.remote.model.items.IntroItems
import com.lorsatra.remote.model.onborading.ContentRatingListResponse
import com.lorsatra.remote.model.onborading.content.RatingResponse
import com.lorsatra.remote.model.wrapper.UserWrapper
import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.remote.otp.OtpDelayResponse
import com.lorsatra.remote.otp.OtpVerificationResponse
import com.lorsatra.remote.party.response.chat.ChatUserResponse
import com.lorsatra.remote.party.response.party.AgoraTokenResponse
import com.lorsatra.remote.party.response.party.BrowsePartiesResponse
import com.lorsatra.remote.party.response.party.MakePartyResponse
import com.lorsatra.remote.party.response.party.PartyAbleResponse
import com.lorsatra.remote.party.response.party.PartyShareAssetResponse
import com.lorsatra.remote.party.response.party.PlayTargetDataResponse
import com.lorsatra.remote.region.Region
import com.lorsatra.remote.setting.SettingResponse
import com.lorsatra.remote.setting.TermsResponse
import com.lorsatra.remote.draverix.DraverixIntro
import com.lorsatra.remote.tv.bridge.TvBridge
import com.lorsatra.remote.tv.content.TvEpisodeCodes
import com.lorsatra.remote.tv.home.TvHomeRecommendationListData
import com.lorsatra.remote.tv.purchase.plan.PurchasablePlans
import com.lorsatra.remote.tv.purchase.plan.PurchasableTickets
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.remote.wallpaper.Wallpaper
import app.content.PartyDetailResponse

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. Because each template is
 * "/{path}" or "/{api}" with encoded = true, slashes in the argument are kept, so one method can
 * reach a multi-segment route. The leading slash resolves against the base URL's host root, so for
 * example getRegion("v1/region") requests /v1/region.
 */
interface RemoteApi {

    @GET("/{path}")
    fun getRegion(@Path("path", encoded = true) path: String): Call<Region>

    /**
     * Bodyless POST with no parameters; anything the server needs must already be in the path, and
     * the reply is read as the generic BaseResponse.
     */
    @POST("/{api}")
    fun adId(@Path("api", encoded = true) api: String): Call<BaseResponse>

    /**
     * Generic POST for any route that answers with BaseResponse; generalDelete, generalPut and
     * generalGet are the same shape for other verbs.
     */
    @POST("/{api}")
    fun generalPost(@Path("api", encoded = true) path: String): Call<BaseResponse>

    @DELETE("/{api}")
    fun generalDelete(@Path("api", encoded = true) path: String): Call<BaseResponse>

    /**
     * Same signature and reply type as generalDelete, so which route is hit depends entirely on
     * the path passed in.
     */
    @DELETE("/{path}")
    fun deleteStream(@Path("path", encoded = true) path: String): Call<BaseResponse>

    @PUT("/{path}")
    fun generalPut(@Path("path", encoded = true) path: String): Call<BaseResponse>

    /**
     * PATCH with no body whose reply is parsed as a UserResponse rather than BaseResponse.
     */
    @PATCH("/{path}")
    fun generalPatch(@Path("path", encoded = true) path: String): Call<UserResponse>

    /**
     * Form-encoded PUT: each map entry becomes a name=value pair in the request body, e.g.
     * mapOf("a" to "1", "b" to "2") sends a=1&b=2.
     */
    @FormUrlEncoded
    @PUT("/{path}")
    fun generalPutAndGetUser(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<UserResponse>

    @FormUrlEncoded
    @POST("/{path}")
    fun generalPostAndGetUser(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<UserResponse>

    @GET("/{path}")
    fun generalContents(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ContentsListData>

    @GET("/{path}")
    fun categories(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<CategoriesListData>

    @PUT("/{path}")
    fun convertVirtualKid(@Path("path", encoded = true) path: String): Call<UserResponse>

    @GET("/{path}")
    fun convertibleVirtual(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ConvertibleResponse>

    /**
     * PUT whose parameters travel in the query string, not a body, because no form annotation is
     * present.
     */
    @PUT("/{path}")
    fun convertVirtualUser(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<UserResponse>

    /**
     * Form POST whose reply is parsed as GroupMembers rather than a single user.
     */
    @FormUrlEncoded
    @POST("/{path}")
    fun addVirtualUser(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<GroupMembers>

    @FormUrlEncoded
    @PUT("/{path}")
    fun editVirtualUser(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<UserResponse>

    /**
     * No request body is sent, so the extra parameters go in the query string; the reply is parsed
     * as GroupMembers, like addVirtualUser.
     */
    @DELETE("/{path}")
    fun deleteVirtualUser(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<GroupMembers>

    /**
     * Bodyless GET for any route that answers with the generic BaseResponse.
     */
    @GET("/{path}")
    fun generalGet(@Path("path", encoded = true) path: String): Call<BaseResponse>

    // Group
    @GET("/{path}")
    fun groupMembers(@Path("path", encoded = true) path: String): Call<GroupMembers>

    /**
     * Reads a UserResponse, while groupMembers above reads the GroupMembers model.
     */
    @GET("/{path}")
    fun groupAddable(@Path("path", encoded = true) path: String): Call<UserResponse>

    // Properties
    @GET("/{path}")
    fun getSetting(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SettingResponse>

    @GET("/{path}")
    fun getAgreementData(@Path("path", encoded = true) path: String): Call<TermsResponse>

    /**
     * intro and newIntro both take a caller-given route but parse different models, CheckIntroData
     * versus IntroItems.
     */
    @GET("/{path}")
    fun intro(@Path("path", encoded = true) path: String): Call<CheckIntroData>

    @GET("/{path}")
    fun newIntro(@Path("path", encoded = true) path: String): Call<IntroItems>

    // AndroidTV Bridge
    @GET("/{path}")
    fun getAndroidTvBridge(@Path("path", encoded = true) path: String): Call<TvBridge>

    // Draverix
    @GET("/{path}")
    fun getDraverixIntro(@Path("path", encoded = true) path: String): Call<DraverixIntro>

    @FormUrlEncoded
    @POST("/{path}")
    fun draverixPostContractId(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<DraverixContractInfo>

    @FormUrlEncoded
    @POST("/{path}")
    fun draverixConnectContractId(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<BaseResponse>

    /**
     * PATCH with a form body; it reads the same DraverixContractInfo type as
     * draverixPostContractId, which uses POST.
     */
    @FormUrlEncoded
    @PATCH("/{path}")
    fun draverixContractInfo(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<DraverixContractInfo>

    // Device
    @POST("/{path}")
    fun postDownloadDevice(@Path("path", encoded = true) path: String): Call<DownloadableDevice>

    @GET("/{path}")
    fun checkDownloadDevice(@Path("path", encoded = true) path: String): Call<DownloadableDevice>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/{path}", hasBody = true)
    fun deregisterDevices(
        @Path("path", encoded = true) path: String,
        @Field("ids[]") vararg params: String
    ): Call<BaseResponse>

    @GET("/{path}")
    fun getDevices(@Path("path", encoded = true) path: String): Call<Devices>

    // Party
    @GET("/{path}")
    fun getPartyShareAsset(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<PartyShareAssetResponse>

    /**
     * Bodyless GET whose reply is parsed as AgoraTokenResponse.
     */
    @GET("/{path}")
    fun getCommentaryToken(@Path("path", encoded = true) path: String): Call<AgoraTokenResponse>

    @GET("/{path}")
    fun getPartyable(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<PartyAbleResponse>

    /**
     * POST that carries its parameters only in the query string with an empty body; reserveChannel
     * has the identical shape and reply type.
     */
    @POST("/{path}")
    fun makeChannel(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<MakePartyResponse>

    @POST("/{path}")
    fun reserveChannel(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<MakePartyResponse>

    /**
     * cancelPartyReservation and deleteParty share verb, parameter style and SuccessResponse
     * reply, so only the path decides what the server does.
     */
    @DELETE("/{path}")
    fun cancelPartyReservation(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    @DELETE("/{path}")
    fun deleteParty(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    /**
     * followParty, unfollowParty and followUser all read a SuccessResponse; unfollowParty is the
     * DELETE form of this POST.
     */
    @POST("/{path}")
    fun followParty(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    @DELETE("/{path}")
    fun unfollowParty(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    @POST("/{path}")
    fun followUser(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    @GET("/{path}")
    fun browseParties(@Path("path", encoded = true) path: String): Call<BrowsePartiesResponse>

    @GET("/{path}")
    fun contentCodes(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ContentList>

    @GET("/{path}")
    fun episodeCodes(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<TvEpisodeCodes>

    @GET("/{path}")
    fun getSiblingEpisodes(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<Episodes>

    @GET("/{path}")
    fun getSiblingSeasons(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ContentsListData>

    @PUT("/{path}")
    fun changePartyContent(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    /**
     * The detail arrives inside the generic LegacyBaseResult, so callers unwrap it to reach
     * PartyDetailResponse.
     */
    @GET("/{path}")
    fun getPartyDetail(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<LegacyBaseResult<PartyDetailResponse>>

    @GET("/{path}")
    fun getPlayTargetData(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<PlayTargetDataResponse>

    @GET("/{path}")
    fun getChatUser(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ChatUserResponse>

    /**
     * Form POST whose map is sent in the request body and whose reply is parsed as ValidateField.
     */
    @FormUrlEncoded
    @POST("/{path}")
    fun validateField(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<ValidateField>

    // User
    @GET("/{path}")
    fun me(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<UserResponse>

    /**
     * Form POST, so unlike query-map POSTs such as dismiss, its parameters go in the request body.
     */
    @FormUrlEncoded
    @POST("/{path}")
    fun ping(
        @Path("path", encoded = true) path: String,
        @FieldMap params: Map<String, String>
    ): Call<PingResponse>

    @GET("/{path}")
    fun playable(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<PlayableResponse>

    /**
     * PUT with query parameters only; freeze and unfreeze below use the same shape but read a
     * SuccessResponse.
     */
    @PUT("/{path}")
    fun otpDelay(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<OtpDelayResponse>

    @POST("/{path}")
    fun dismiss(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<BaseResponse>

    // ㄴFreezing..
    @GET("/{path}")
    fun otp(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<OneTimePassword>

    @PUT("/{path}")
    fun freeze(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    @PUT("/{path}")
    fun unfreeze(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<SuccessResponse>

    /**
     * login and signUp both form-post their map to a caller-given route; login's reply is read as
     * LoginResponse and signUp's as UserWrapper.
     */
    @FormUrlEncoded
    @POST("/{api}")
    fun login(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<LoginResponse>

    @FormUrlEncoded
    @POST("/{api}")
    fun signUp(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<UserWrapper>

    /**
     * pend and pendCancel differ only by verb, POST versus DELETE, and both read a UserWrapper;
     * generalPendCancel sends the same DELETE but reads UserResponse.
     */
    @POST("/{api}")
    fun pend(@Path("api", encoded = true) api: String): Call<UserWrapper>

    @DELETE("/{api}")
    fun pendCancel(@Path("api", encoded = true) api: String): Call<UserWrapper>

    @DELETE("/{api}")
    fun generalPendCancel(@Path("api", encoded = true) api: String): Call<UserResponse>

    @POST("/{api}")
    fun deactivateUser(@Path("api", encoded = true) api: String): Call<BaseResponse>

    @DELETE("/{api}")
    fun logout(@Path("api", encoded = true) api: String): Call<BaseResponse>

    @GET("/{path}")
    fun getUserAction(@Path("path", encoded = true) path: String): Call<UserActionResponse>

    @POST("/{path}")
    fun agree(@Path("path", encoded = true) api: String): Call<BaseResponse>

    /**
     * POST with query parameters and no body, answered with a OneTimeToken.
     */
    @POST("/{path}")
    fun getOtt(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<OneTimeToken>

    @FormUrlEncoded
    @POST("/{api}")
    fun settingSNS(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<BaseResponse>

    @DELETE("/{api}")
    fun deleteSns(@Path("api", encoded = true) api: String): Call<BaseResponse>

    @GET("/{path}")
    fun evaluateWebtoon(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ContentRatingListResponse>

    /**
     * rate form-posts its map, while rateCancel below is a bodyless DELETE; both replies are
     * parsed as RatingResponse.
     */
    @FormUrlEncoded
    @POST("/{api}")
    fun rate(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<RatingResponse>

    @DELETE("/{api}")
    fun rateCancel(@Path("api", encoded = true) api: String): Call<RatingResponse>

    @FormUrlEncoded
    @POST("/{api}")
    fun iabPostToken(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<UserResponse>

    @FormUrlEncoded
    @POST("/{api}")
    fun iabValidate(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<Validate>

    @FormUrlEncoded
    @PUT("/{api}")
    fun profileSetting(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<UserResponse>

    @GET("/{path}")
    fun contentDetail(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<Content>

    /**
     * getIabId is overloaded: Kotlin picks this version when only a path is passed and the one
     * below when a parameter map is also given; both send a GET and read SubscriptionIdData.
     */
    @GET("/{path}")
    fun getIabId(@Path("path", encoded = true) path: String): Call<SubscriptionIdData>

    @GET("/{path}")
    fun getIabIds(@Path("path", encoded = true) path: String): Call<SubscriptionIdsData>

    @GET("/{path}")
    fun getIabId(@Path("path", encoded = true) path: String, @QueryMap params: Map<String, String>): Call<SubscriptionIdData>

    @GET("/{path}")
    fun getPurchasedIabId(@Path("path", encoded = true) path: String): Call<PurchasedItemData>

    @POST("/{api}")
    fun retryPay(@Path("api", encoded = true) api: String): Call<UserResponse>

    /**
     * postDefault overloads: this one sends the map as a form body, the next sends an empty POST;
     * both read BaseResponse.
     */
    @FormUrlEncoded
    @POST("/{api}")
    fun postDefault(@Path("api", encoded = true) api: String, @FieldMap params: Map<String, String>): Call<BaseResponse>

    @POST("/{api}")
    fun postDefault(@Path("api", encoded = true) api: String): Call<BaseResponse>

    /**
     * Bodyless POST whose reply is parsed as UserResponse.
     */
    @POST("/{api}")
    fun userDevices(@Path("api", encoded = true) api: String): Call<UserResponse>

    // TV
    @GET("/{path}")
    fun episodes(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<TvEpisodesResponse>

    @GET("/{path}")
    fun latestWatchingContent(@Path("path", encoded = true) path: String): Call<LatestWatchingContent>

    @GET("/{path}")
    fun normalComments(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<NormalCommentsResponse>

    @GET("/{path}")
    fun getWallpaper(@Path("path", encoded = true) path: String): Call<Wallpaper>

    @GET("/{path}")
    fun tvHomeRecommendations(@Path("path", encoded = true) path: String): Call<TvHomeRecommendationListData>

    // otp
    @FormUrlEncoded
    @POST("/{api}")
    fun otpVerification(
        @Path("api", encoded = true) api: String,
        @FieldMap params: Map<String, String>
    ): Call<OtpVerificationResponse>

    @GET("/{path}")
    fun streamTest(@Path("path", encoded = true) path: String): Call<TestStreams>

    @GET("/{path}")
    fun getTvPurchasablePlans(@Path("path", encoded = true) path: String): Call<PurchasablePlans>

    /**
     * PUT with query parameters and no body, answered with the generic BaseResponse.
     */
    @PUT("/{path}")
    fun upgradeTvInicisTicket(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<BaseResponse>

    /**
     * Takes a query map, unlike getTvPurchasablePlans, and reads PurchasableTickets.
     */
    @GET("/{path}")
    fun getTvPurchasableTickets(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<PurchasableTickets>

    // Email
    @POST("/{path}")
    fun findPassword(
        @Path("path", encoded = true) path: String,
        @QueryMap params: Map<String, String>
    ): Call<ShareMessageData>
}
