/*
 * BuzzBoosterApi is a Retrofit service interface that describes the SDK's HTTP endpoints relative
 * to the configured base URL. Most calls put the app key into the path and identify the user with
 * a "buid" header. The event endpoints use a "Buzz-UUID" header instead, and the referral calls
 * send only a body. Responses come back as RxJava Single values that carry decoded DTOs.
 * Completable is used where only success or failure matters. Nothing is sent until the returned
 * Single or Completable is subscribed.
 */
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.infrastructure.dto.BannerResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.GifticonRemoteDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageItemResponseDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMTokenDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BuzzBoosterApi {
    /**
     * The config is fetched by app key alone, with no user header, so it can be requested before a
     * user is known.
     */
    @GET("sdk/{appKey}/config")
    fun fetchBuzzBoosterConfig(@Path("appKey") appKey: String): Single<BuzzBoosterConfigResponseDto>

    /**
     * A POST whose body selects which gifticons to issue; the response lists the resulting
     * gifticons.
     */
    @POST("sdk/{appKey}/gifticons/download")
    fun publishGifticon(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
        @Body publishGifticonRequestDto: PublishGifticonRequestDto
    ): Single<List<GifticonRemoteDto>>

    @GET("sdk/{appKey}/gifticons")
    fun fetchGifticons(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String,
    ): Single<List<GifticonRemoteDto>>

    /**
     * A single event is sent as a raw Gson JsonObject, so its field layout is decided by the
     * caller rather than by a DTO.
     */
    @POST("sdk/{appKey}/event")
    fun sendEvent(
        @Header("Buzz-UUID") buz_uuid: String,
        @Body jsonObject: JsonObject,
        @Path("appKey") appKey: String
    ): Completable

    /**
     * This is the batch counterpart of sendEvent. The JsonArray holds several event objects in one
     * request to "events" instead of "event".
     */
    @POST("sdk/{appKey}/events")
    fun sendEvents(
        @Header("Buzz-UUID") buz_uuid: String,
        @Body jsonArray: JsonArray,
        @Path("appKey") appKey: String
    ): Completable

    /**
     * The entry-point endpoints sit under an extra "v1" segment, unlike the unversioned
     * "sdk/{appKey}" routes.
     */
    @GET("sdk/v1/{appKey}/entrypoints/popup")
    fun fetchInAppMessages(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<InAppMessageItemResponseDto>>

    @GET("sdk/v1/{appKey}/entrypoints/list")
    fun fetchListEntryPoints(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
    ): Single<List<ListEntryPointDto>>

    /**
     * The campaign is chosen by a type string in the path, rather than by the id used in
     * fetchCampaign.
     */
    @GET("sdk/v1/{appKey}/campaign-type/{campaignType}")
    fun fetchCampaignWithType(
        @Path("appKey") appKey: String,
        @Path("campaignType") campaignType: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>

    @GET("sdk/v1/{appKey}/entrypoints/banner")
    fun fetchBanners(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<List<BannerResponseDto>>

    @GET("sdk/{appKey}/campaigns/{campaignId}")
    fun fetchCampaign(
        @Path("appKey") appKey: String,
        @Path("campaignId") campaignId: String,
        @Header("buid") buid: String
    ): Single<CampaignResponseDto>

    /**
     * With encoded = true, actionUrl is inserted without escaping. A server-supplied relative path
     * such as "campaigns/12/action" therefore keeps its slashes and resolves against the base URL.
     */
    @GET("{actionUrl}")
    fun sendCampaignAction(
        @Path("actionUrl", encoded = true) actionUrl: String,
        @Header("buid") buid: String,
    ): Single<CampaignPageResponseDto>

    /**
     * The whole path comes from the caller, unescaped, and the request carries no app key or buid.
     * Identification must travel in the body.
     */
    @POST("{verificationUrl}")
    fun verifyReferral(
        @Body referralVerificationRequestDto: ReferralVerificationRequestDto,
        @Path("verificationUrl", encoded = true) verificationUrl: String,
    ): Single<ReferralVerificationResultDto>

    /**
     * This follows the same pattern as verifyReferral: an unescaped caller-supplied path and a
     * body-only request.
     */
    @POST("{authorizationUrl}")
    fun authorizeReferral(
        @Body referralAuthorizationRequestDto: ReferralAuthorizationRequestDto,
        @Path("authorizationUrl", encoded = true) authorizationUrl: String,
    ): Single<ReferralAuthorizationResultDto>

    /**
     * Registers the push token for the user in the buid header; only success or failure is
     * reported.
     */
    @POST("sdk/{appKey}/token")
    fun sendToken(
        @Body pushSetDto: FCMTokenDto,
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Completable

    @GET("sdk/{appKey}/pointsystem/my-point")
    fun fetchPoint(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String
    ): Single<PointResponseDto>

    @GET("sdk/{appKey}/my-rewards")
    fun fetchMyRewards(
        @Header("buid") buid: String,
        @Path("appKey") appKey: String
    ): Single<MyRewardsRemoteDto>

    /**
     * Results are paged by the query parameter, so page 2 requests
     * "...point-redemption-history?page=2".
     */
    @GET("sdk/{appKey}/pointsystem/point-redemption-history")
    fun fetchPointRedemptionHistories(
        @Path("appKey") appKey: String,
        @Header("buid") buid: String,
        @Query("page") page: Int
    ): Single<List<PointRedemptionHistoryResponseDto>>
}
