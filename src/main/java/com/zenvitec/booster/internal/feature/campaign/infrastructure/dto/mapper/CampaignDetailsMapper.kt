/*
 * Turns the raw JSON of a campaign page into the domain CampaignDetails. Each public from*
 * function reads the page JSON through the single shared Gson into that page's DTO class, builds
 * the page's component from the fields, and returns it with the page id, a CampaignType that wraps
 * the component, and an optional toolbar. Helpers hold the rules that several pages share:
 * calendarOf turns date strings into a Calendar, secretRewardOf builds the two-slot reward, and
 * removeFirstCharacter trims URLs. Apart from the Gson instance the mapper keeps no state between
 * calls, so its functions can be called in any order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent

/**
 * Drops exactly one leading character, whatever it is: "/event" gives "event" and "x" gives an
 * empty string. Button and action URLs go through it before they reach CampaignAction or
 * SecretRewardComponent.
 */
internal fun String.removeFirstCharacter(): String {
    // Without this guard, substring(1, 0) on an empty string would throw.
    return if (this.isEmpty()) {
        this
    } else {
        this.substring(startIndex = 1, endIndex = this.length)
    }
}

/**
 * Maps a campaign page response to its CampaignDetails, one function per page type. The page's
 * JSON (page_detail, or page_details_v2 for modular pages) is read into the matching nested DTO of
 * CampaignPageResponseDto; a parse or date error is thrown to the caller, which falls back to
 * fromUnknownCampaignPageResponseDto.
 */
class CampaignDetailsMapper {

    /**
     * One Gson instance serves every parse call of this mapper.
     */
    private val gson = Gson()

    /**
     * Gson throws when the element does not fit the target class. The exception leaves the from*
     * function uncaught.
     */
    private fun <T> JsonElement.parse(type: Class<T>): T = gson.fromJson(this, type)

    /**
     * A null text means the page gets no toolbar at all. The toolbar's second value is always null
     * here; only the V2 attendance page fills it.
     */
    private fun toolbarOf(text: String?): ToolbarComponent? = text?.let { ToolbarComponent(it, null) }

    /**
     * A missing notice list gives no Notice, while an empty list still gives an empty one.
     */
    private fun noticeOf(items: List<String>?): Notice? = items?.let { Notice(it) }

