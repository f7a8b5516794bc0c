package com.zenvitec.booster.internal.feature.campaign.domain.model

import java.io.Serializable

/**
 * Serializable, since a campaign screen is started with its type as an intent extra.
 * The name string is this type's label. Modular takes the label from its enum value, so several
 * Modular instances share a label with no Modular prefix.
 */
sealed class CampaignType(open val name: String) : Serializable {
    data class Modular(
        val modularCampaignType: ModularCampaignType,
        val component: ModularPageComponent,
    ) : CampaignType(modularCampaignType.value)

    data class Attendance(val component: AttendanceCampaignComponent) : CampaignType("attendance")
    data class AttendanceV2(val component: AttendanceCampaignComponentV2) : CampaignType("attendance_v2")
    data class Referral(val component: ReferralCampaignComponent) : CampaignType("referral") {
        /** The referral type as a plain value, for asking for the referral campaign by type. */
        companion object : CampaignType("referral")
    }
    data class Stamp(val component: StampCampaignComponent) : CampaignType("stamp")
    data class OptInMarketing(val component: OptInMarketingCampaignComponent) : CampaignType("opt_in_marketing")
    data class Result(val component: CampaignResultComponent) : CampaignType("result")
    /**
     * Keeps the received type inside the label, e.g. "deprecated(stamp)" for type "stamp".
     */
    data class Deprecated(val type: String) : CampaignType("deprecated($type)")
    /**
     * Single shared instance; it carries no component to render.
     */
    object Unknown : CampaignType("unknown")

    /**
     * Each value string is what a Modular campaign's name becomes.
     */
    enum class ModularCampaignType(val value: String) {
        Roulette("roulette"),
        ScratchLottery("scratch_lottery"),
        Web("web"),
        Unspecified("unspecified"),
    }
}
