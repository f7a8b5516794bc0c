/*
 * Turns a click on a CreativeVideoSDK native ad into validated reward info, preferring a locally
 * stored copy. execute builds the click URL, then tries the local repository; a missing, invalid
 * or failing entry falls back to the remote path. The remote path sends the click through the
 * dispatcher, checks the answer, saves it under the same campaign id and emits it.
 */
package com.zenvitec.selberen.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.selberen.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.selberen.benefit.core.video.VideoEventDispatcher
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.selberen.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.selberen.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import io.reactivex.Single
import org.json.JSONObject

/**
 * CreativeVideoSDK를 사용하는 캠페인과 연결된 [NativeAd]을 클릭하고,
 * 클릭의 결과로 응답받은 [VideoRewardInfo]를 반환해주는 use case이다.
 */
class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val selbeRenSessionRepository: SelbeRenSessionRepository,
    internal val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>,
) {
    /**
     * CreativeVideoSdk를 사용하는 캠페인과 연결된 [NativeAd]을 클릭하고,
     * 클릭의 결과로 응답받은 [VideoRewardInfo]를 반환해주는 메서드다.
     * [NativeAd]에서 campaign id를 가져와 미리 저장해둔 [VideoSdkCoviRewardInfo]가 있는지 확인한다.
     * 없으면 [CreativeVideoSdkCovi]에 설정된 click url를 사용하여, CreativeVideoSDK 캠페인을 클릭하고 video 정보를 fetch해온다.
     *
     * @return [VideoRewardInfo]
     */
    fun execute(nativeAd: NativeAd, creativeVideoSdk: CreativeVideoSdkCovi): Single<VideoSdkCoviRewardInfo> {
        val campaignId = nativeAd.id
        val rawClickUrl = creativeVideoSdk.clickUrl
        val campaignExtra = nativeAd.ad.extra
        // A null extra map is serialized as an empty JSON object.
        val extra = JSONObject(campaignExtra ?: emptyMap<String, Any>()).toString()
        val payload = nativeAd.ad.payload ?: ""

        // TextUtils.isEmpty covers null and empty; the error comes as a Single, so callers see it
        // on subscription, not as a throw.
        return if (TextUtils.isEmpty(rawClickUrl)) {
            Single.error(IllegalStateException("Raw click url is empty"))
        } else {
            val userProfile = selbeRenSessionRepository.getUserProfile()
            // Without a user profile the URL is still built, with a null user id and device id 0.
            val clickUrl = ClickUrlBuilder(rawClickUrl)
                .campaignExtra(extra)
                .campaignPayload(payload)
                .packageName(context.packageName)
                .unitDeviceToken(userProfile?.userId)
                .deviceId(userProfile?.userDeviceId ?: 0)
                .build()

            // toInt matches the conversion used when saving, so entries are looked up under the
            // key they were stored with.
            videoRewardInfoLocalRepository.load(campaignId.toInt())
                .doOnSuccess { videoRewardInfo ->
                    if (!videoRewardInfo.isValid) {
                        // A throw in doOnSuccess becomes an onError signal, so an invalid cached
                        // entry takes the same remote fallback as a missing one.
                        throw InvalidCachedVideoRewardInfoException(videoRewardInfo)
                    }
                }
                .doOnError {
                    SelbeRenLogger.e(it, "An error(${it.javaClass.simpleName}) occurred while loading VideoSdkCoviRewardInfo.")
                }
                .onErrorResumeNext { fetchVideoSdkCoviRewardInfoFromRemote(clickUrl, campaignId) }
        }
    }

    // click url로 가져온 정보를 검증하고 로컬 저장소에 저장한 뒤 반환한다.
    internal fun fetchVideoSdkCoviRewardInfoFromRemote(clickUrl: String, campaignId: Long): Single<VideoSdkCoviRewardInfo> {
        return Single.create<VideoRequest> { emitter ->
            emitter.onSuccess(VideoRequest(clickUrl))
        }.flatMap { videoRequest ->
            fetchVideoRewardInfoFromRemote(videoRequest)
        }.map { videoRewardInfo ->
            if (videoRewardInfo is VideoSdkCoviRewardInfo && videoRewardInfo.isValid) {
                videoRewardInfo
            } else {
                throw InvalidRemoteVideoRewardInfoException(videoRewardInfo)
            }
        }.flatMap {
            // The value is emitted only after the save completes, so a failed save fails the fetch
            // despite a good remote answer.
            videoRewardInfoLocalRepository.save(campaignId.toInt(), it)
                .andThen(Single.just(it))
        }.doOnError { SelbeRenLogger.e(it, "An error(${it.javaClass.simpleName}) occurred while fetching VideoSdkCoviRewardInfo from remote.") }
    }

    internal fun fetchVideoRewardInfoFromRemote(videoRequest: VideoRequest): Single<VideoRewardInfo> {
        // Each subscription sends a new click request and adapts its listener to a Single.
        return Single.create { emitter ->
            videoEventDispatcher.requestClick(videoRequest, object : VideoRequest.Listener {
                override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
                    emitter.onSuccess(videoRewardInfo)
                }

                override fun onFailure(videoClickError: VideoClickError) {
                    // tryOnError keeps an error after disposal away from the global RxJava error
                    // handler.
                    emitter.tryOnError(videoClickError)
                }
            })
        }
    }

    companion object
}
