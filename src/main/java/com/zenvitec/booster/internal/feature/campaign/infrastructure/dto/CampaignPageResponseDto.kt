package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.l_2
import cs.c_2
import io.reactivex.Single
import io.reactivex.SingleEmitter

// Campaign page response; mapped to CampaignDetails according to its page type
// or, when present, its modular page details.
data class CampaignPageResponseDto(
    @c_2("page_type")
    val pageType: String,
    @c_2("page_id")
    val pageId: String,
    @c_2("page_detail")
    val pageDetails: l_2,
    @c_2("page_details_v2")
    val modularPageDetails: l_2?,
) {

    /**
     * The mapper is created once per call, and the mapping runs on each subscription, not at this
     * call.
     */
    fun toSingleModel(): Single<CampaignDetails> {
        val mapper = CampaignDetailsMapper()

        return Single.create { emitter ->
            emitCampaignDetails(this, mapper, emitter)
        }
    }

    companion object {
        private fun emitCampaignDetails(response: CampaignPageResponseDto, mapper: CampaignDetailsMapper, emitter: SingleEmitter<CampaignDetails>) {
            try {
                // A non-empty modular page details object always takes precedence over the page
                // type; a null or empty one falls through to the page-type mapping.
                if (response.modularPageDetails != null && response.modularPageDetails.size() != 0) {
                    emitter.onSuccess(mapper.fromModularPageResponseDto(response))
                } else {
                    emitter.onSuccess(
                        when {
                            response.pageType == "custom_a_01" -> mapper.fromDeprecatedCampaign(response)
                            response.pageType == "custom_a_02" -> mapper.fromDeprecatedCampaign(response)
                            // Order matters: contains() checks are substring matches, so any page
                            // type containing "referral" is claimed here before the
                            // "opt_in_marketing" and "result" checks below.
                            response.pageType.contains("referral") -> mapper.fromReferralCampaignPageResponseDto(response)
                            response.pageType == "stamp_a_01" -> mapper.fromStampCampaignPageResponseDto(response)
                            response.pageType == "stamp_b_01" -> mapper.fromStampCampaignPageResponseDto(response)
                            response.pageType == "attendance_a_01" -> mapper.fromAttendanceCampaignPageResponseDto(response)
                            response.pageType == "attendance_c_01" -> mapper.fromAttendanceCampaignV2PageResponseDto(response)
                            response.pageType.contains("opt_in_marketing") -> mapper.fromOptInMarketingCampaignPageResponseDto(response)
                            // Reached only if no earlier branch matched, so a page type containing
                            // both "referral" and "result" maps as referral.
                            response.pageType.contains("result") -> mapper.fromCampaignResultPageResponseDto(response)
                            else -> mapper.fromUnknownCampaignPageResponseDto(response)
                        },
                    )
                }
            } catch (e: Exception) {
                // Any mapping exception still succeeds with the unknown-page model, so subscribers
                // never receive an error from this Single.
                emitter.onSuccess(mapper.fromUnknownCampaignPageResponseDto(response))
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    /**
     * Gson-mapped attendance page fields; nullable fields may be absent from the response.
     */
    data class AttendanceCampaignResponseDto(
        @c_2("toolbar_text")
        val toolbarText: String,
        @c_2("first_title")
        val firstTitle: String,
        @c_2("second_title")
        val secondTitle: String,
        @c_2("guide_message")
        val guideMessage: String,
        @c_2("button_text")
        val buttonText: String,
        @c_2("button_url")
        val buttonUrl: String,
        @c_2("button_enable")
        val buttonEnable: Boolean,
        @c_2("status_message")
        val statusMessage: String,
        @c_2("today")
        val today: String,
        @c_2("start_date")
        val startDate: String?,
        @c_2("end_date")
        val endDate: String?,
        @c_2("highlight_icon")
        val highlightIconUrl: String?,
        @c_2("calendar_description")
        val calendarDescription: List<String>,
        @c_2("attended_date")
        val attendedDate: List<String>,
        @c_2("highlighted_date")
        val highlightedDate: List<String>,
        @c_2("special_reward_dates")
        val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @c_2("notice")
        val notice: List<String>,
        @c_2("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
        @c_2("image_url")
        val imageUrl: String?,
    )
}