    /**
     * Requires modularPageDetails to be present: the !! throws NullPointerException when it is
     * null, before any component is built.
     */
    fun fromModularPageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        val dto = response.modularPageDetails!!.parse(CampaignPageResponseDto.ModularPageResponseDto::class.java)
        val layout = dto.pageConfig.layout
        // Each name maps to a list, so the same kind of component can appear more than once on the
        // page.
        val componentsByName = dto.mapOfComponentNameToComponents()
        // A name may stand several times in component_order: each use takes the next item of its list.
        val nextIndex = mutableMapOf<String, Int>()
        val components = mutableListOf<CampaignComponent>()
        // The order list decides both which components appear and where. For example, ["banner",
        // "blank", "banner"] takes banner item 0, blank height 0, then banner item 1. A name with
        // no item left at its index, or with no list at all, adds nothing and raises no error.
        layout.componentOrder.forEach { name ->
            val index = nextIndex[name] ?: 0
            nextIndex[name] = index + 1
            if (name == "blank") {
                // Blank entries are read from their own height list rather than from the component
                // map, and each height becomes a spacer.
                dto.blankComponentsHeight?.getOrNull(index)?.let { components.add(BlankComponent(it)) }
            } else {
                componentsByName[name]?.getOrNull(index)?.let { components.add(it.toModel()) }
            }
        }
        // The first matching check wins. A page holding both a roulette and a web component is
        // typed Roulette; a page with neither kind of component is Unspecified.
        val modularType = when {
            components.any { it is RouletteComponent } -> CampaignType.ModularCampaignType.Roulette
            components.any { it is ScratchLotteryComponent } -> CampaignType.ModularCampaignType.ScratchLottery
            components.any { it is WebComponent } -> CampaignType.ModularCampaignType.Web
            else -> CampaignType.ModularCampaignType.Unspecified
        }
        // The dialogs come from the layout, not from the component list.
        return CampaignDetails(
            id = response.pageId,
            type = CampaignType.Modular(modularType, ModularPageComponent(components, layout.getDialogs())),
            toolbar = toolbarOf(layout.toolbar?.text),
        )
    }

    /**
     * Only the toolbar text is read from the old page format. The raw page type string is kept in
     * the type so the caller can tell which old page it was.
     */
    fun fromDeprecatedCampaign(response: CampaignPageResponseDto): CampaignDetails {
        val dto = response.pageDetails.parse(CampaignPageResponseDto.CustomCampaignResponseDto::class.java)
        return CampaignDetails(response.pageId, CampaignType.Deprecated(response.pageType), toolbarOf(dto.toolbarText))
    }

    fun fromReferralCampaignPageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        // The verification and authorization URLs from the page travel into Referral, so later
        // code-checking calls use the URLs the page sent.
        val dto = response.pageDetails.parse(CampaignPageResponseDto.ReferralCampaignResponseDto::class.java)
        val component = ReferralCampaignComponent(
            campaignInfo = CampaignInfo(dto.firstTitle, dto.secondTitle, dto.guideMessage),
            campaignReferral = CampaignReferral(
                code = dto.code,
                codeDescription = dto.codeDescription,
                copyButtonText = dto.copyButtonText,
                copyButtonGuideText = dto.copyButtonGuideMessage,
                navigateEnable = dto.navigateEnable,
                referralMessage = dto.referralMessage,
                blockNavigationMessage = dto.blockNavigationMessage,
                referral = Referral(dto.verificationUrl, dto.authorizationUrl),
                effectiveRegistrations = dto.currentRegistered,
                maxRegistered = dto.referralInviterLimit,
            ),
            notice = noticeOf(dto.notice),
            rewardMessage = dto.rewardMessage?.toModel(),
        )
        return CampaignDetails(response.pageId, CampaignType.Referral(component), toolbarOf(dto.toolbarText))
    }

    fun fromStampCampaignPageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        val dto = response.pageDetails.parse(CampaignPageResponseDto.StampCampaignResponseDto::class.java)
        // The info section appears only when all three texts are present. If one of them, say the
        // guide message, is missing, campaignInfo is null instead of holding a partial
        // CampaignInfo.
        val campaignInfo = if (dto.firstTitle != null && dto.secondTitle != null && dto.guideMessage != null) {
            CampaignInfo(dto.firstTitle, dto.secondTitle, dto.guideMessage)
        } else {
            null
        }
        val component = StampCampaignComponent(
            campaignInfo = campaignInfo,
            mainImageUrl = dto.mainImageUrl,
            subImageUrl = dto.subImageUrl,
            missions = dto.stamp.missions.mapIndexed { index, mission ->
                StampCampaignComponent.Mission(index, mission.name, mission.iconUrl)
            },
            columnCount = dto.stamp.columnCount,
            notice = noticeOf(dto.notice),
            // component_order names the sections in lower case ("main_image"); unknown names are skipped.
            components = dto.layout.componentOrder.mapNotNull { name ->
                Component.values().firstOrNull { it.name.equals(name, ignoreCase = true) }
            },
            participated = dto.participated,
            participateUrl = dto.participateUrl,
            participateButtonText = dto.participateButtonText,
        )
        // This page takes its toolbar text from mainTitle, where the other page types use
        // toolbarText.
        return CampaignDetails(response.pageId, CampaignType.Stamp(component), toolbarOf(dto.mainTitle))
    }

    fun fromAttendanceCampaignPageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        val dto = response.pageDetails.parse(CampaignPageResponseDto.AttendanceCampaignResponseDto::class.java)
        val component = AttendanceCampaignComponent(
            campaignInfo = CampaignInfo(dto.firstTitle, dto.secondTitle, dto.guideMessage),
            imageUrl = dto.imageUrl,
            action = CampaignAction(dto.buttonText, dto.buttonEnable, dto.buttonUrl.removeFirstCharacter(), dto.statusMessage, true),
            calendar = calendarOf(
                dto.today, dto.startDate, dto.endDate, dto.calendarDescription, dto.attendedDate,
                dto.highlightedDate, dto.highlightIconUrl, dto.specialRewardDates,
            ),
            notice = noticeOf(dto.notice),
            rewardMessage = dto.rewardMessage?.toModel(),
        )
        return CampaignDetails(response.pageId, CampaignType.Attendance(component), toolbarOf(dto.toolbarText))
    }

    fun fromAttendanceCampaignV2PageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        // Unlike version 1, this page has no CampaignInfo, and the notice is wrapped directly, so
        // it is always present.
        val dto = response.pageDetails.parse(CampaignPageResponseDto.AttendanceCampaignV2ResponseDto::class.java)
        val component = AttendanceCampaignComponentV2(
            imageUrl = dto.imageUrl,
            action = CampaignAction(dto.buttonText, dto.buttonEnable, dto.buttonUrl.removeFirstCharacter(), "", true),
            calendar = calendarOf(
                dto.today, dto.startDate, dto.endDate, dto.calendarDescription, dto.attendedDate,
                dto.highlightedDate, dto.highlightIconUrl, dto.specialRewardDates,
            ),
            notice = Notice(dto.notice),
            secretReward = secretRewardOf(dto.secretReward),
            bottomSheet = dto.bottomSheet?.toModel(),
            imageBanner = dto.imageBanner?.let { banners -> ImageBannerComponent(banners.map { it.toModel() }) },
            sharingButton = dto.sharingButton?.let { SharingButtonComponent(it.buttonText, it.shareMessage, false) },
            ribbonBanners = dto.ribbonBanners?.map { it.toModel() },
        )
        // The toolbar is always built here, even without sharing data, and carries the sharing
        // settings when the page sends them.
        return CampaignDetails(
            response.pageId,
            CampaignType.AttendanceV2(component),
            ToolbarComponent(dto.toolbarText, dto.sharing?.toModel()),
        )
    }

    fun fromOptInMarketingCampaignPageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        val dto = response.pageDetails.parse(CampaignPageResponseDto.OptInMarketingCampaignResponseDto::class.java)
        val component = OptInMarketingCampaignComponent(
            imageUrl = dto.imageUrl,
            // The page has no button url: its button calls the opt-in itself.
            action = CampaignAction(dto.buttonText, dto.buttonEnable, "", "", dto.buttonVisibility),
            notice = noticeOf(dto.notice),
        )
        return CampaignDetails(response.pageId, CampaignType.OptInMarketing(component), toolbarOf(dto.toolbarText))
    }

    fun fromCampaignResultPageResponseDto(response: CampaignPageResponseDto): CampaignDetails {
        // The pop-up is mapped only when the page sends one, and otherwise stays null.
        val dto = response.pageDetails.parse(CampaignPageResponseDto.CampaignResultResponseDto::class.java)
        val component = CampaignResultComponent(
            imageUrl = dto.imageUrl,
            body = dto.body,
            notice = noticeOf(dto.notice),
            popUp = dto.popUp?.toModel(),
            label = dto.label,
            name = dto.name,
        )
        return CampaignDetails(response.pageId, CampaignType.Result(component), toolbarOf(dto.toolbarText))
    }

    /**
     * Reads no JSON, so it cannot fail. That makes it a safe fallback: an Unknown type with no
     * toolbar.
     */
    fun fromUnknownCampaignPageResponseDto(response: CampaignPageResponseDto): CampaignDetails =
        CampaignDetails(response.pageId, CampaignType.Unknown, null)

    /**
     * Attended dates are the calendar's first highlight (filled cells), highlighted dates its
     * second (icon cells); the shown month is today's. Dates that do not parse are left out,
     * except today, which the calendar needs.
     */
    private fun calendarOf(
        today: String,
        startDate: String?,
        endDate: String?,
        calendarDescription: List<String>,
        attendedDates: List<String>,
        highlightedDates: List<String>,
        highlightIconUrl: String?,
        specialRewardDates: List<CampaignPageResponseDto.SpecialRewardDateResponseDto>?,
    ): Calendar {
        // Today is the one date that must parse. If CalendarDate.of returns null, requireNotNull
        // throws IllegalArgumentException with the message "today: " followed by the raw value.
        val todayDate = requireNotNull(CalendarDate.of(today)) { "today: $today" }
        return Calendar(
            today = todayDate,
            startDate = startDate?.let { CalendarDate.of(it) } ?: todayDate,
            endDate = endDate?.let { CalendarDate.of(it) },
            calendarDescription = CalendarDescription(
                calendarDescription.getOrElse(0) { "" },
                calendarDescription.getOrElse(1) { "" },
            ),
            firstHighlightedDate = attendedDates.mapNotNull { CalendarDate.of(it) },
            secondHighlightedDate = highlightedDates.mapNotNull { CalendarDate.of(it) },
            highlightIconUrl = highlightIconUrl,
            specialRewardDates = specialRewardDates?.mapNotNull { it.toModel() },
            month = todayDate.month,
            year = todayDate.year,
        )
    }

    /**
     * The secret rewards come as a list of slots: the first is the left one, the second the right
     * one; with fewer than two there is no component. A status is matched to the state of the same
     * name; any other status counts as disabled.
     */
    private fun secretRewardOf(items: List<CampaignPageResponseDto.SecretRewardResponseDto>?): SecretRewardComponent? {
        // No list, or an empty one, gives no component.
        val left = items?.getOrNull(0) ?: return null
        // A single slot is not enough to build a component, and any slots after the second are
        // ignored.
        val right = items.getOrNull(1) ?: return null
        // The status is compared to the State names with case ignored. A status that names no
        // state falls back to Disabled instead of failing.
        fun stateOf(status: String) =
            SecretRewardComponent.State.values().firstOrNull { it.name.equals(status, ignoreCase = true) }
                ?: SecretRewardComponent.State.Disabled
        return SecretRewardComponent(
            leftBackgroundColor = left.backgroundColor,
            leftText = left.title,
            leftButtonText = left.buttonText,
            leftState = stateOf(left.status),
            leftActionUrl = left.actionUrl.removeFirstCharacter(),
            leftImageUrl = left.imageUrl,
            rightBackgroundColor = right.backgroundColor,
            rightText = right.title,
            rightButtonText = right.buttonText,
            rightState = stateOf(right.status),
            rightActionUrl = right.actionUrl.removeFirstCharacter(),
            rightImageUrl = right.imageUrl,
        )
    }
}
