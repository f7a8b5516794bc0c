/*
 * Prepares creatives before they are used. Creatives of the Covi video SDK kind are filled in
 * asynchronously by loading an ad through the agent's SDK; VAST and direct video creatives are
 * rejected as deprecated; all others pass through unchanged. For a Covi creative, update makes a
 * fresh 32-character key, checks that the SDK is integrated and that the restriction flag is
 * clear, then calls fillCreativeFromCovi. That method's listener writes the loaded ad's text into
 * the same creative object and emits it. A timeout sets isCoviRestricted, which makes every later
 * Covi update fail at once until init clears it.
 */
package com.zenvitec.selberen.benefit.core.ad.data.service

import com.zenvitec.selberen.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.models.AutoplayType
import com.zenvitec.selberen.benefit.core.models.Creative
import com.zenvitec.selberen.benefit.core.models.CreativeDirectVideo
import com.zenvitec.selberen.benefit.core.models.CreativeVastVideo
import com.zenvitec.selberen.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.core.utils.RandomUtils
import com.zenvitec.selberen.benefit.core.video.BuzzCoviAgent
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi
import com.zenvitec.lib.covi.BuzzCoviConfig
import com.zenvitec.lib.covi.BuzzCoviProfile
import com.zenvitec.lib.covi.BuzzCoviVideoAd
import com.zenvitec.lib.covi.BuzzCoviVideoAdError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Calendar

class CreativeSupplementServiceImpl(
    private val buzzCoviAgent: BuzzCoviAgent,
    private val selbeRenSessionRepository: SelbeRenSessionRepository,
) : CreativeSupplementService {

    private val randomUtils = RandomUtils()
    /**
     * Shared across every update call on this instance. It is set only by the timeout branch of
     * the load listener and cleared only by init.
     */
    var isCoviRestricted = false

    companion object {
        private fun toAutoPlay(type: AutoplayType) = when(type) {
            AutoplayType.ENABLED -> BuzzCoviConfig.AutoPlay.ENABLED
            AutoplayType.DISABLED -> BuzzCoviConfig.AutoPlay.DISABLED
            AutoplayType.ON_WIFI -> BuzzCoviConfig.AutoPlay.ON_WIFI
        }

        /**
         * Any gender other than MALE or FEMALE is sent as FEMALE. Age counts whole calendar years
         * and ignores the birthday: someone born 30 years before the current year is sent as 30.
         */
        private fun toBuzzCoviProfile(profile: UserProfile): BuzzCoviProfile {
            val gender = when(profile.gender) {
                UserProfile.Gender.MALE -> BuzzCoviProfile.Gender.MALE
                UserProfile.Gender.FEMALE -> BuzzCoviProfile.Gender.FEMALE
                else -> BuzzCoviProfile.Gender.FEMALE
            }
            val age = Calendar.getInstance().get(Calendar.YEAR) - profile.birthYear
            return BuzzCoviProfile(profile.adId, gender, age)
        }

        /**
         * It lives in the companion, so the owning service is passed in explicitly to reach its
         * agent, session repository and restriction flag.
         */
        private fun fillCreativeFromCovi(
            service: CreativeSupplementServiceImpl,
            creative: CreativeVideoSdkCovi,
            videoAdKey: String,
            emitter: SingleEmitter<Creative>,
        ) {
            service.buzzCoviAgent.get().loadAd(
                videoAdKey,
                BuzzCoviConfig(
                    toAutoPlay(AutoplayType.valueOf(creative.autoplay)),
                    creative.pcode,
                    creative.category
                ),
                toBuzzCoviProfile(service.selbeRenSessionRepository.getUserProfile()),
                object: BuzzCovi.BuzzCoviAdLoadListener {
                    override fun onLoaded(videoAd: BuzzCoviVideoAd) {
                        // The incoming creative is mutated in place, and that same instance is
                        // emitted. Callers therefore see the filled fields on the object they
                        // passed in.
                        with(creative) {
                            // set videoAdKey
                            this@with.videoAdKey = videoAdKey

                            // fill rest parameter values
                            title = videoAd.title
                            description = videoAd.description
                            iconUrl = videoAd.iconUrl
                            callToAction = videoAd.cta
                        }
                        emitter.onSuccess(creative)
                    }

                    // Only a TIMEOUT error sets the restriction flag; other errors fail just this
                    // creative. tryOnError does not raise an undeliverable-error if the subscriber
                    // has already disposed.
                    override fun onError(videoAdError: BuzzCoviVideoAdError) {
                        // if the error is timed out. Creatives create after that time should not be fetched from Covi
                        if (videoAdError.type == BuzzCoviVideoAdError.ErrorType.TIMEOUT) {
                            BuzzLog.e("CreativeSupplementServiceImpl", "Covi SDK is timed out. Rest Covi lineitems are not requested")
                            service.isCoviRestricted = true
                        }
                        emitter.tryOnError(Exception("An Error occurred while loading Covi ad: ${videoAdError.type} - ${videoAdError.message}"))
                    }
                }
            )
        }
    }

    /**
     * Clears the restriction so that Covi creatives can be requested again after an earlier
     * timeout.
     */
    override fun init() {
        isCoviRestricted = false
    }

    override fun update(creative: Creative): Single<Creative> {
        val type = creative.type
        if (type == Creative.Type.VIDEO_SDK_COVI && creative is CreativeVideoSdkCovi) {
            // generate unique videoAdKey and assign on the creative
            val videoAdKey = randomUtils.generateRandomAlphanumericString(32)

            // Integration is checked before the restriction flag, so a missing SDK is reported
            // even while the flag is set.
            return when {
                // 0. error if covi is not integrated
                !buzzCoviAgent.isIntegrated() -> {
                    Single.error(Exception("BuzzCovi is not integrated."))
                }

                // 1. error if coviRestricted is true
                isCoviRestricted -> {
                    Single.error(Exception("Covi lineitem is restricted."))
                }

                // 2. agent is integrated and not restricted
                else -> {
                    // The SDK load starts only when the Single is subscribed. Each subscription
                    // triggers a new load that reuses the same key.
                    Single.create { emitter ->
                        // 3. request VS(covi) ad and fill CoviCreative accordingly
                        fillCreativeFromCovi(this, creative, videoAdKey, emitter)
                    }
                }
            }
        }

        // Reaching this point means the creative was not filled by the Covi branch. It is returned
        // unchanged only if it matches neither the VAST nor the direct video type or class; a
        // match on any one of the four checks leads to the deprecation error below.
        if (Creative.Type.VAST != type && creative !is CreativeVastVideo &&
            Creative.Type.VIDEO != type && creative !is CreativeDirectVideo
        ) {
            return Single.just(creative)
        }

        return Single.error(Exception("Creative is deprecated: type: ${creative.type}"))
    }
}
