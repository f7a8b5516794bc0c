package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject as l_2
import com.google.gson.annotations.SerializedName as c_2
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.text.ParseException
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent

// Campaign page response; mapped to CampaignDetails according to its page type
// or, when present, its modular page details.
/**
 * pageId is private, so code outside this class cannot read it.
 */
// Nested response DTOs of the campaign page for the stamp, opt-in marketing,
// campaign result, web and modular page campaigns, each mapped from its JSON keys.
// Campaign page response; the modular page details map to domain components.
/**
 * The page_detail payload is kept as a raw Gson element so its shape can depend on pageType;
 * ModularPageResponseDto is one such shape.
 */
/**
 * Campaign page response, with the modular page DTOs, the campaign reward message, sharing and
 * ribbon banner DTOs and their conversions to domain models.
 */
/**
 * pageDetails and modularPageDetails are kept as unparsed JSON trees from "page_detail" and
 * "page_details_v2", so their shape is decided by whoever reads them, not by this class.
 */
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

    /**
     * rewardMessage and referralInviterLimit are the only nullable fields, so callers must handle
     * their absence. Several property names differ from their annotated keys, such as
     * copyButtonText for "button_text" and authorizationUrl for "validate_url".
     */
    data class ReferralCampaignResponseDto(
        @c_2("toolbar_text") val toolbarText: String,
        @c_2("first_title") val firstTitle: String,
        @c_2("second_title") val secondTitle: String,
        @c_2("guide_message") val guideMessage: String,
        @c_2("code") val code: String,
        @c_2("code_description") val codeDescription: String,
        @c_2("button_text") val copyButtonText: String,
        @c_2("status_message") val copyButtonGuideMessage: String,
        @c_2("navigate_enable") val navigateEnable: Boolean,
        @c_2("referral_message") val referralMessage: String,
        @c_2("notice") val notice: List<String>,
        @c_2("error_message") val blockNavigationMessage: String,
        @c_2("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @c_2("input_url") val verificationUrl: String,
        @c_2("validate_url") val authorizationUrl: String,
        @c_2("current_registered") val currentRegistered: Int,
        @c_2("referral_inviter_limit") val referralInviterLimit: Int?,
    )

    data class StampCampaignResponseDto(
        @c_2("toolbar_text") val mainTitle: String,
        @c_2("first_title") val firstTitle: String?,
        @c_2("second_title") val secondTitle: String?,
        @c_2("guide_message") val guideMessage: String?,
        @c_2("main_image_url") val mainImageUrl: String?,
        @c_2("sub_image_url") val subImageUrl: String?,
        @c_2("stamp") val stamp: StampResponseDto,
        @c_2("notice") val notice: List<String>?,
        @c_2("layout") val layout: Layout,
        @c_2("participated") val participated: Boolean?,
        @c_2("participate_url") val participateUrl: String?,
        @c_2("participate_button_text") val participateButtonText: String?,
    ) {
        /**
         * Columns per row of the stamp grid; the shown code does not check it against the number
         * of missions.
         */
        data class StampResponseDto(
            @c_2("column_count") val columnCount: Int,
            @c_2("missions") val missions: List<MissionResponseDto>,
        )

        data class MissionResponseDto(
            @c_2("icon_url") val iconUrl: String,
            @c_2("name") val name: String,
        )

        /**
         * Lists component keys in display order, so the page layout follows the server and not a
         * fixed order.
         */
        data class Layout(
            @c_2("component_order") val componentOrder: List<String>,
        )
    }

    /**
     * Enabled and visibility are separate flags, so a button can be shown yet disabled.
     */
    data class OptInMarketingCampaignResponseDto(
        @c_2("image_url") val imageUrl: String,
        @c_2("button_text") val buttonText: String,
        @c_2("button_enable") val buttonEnable: Boolean,
        @c_2("button_visibility") val buttonVisibility: Boolean,
        @c_2("toolbar_text") val toolbarText: String,
        @c_2("notice") val notice: List<String>?,
    )

    data class CampaignResultResponseDto(
        @c_2("toolbar_text") val toolbarText: String,
        @c_2("image_url") val imageUrl: String?,
        @c_2("body") val body: String,
        @c_2("notice") val notice: List<String>?,
        @c_2("pop_up") val popUp: PopUpComponentDto?,
        @c_2("label") val label: String,
        @c_2("name") val name: String,
    )

    /**
     * toolbar_text defaults to null, so a missing key leaves the toolbar text absent while web_url
     * stays required.
     */
    data class WebCampaignResponseDto(
        @c_2("toolbar_text") val toolbarText: String? = null,
        @c_2("web_url") val webUrl: String,
    )

    /**
     * Decoded from modularPageDetails. Each component list is null when its key is missing from
     * the response.
     */
    data class ModularPageResponseDto(
        @c_2("blank") val blankComponentsHeight: List<Int>?,
        @c_2("page_config") val pageConfig: PageConfigDto,
        @c_2("information") val informationComponents: List<InformationComponentDto>?,
        @c_2("action") val actionComponents: List<ActionComponentDto>?,
        @c_2("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @c_2("notice") val noticeComponents: List<NoticeComponentDto>?,
        @c_2("image") val imageComponents: List<ImageComponentDto>?,
        @c_2("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @c_2("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @c_2("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @c_2("web") val webComponents: List<WebComponentDto>?,
    ) {
        /**
         * Shared by every component DTO so that lists of mixed types can be turned into domain
         * components uniformly.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        /**
         * Keys match the JSON field names, so a name in componentOrder can look up its list.
         * Values may be null when a type is absent from the response. The blank heights are not in
         * this map.
         */
        fun mapOfComponentNameToComponents(): Map<String, List<ComponentDto>?> {
            return mapOf(
                "information" to informationComponents,
                "action" to actionComponents,
                "roulette" to rouletteComponents,
                "notice" to noticeComponents,
                "boxed_information_list" to boxedInformationListComponents,
                "page_entry_view" to pageEntryViewComponents,
                "image" to imageComponents,
                "scratch_lottery" to scratchLotteryComponents,
                "web" to webComponents,
            )
        }

        data class PageConfigDto(
            @c_2("layout") val layout: LayoutDto
        ) {
            data class LayoutDto(
                @c_2("component_order") val componentOrder: List<String>,
                @c_2("dialog") val dialogDto: DialogDto?,
                @c_2("toolbar") val toolbar: ToolbarDto?,
            ) {
                data class DialogDto(
                    @c_2("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @c_2("toast") val toasts: List<ToastDto>?,
                    @c_2("pop_up") val popUps: List<PopUpComponentDto>?,
                ) {
                    data class ToastDto(
                        @c_2("text") val text: String,
                        @c_2("color") val color: String,
                    ) : ComponentDto {
                        /**
                         * Text and color are passed through unchanged. The color string is not
                         * parsed here.
                         */
                        override fun toModel(): ToastComponent = ToastComponent(text, color)
                    }
                }

                data class ToolbarDto(
                    @c_2("text") val text: String,
                )

                /**
                 * Returns a new mutable list on each call. `map` is used only for its side effect
                 * of calling add, and its result is discarded.
                 */
                fun getDialogs(): List<DialogComponent> {
                    return mutableListOf<DialogComponent>().apply {
                        dialogDto?.rewardMessages?.map {
                            add(it.toModel())
                        }
                        dialogDto?.toasts?.map {
                            add(it.toModel())
                        }
                        // Dialogs are flattened in a fixed order: reward messages first, then
                        // toasts, then pop-ups. A null dialog or null list contributes nothing, so
                        // the result is empty, never null.
                        dialogDto?.popUps?.map {
                            add(it.toModel())
                        }
                    }
                }
            }
        }

        data class InformationComponentDto(
            @SerializedName("first_title")
            val firstTitle: String,
            @SerializedName("second_title")
            val secondTitle: String,
            @SerializedName("guide_message")
            val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return CampaignInfo(firstTitle, secondTitle, guideMessage)
            }
        }

        data class ActionComponentDto(
            @SerializedName("button_text")
            val buttonText: String,
            @SerializedName("button_url")
            val buttonUrl: String,
            @SerializedName("button_enable")
            val buttonEnable: Boolean,
            @SerializedName("status_message")
            val statusMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return CampaignAction(
                    text = buttonText,
                    enable = buttonEnable,
                    actionUrl = buttonUrl.removeFirstCharacter(),
                    statusMessage = statusMessage,
                    visibility = true,
                )
            }
        }

        data class RouletteComponentDto(
            @SerializedName("progress")
            val progress: ProgressDto,
            @SerializedName(value = "items")
            val items: List<String>,
            @SerializedName(value = "items_v2")
            val itemsV2: List<RouletteItemDto>?,
        ) : ComponentDto {
            data class ProgressDto(
                @SerializedName("state")
                val state: String,
                @SerializedName("result_index")
                val index: Int?,
                @SerializedName("done_url")
                val doneUrl: String?,
            )

            data class RouletteItemDto(
                @SerializedName("reward_type")
                val rewardType: String,
                @SerializedName("reward_text")
                val rewardText: String,
            )

            /**
             * Items come from itemsV2 when it is present, even if empty; only a missing itemsV2
             * falls back to items, and those entries get an empty reward type.
             */
            override fun toModel(): CampaignComponent {
                // Prefer the typed v2 items; fall back to plain text items without a reward type
                val rouletteItems = itemsV2?.map {
                    RouletteComponent.RouletteItem(title = it.rewardType, body = it.rewardText)
                } ?: items.map { RouletteComponent.RouletteItem(title = "", body = it) }
                return RouletteComponent(
                    items = rouletteItems,
                    state = when (progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> {
                            // An unrecognised state string is logged and mapped to IDLE instead of
                            // failing, so a new server value still yields a usable component.
                            BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")
                            RouletteComponent.State.IDLE
                        }
                    },
                    resultIndex = progress.index,
                    doneUrl = progress.doneUrl?.removeFirstCharacter(),
                )
            }
        }

        data class NoticeComponentDto(
            @SerializedName("items")
            val items: List<String>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return Notice(items)
            }
        }

        data class ImageComponentDto(
            @SerializedName("url")
            val url: String,
            @SerializedName("style")
            val style: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // The style string is turned into a size style by toSizeStyle; the URL is passed
                // through unchanged.
                return ImageComponent(url, style.toSizeStyle())
            }
        }

        data class PageEntryViewComponentDto(
            @SerializedName("icon_url")
            val iconUrl: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("label")
            val label: String,
            @SerializedName("campaign_id")
            val campaignId: String,
            @SerializedName("deeplink")
            val deepLink: String,
            @SerializedName("destination")
            val destination: String,
        ) : ComponentDto {
            /**
             * All fields are copied one-to-one; unlike the action and roulette components,
             * deepLink is not trimmed.
             */
            override fun toModel(): CampaignComponent {
                return PageEntryViewComponent(
                    iconUrl = iconUrl,
                    title = title,
                    label = label,
                    campaignId = campaignId,
                    deepLink = deepLink,
                    destination = destination,
                )
            }
        }

        /**
         * Components grouped by type in a fixed order: information first, then scratch lottery.
         * Blank heights and page config are not part of this list.
         */
        private val allComponents: List<List<ComponentDto>?>

        /**
         * The list holds the deserialized lists themselves, built when the object is constructed,
         * so it reflects whatever the two fields held at that point.
         */
        init {
            allComponents =
                listOf(
                    informationComponents,
                    scratchLotteryComponents,
                )
        }

        data class ScratchLotteryComponentDto(
            @SerializedName("state")
            val state: String,
            @SerializedName("result")
            val resultText: String,
            @SerializedName("scratchable")
            val scratchable: Boolean,
            @SerializedName("done_url")
            val doneUrl: String,
            @SerializedName("mot_url")
            val unScratchableUrl: String,
        ) : ComponentDto {
            /**
             * Both URLs drop their first character before reaching the model, so an empty string
             * here depends on removeFirstCharacter's own handling of empty input.
             */
            override fun toModel(): CampaignComponent =
                ScratchLotteryComponent(
                    resultText = resultText,
                    state = state.toScratchLotteryState(),
                    scratchable = scratchable,
                    doneUrl = doneUrl.removeFirstCharacter(),
                    unScratchableUrl = unScratchableUrl.removeFirstCharacter(),
                )
        }

        data class BoxedInformationListComponentDto(
            @SerializedName("title")
            val title: String,
            @SerializedName("items")
            val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            /**
             * Items keep their wire order; an empty item list gives a component with no items.
             */
            override fun toModel(): CampaignComponent =
                BoxedInformationListComponent(
                    title = title,
                    items = items.map { it.toModel() },
                )

            /**
             * Also a ComponentDto, but its toModel narrows the return type to
             * BoxedInformationComponent so the parent list can build a typed item list.
             */
            data class BoxedInformationComponentDto(
                @SerializedName("left_text")
                val leftText: String,
                @SerializedName("image_url")
                val imageUrl: String?,
                @SerializedName("right_text")
                val rightText: String,
            ) : ComponentDto {
                // imageUrl stays nullable, so an item without an image passes null to the model.
                override fun toModel(): BoxedInformationComponent =
                    BoxedInformationComponent(
                        leftText = leftText,
                        imageUrl = imageUrl,
                        rightText = rightText,
                    )
            }
        }

        /**
         * Width and height are passed through as the raw strings received, with no parsing into
         * numbers.
         */
        data class WebComponentDto(
            @SerializedName("width")
            val width: String,
            @SerializedName("height")
            val height: String,
            @SerializedName("url")
            val url: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent =
                WebComponent(
                    url = url,
                    width = width,
                    height = height,
                )
        }
    }

    /**
     * Reward message text is copied field by field with no defaults; all three fields are non-null
     * in Kotlin.
     */
    data class CampaignRewardMessageResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("button_text") val buttonText: String,
    ) {
        fun toModel() = CampaignRewardMessage(title, body, buttonText)
    }

    data class SharingResponseDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("content")
        val content: String,
    ) {
        /**
         * Type and content are passed on unchanged; no check is made on the type string here.
         */
        fun toModel(): SharingComponent {
            return SharingComponent(type, content)
        }
    }

    data class RibbonBannerResponseDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("location")
        val location: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("campaign_id")
        val campaignId: String?,
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("deeplink")
        val deeplink: String?,

    ) {
        /**
         * Unrecognised "location" or "type" strings map to UNKNOWN rather than throwing, so a
         * value added on the server still parses. Note the wire value "bottom" becomes
         * BOTTOM_OF_KEY_VISUAL_IMAGE, not a plain bottom position.
         */
        fun toModel(): RibbonBannerComponent {
            return RibbonBannerComponent(
                position = when (location) {
                    "top" -> RibbonBannerComponent.Position.TOP
                    "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                    else -> RibbonBannerComponent.Position.UNKNOWN
                },
                title = title,
                buttonText = buttonText,
                campaignId = campaignId,
                destination = destination,
                deeplink = deeplink,
                type = when (type) {
                    "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                    "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                    else -> RibbonBannerComponent.Type.UNKNOWN
                },
            )
        }
    }

    data class SharingButtonResponseDto(
        @c_2("button_text")
        val buttonText: String,
        @c_2("share_message")
        val shareMessage: String,
    )

    data class SecretRewardResponseDto(
        @c_2("background_color")
        val backgroundColor: String,
        @c_2("title")
        val title: String,
        @c_2("button_text")
        val buttonText: String,
        @c_2("status")
        val status: String,
        @c_2("button_url")
        val actionUrl: String,
        @c_2("image_url")
        val imageUrl: String?,
    )

    data class ImageBannerItemResponseDto(
        @c_2("image_url")
        val imageUrl: String,
        @c_2("deeplink")
        val deeplink: String,
        @c_2("campaign_id")
        val campaignId: String,
        @c_2("destination")
        val destination: String,
    ) {
        fun toModel(): ImageBannerComponent.ImageBanner {
            return ImageBannerComponent.ImageBanner(
                imageUrl = imageUrl,
                destinationMap =
                    mapOf(
                        "deeplink" to deeplink,
                        "campaignId" to campaignId,
                        "destination" to destination,
                    ),
            )
        }
    }

    data class BottomSheetComponentResponseDto(
        @c_2("title")
        val title: String,
        @c_2("body")
        val body: String,
        @c_2("items")
        val items: List<BottomSheetItemResponseDto>?,
        @c_2("is_error")
        val isError: Boolean?,
    ) {
        fun toModel(): BottomSheetComponent {
            return BottomSheetComponent(
                title = title,
                label = body,
                imageResourceId = if (isError == false) R.drawable.bst_ic_confetti_animated else R.drawable.bst_ic_blast,
                buttonText = "확인",
                items = items?.map { it.toModel() } ?: emptyList(),
            )
        }

        data class BottomSheetItemResponseDto(
            @c_2("title")
            val title: String,
            @c_2("body")
            val body: String,
            @c_2("image_url")
            val imageUrl: String,
            @c_2("deeplink")
            val deeplink: String,
            @c_2("campaign_id")
            val campaignId: String,
            @c_2("destination")
            val destination: String,
        ) {
            fun toModel(): BottomSheetComponent.Item {
                return BottomSheetComponent.Item(
                    title = title,
                    label = body,
                    iconUrl = imageUrl,
                    buttonText = "바로가기",
                    destinationMap =
                        mapOf(
                            "campaignId" to campaignId,
                            "destination" to destination,
                            "deeplink" to deeplink,
                        ),
                )
            }
        }
    }

    data class PopUpComponentDto(
        @c_2("title")
        val title: String,
        @c_2("label")
        val label: String,
        @c_2("image_url")
        val imageUrl: String,
        @c_2("button_text")
        val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        /**
         * Implementing ComponentDto lets a modular page treat this popup like any other component
         * and convert it through toModel.
         */
        override fun toModel(): PopUpComponent =
            PopUpComponent(
                title = title,
                label = label,
                imageUrl = imageUrl,
                buttonText = buttonText,
            )
    }
}
