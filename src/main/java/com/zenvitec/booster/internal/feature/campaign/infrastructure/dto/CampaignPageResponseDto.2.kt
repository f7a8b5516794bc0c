package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.google.gson.JsonElement
import cs.JsonFieldName
import java.text.ParseException

internal data class CampaignPageResponseDto(
    @JsonFieldName("page_id")
    private val pageId: String? = null,

    @JsonFieldName("page_details_v2")
    private val modularPageDetails: JsonElement? = null,

) {

    /**
     * Attendance calendar payload. The nullable fields may be absent from the response; the
     * non-null lists and strings are declared as always present, and a deserializer that skips
     * constructors can still leave them null at runtime.
     */
    data class AttendanceCampaignV2ResponseDto(
        @JsonFieldName("toolbar_text")
        val toolbarText: String,

        @JsonFieldName("button_text")
        val buttonText: String,

        @JsonFieldName("button_url")
        val buttonUrl: String,

        @JsonFieldName("button_enabled")
        val buttonEnable: Boolean,

        @JsonFieldName("today")
        val today: String,

        @JsonFieldName("start_date")
        val startDate: String?,

        @JsonFieldName("end_date")
        val endDate: String?,

        @JsonFieldName("highlight_icon")
        val highlightIconUrl: String?,

        @JsonFieldName("calendar_description")
        val calendarDescription: List<String>,

        @JsonFieldName("attended_dates")
        val attendedDate: List<String>,

        @JsonFieldName("highlighted_dates")
        val highlightedDate: List<String>,

        @JsonFieldName("special_reward_dates")
        val specialRewardDates: List<SpecialRewardDateResponseDto>?,

        @JsonFieldName("notice")
        val notice: List<String>,

        @JsonFieldName("first_image")
        val imageUrl: String?,

        @JsonFieldName("bottom_sheet")
        val bottomSheet: BottomSheetComponentResponseDto?,

        @JsonFieldName("banners")
        val imageBanner: List<ImageBannerItemResponseDto>?,

        @JsonFieldName("secret_rewards")
        val secretReward: List<SecretRewardResponseDto>?,

        @JsonFieldName("sharing")
        val sharing: SharingResponseDto?,

        @JsonFieldName("sharing_button")
        val sharingButton: SharingButtonResponseDto?,

        @JsonFieldName("ribbon_banners")
        val ribbonBanners: List<RibbonBannerResponseDto>?,
    )

    /**
     * One calendar day that carries a special reward icon and label; "date" is kept as the raw
     * string until toModel converts it.
     */
    data class SpecialRewardDateResponseDto(
        @JsonFieldName("date")
        val date: String,

        @JsonFieldName("image_url")
        val iconUrl: String,

        @JsonFieldName("label")
        val label: String,
    ) {
        // Returns null when the date string does not yield a calendar date.
        @Throws(ParseException::class)
        fun toModel(): SpecialRewardDate? {
            // The model is built only when CalendarDate.of returns a date, so callers must handle
            // null as well as a thrown ParseException.
            return CalendarDate.of(date)?.let {
                SpecialRewardDate(
                    date = it,
                    iconUrl = iconUrl,
                    label = label,
                )
            }
        }
    }

    /**
     * Payload for a custom campaign page. Button state uses two flags: buttonEnable and
     * buttonVisibility are read independently.
     */
    data class CustomCampaignResponseDto(
        @JsonFieldName("toolbar_text")
        val toolbarText: String,

        @JsonFieldName("image_url")
        val imageUrl: String,

        @JsonFieldName("button_text")
        val buttonText: String,

        @JsonFieldName("button_url")
        val buttonUrl: String,

        @JsonFieldName("button_enable")
        val buttonEnable: Boolean,

        @JsonFieldName("button_visibility")
        val buttonVisibility: Boolean,

        @JsonFieldName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
    )

}
