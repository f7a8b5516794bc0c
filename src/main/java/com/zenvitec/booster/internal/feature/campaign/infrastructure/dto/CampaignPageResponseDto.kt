/*
 * Turns a campaign page response from the server into a CampaignDetails domain model delivered
 * through an RxJava Single. toSingleModel creates a CampaignDetailsMapper, and on subscription
 * emitCampaignDetails picks one mapper method. It uses the modular path when page_details_v2 is a
 * non-empty object, and otherwise dispatches on the page_type string. The nested data classes
 * mirror the JSON shapes named by their SerializedName keys, and many of them offer toModel
 * conversions into domain components. ModularPageResponseDto groups its component lists by JSON
 * key through mapOfComponentNameToComponents, and its layout supplies the dialog components.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.SingleEmitter
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.google.gson.JsonElement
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
 * Campaign page response, with the modular page DTOs, the campaign reward message, sharing and
 * ribbon banner DTOs and their conversions to domain models.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetails: JsonObject,
    @SerializedName("page_details_v2")
    val modularPageDetails: JsonObject?,
) {
    /**
     * Mapping is deferred: Single.create runs emitCampaignDetails only when the Single is
     * subscribed, and each subscription maps again with the same mapper created here. Mapping
     * exceptions caught inside emitCampaignDetails still end in onSuccess with the unknown-page
     * model, so subscribers receive a fallback model rather than an error for them.
     */
    fun toSingleModel(): Single<CampaignDetails> {
        val mapper = CampaignDetailsMapper()

        return Single.create { emitter ->
            emitCampaignDetails(this, mapper, emitter)
        }
    }

    companion object {
        /**
         * The order of checks decides the mapper. Non-empty modular details win over any
         * page_type, and inside the when the first matching branch wins. Substring branches
         * therefore shadow later ones: "referral_result" goes to the referral mapper and not the
         * result mapper, and "opt_in_marketing_result" goes to the opt-in mapper. Any page_type
         * that matches nothing, such as "attendance_b_01", falls to the unknown-page mapper.
         */
        private fun emitCampaignDetails(response: CampaignPageResponseDto, mapper: CampaignDetailsMapper, emitter: SingleEmitter<CampaignDetails>) {
            try {
                // JsonObject.size() counts members, so an explicit empty object "{}" is handled
                // like an absent page_details_v2 and falls through to the page_type dispatch
                // below.
                if (response.modularPageDetails != null && response.modularPageDetails.size() != 0) {
                    emitter.onSuccess(mapper.fromModularPageResponseDto(response))
                } else {
                    emitter.onSuccess(
                        when {
                            // Both custom page types share the same mapper method; only these
                            // exact strings match, not other custom variants.
                            response.pageType == "custom_a_01" -> mapper.fromDeprecatedCampaign(response)
                            response.pageType == "custom_a_02" -> mapper.fromDeprecatedCampaign(response)
                            // contains is a substring match, so any page_type mentioning
                            // "referral" lands here before the exact stamp and attendance checks
                            // are tried.
                            response.pageType.contains("referral") -> mapper.fromReferralCampaignPageResponseDto(response)
                            response.pageType == "stamp_a_01" -> mapper.fromStampCampaignPageResponseDto(response)
                            response.pageType == "stamp_b_01" -> mapper.fromStampCampaignPageResponseDto(response)
                            response.pageType == "attendance_a_01" -> mapper.fromAttendanceCampaignPageResponseDto(response)
                            // Only "attendance_c_01" selects the V2 attendance mapper;
                            // "attendance_a_01" above uses the first one.
                            response.pageType == "attendance_c_01" -> mapper.fromAttendanceCampaignV2PageResponseDto(response)
                            response.pageType.contains("opt_in_marketing") -> mapper.fromOptInMarketingCampaignPageResponseDto(response)
                            // This is the last substring branch, so a type containing "result"
                            // reaches it only if no earlier branch matched.
                            response.pageType.contains("result") -> mapper.fromCampaignResultPageResponseDto(response)
                            else -> mapper.fromUnknownCampaignPageResponseDto(response)
                        },
                    )
                }
            } catch (e: Exception) {
                // Any Exception thrown by the chosen mapper, including one from the modular path,
                // is replaced here by the unknown-page model instead of failing the Single.
                emitter.onSuccess(mapper.fromUnknownCampaignPageResponseDto(response))
                // The warning is logged after emitting and carries only a fixed message, not the
                // caught exception.
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    /**
     * Shape of attendance page details. Dates such as today, startDate and the attended and
     * highlighted lists stay raw strings here, and only specialRewardDates has its own conversion.
     * The nullable fields may be absent in the JSON, while the list fields are declared non-null.
     */
    data class AttendanceCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("first_title")
        val firstTitle: String,
        @SerializedName("second_title")
        val secondTitle: String,
        @SerializedName("guide_message")
        val guideMessage: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("button_url")
        val buttonUrl: String,
        @SerializedName("button_enable")
        val buttonEnable: Boolean,
        @SerializedName("status_message")
        val statusMessage: String,
        @SerializedName("today")
        val today: String,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("highlight_icon")
        val highlightIconUrl: String?,
        @SerializedName("calendar_description")
        val calendarDescription: List<String>,
        @SerializedName("attended_date")
        val attendedDate: List<String>,
        @SerializedName("highlighted_date")
        val highlightedDate: List<String>,
        @SerializedName("special_reward_dates")
        val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName("notice")
        val notice: List<String>,
        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("image_url")
        val imageUrl: String?,
    )

    /**
     * Second attendance shape. Several JSON keys differ from the first one even though the
     * property names are the same: "button_enabled" instead of "button_enable", plural
     * "attended_dates" and "highlighted_dates", and "first_image" for imageUrl. It adds optional
     * bottom sheet, banner, secret reward, sharing and ribbon banner parts.
     */
    data class AttendanceCampaignV2ResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,

        @SerializedName("button_text")
        val buttonText: String,

        @SerializedName("button_url")
        val buttonUrl: String,

        @SerializedName("button_enabled")
        val buttonEnable: Boolean,

        @SerializedName("today")
        val today: String,

        @SerializedName("start_date")
        val startDate: String?,

        @SerializedName("end_date")
        val endDate: String?,

        @SerializedName("highlight_icon")
        val highlightIconUrl: String?,

        @SerializedName("calendar_description")
        val calendarDescription: List<String>,

        @SerializedName("attended_dates")
        val attendedDate: List<String>,

        @SerializedName("highlighted_dates")
        val highlightedDate: List<String>,

        @SerializedName("special_reward_dates")
        val specialRewardDates: List<SpecialRewardDateResponseDto>?,

        @SerializedName("notice")
        val notice: List<String>,

        @SerializedName("first_image")
        val imageUrl: String?,

        @SerializedName("bottom_sheet")
        val bottomSheet: BottomSheetComponentResponseDto?,

        @SerializedName("banners")
        val imageBanner: List<ImageBannerItemResponseDto>?,

        @SerializedName("secret_rewards")
        val secretReward: List<SecretRewardResponseDto>?,

        @SerializedName("sharing")
        val sharing: SharingResponseDto?,

        @SerializedName("sharing_button")
        val sharingButton: SharingButtonResponseDto?,

        @SerializedName("ribbon_banners")
        val ribbonBanners: List<RibbonBannerResponseDto>?,
    )

    /**
     * One calendar date carrying a special reward icon and label; only the date string needs
     * conversion, and the other two fields pass through unchanged.
     */
    data class SpecialRewardDateResponseDto(
        @SerializedName("date")
        val date: String,

        @SerializedName("image_url")
        val iconUrl: String,

        @SerializedName("label")
        val label: String,
    ) {
        // Returns null when the date string does not yield a calendar date.
        @Throws(ParseException::class)
        fun toModel(): SpecialRewardDate? {
            // CalendarDate.of gives a nullable result, and let builds the model only when it is
            // non-null, so a date string that yields no calendar date drops the entry as null
            // rather than producing a partial model.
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
     * Both buttonEnable and buttonVisibility come from separate keys, so a button can be visible
     * but disabled.
     */
    data class CustomCampaignResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,

        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("button_text")
        val buttonText: String,

        @SerializedName("button_url")
        val buttonUrl: String,

        @SerializedName("button_enable")
        val buttonEnable: Boolean,

        @SerializedName("button_visibility")
        val buttonVisibility: Boolean,

        @SerializedName("reward_message")
        val rewardMessage: CampaignRewardMessageResponseDto?,
    )

    /**
     * Several properties are named differently from their JSON keys: "button_text" fills
     * copyButtonText, "status_message" fills copyButtonGuideMessage, "error_message" fills
     * blockNavigationMessage, "input_url" fills verificationUrl and "validate_url" fills
     * authorizationUrl. Renaming a property keeps the wire format, but changing a SerializedName
     * value changes which key is read.
     */
    data class ReferralCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("first_title") val firstTitle: String,
        @SerializedName("second_title") val secondTitle: String,
        @SerializedName("guide_message") val guideMessage: String,
        @SerializedName("code") val code: String,
        @SerializedName("code_description") val codeDescription: String,
        @SerializedName("button_text") val copyButtonText: String,
        @SerializedName("status_message") val copyButtonGuideMessage: String,
        @SerializedName("navigate_enable") val navigateEnable: Boolean,
        @SerializedName("referral_message") val referralMessage: String,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("error_message") val blockNavigationMessage: String,
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("input_url") val verificationUrl: String,
        @SerializedName("validate_url") val authorizationUrl: String,
        @SerializedName("current_registered") val currentRegistered: Int,
        @SerializedName("referral_inviter_limit") val referralInviterLimit: Int?,
    )

    /**
     * Stamp page shape, in which the JSON "toolbar_text" fills mainTitle. stamp and layout are the
     * only members typed non-null; the texts, images, notice and participation fields may be
     * missing.
     */
    data class StampCampaignResponseDto(
        @SerializedName("toolbar_text") val mainTitle: String,
        @SerializedName("first_title") val firstTitle: String?,
        @SerializedName("second_title") val secondTitle: String?,
        @SerializedName("guide_message") val guideMessage: String?,
        @SerializedName("main_image_url") val mainImageUrl: String?,
        @SerializedName("sub_image_url") val subImageUrl: String?,
        @SerializedName("stamp") val stamp: StampResponseDto,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("layout") val layout: Layout,
        @SerializedName("participated") val participated: Boolean?,
        @SerializedName("participate_url") val participateUrl: String?,
        @SerializedName("participate_button_text") val participateButtonText: String?,
    ) {
        // The column count and the mission list arrive together in one "stamp" object; every
        // mission has an icon URL and a name.
        data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>,
        )

        data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String,
        )

        // componentOrder lists component names as plain strings; nothing in this class checks them
        // against known names.
        data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>,
        )
    }

    /**
     * Opt-in marketing page shape, with separate enable and visibility flags for its single button
     * and an optional notice list.
     */
    data class OptInMarketingCampaignResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("notice") val notice: List<String>?,
    )

    /**
     * Result page shape. The optional pop_up reuses PopUpComponentDto, the same type used for
     * pop-ups in the modular page dialogs.
     */
    data class CampaignResultResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("body") val body: String,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("pop_up") val popUp: PopUpComponentDto?,
        @SerializedName("label") val label: String,
        @SerializedName("name") val name: String,
    )

    /**
     * toolbarText is the only constructor parameter in this document given a default value; webUrl
     * must be supplied.
     */
    data class WebCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String,
    )

    /**
     * Modular page details. Each JSON key holds a list of one kind of component, and any list may
     * be null when its key is absent. The blank heights and page_config are not components;
     * page_config carries the layout, which provides the component order, toolbar text and
     * dialogs.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank") val blankComponentsHeight: List<Int>?,
        @SerializedName("page_config") val pageConfig: PageConfigDto,
        @SerializedName("information") val informationComponents: List<InformationComponentDto>?,
        @SerializedName("action") val actionComponents: List<ActionComponentDto>?,
        @SerializedName("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @SerializedName("notice") val noticeComponents: List<NoticeComponentDto>?,
        @SerializedName("image") val imageComponents: List<ImageComponentDto>?,
        @SerializedName("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @SerializedName("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @SerializedName("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @SerializedName("web") val webComponents: List<WebComponentDto>?,
    ) {
        // Common conversion contract that lets lists of different component kinds be handled the
        // same way through mapOfComponentNameToComponents.
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        // Builds a new map on each call, keyed by the same strings as the JSON keys of the
        // component lists, so a componentOrder entry such as "roulette" can look up its list.
        // blank and page_config are left out. mapOf keeps insertion order, and values are null
        // where the key was missing.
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

        // Wraps the layout object found under "page_config".
        data class PageConfigDto(
            @SerializedName("layout") val layout: LayoutDto
        ) {
            /**
             * Layout of a modular page. componentOrder is required, while the dialog and toolbar
             * parts are optional.
             */
            data class LayoutDto(
                @SerializedName("component_order") val componentOrder: List<String>,
                @SerializedName("dialog") val dialogDto: DialogDto?,
                @SerializedName("toolbar") val toolbar: ToolbarDto?,
            ) {
                /**
                 * Dialog contents grouped by kind; each of the three lists may be absent on its
                 * own.
                 */
                data class DialogDto(
                    @SerializedName("reward_message") val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @SerializedName("toast") val toasts: List<ToastDto>?,
                    @SerializedName("pop_up") val popUps: List<PopUpComponentDto>?,
                ) {
                    /**
                     * Toast text and color pass to ToastComponent as given; the color string is
                     * not parsed here.
                     */
                    data class ToastDto(
                        @SerializedName("text") val text: String,
                        @SerializedName("color") val color: String,
                    ) : ComponentDto {
                        /**
                         * The return type narrows CampaignComponent to ToastComponent, which
                         * getDialogs relies on to add the result to a DialogComponent list.
                         */
                        override fun toModel(): ToastComponent = ToastComponent(text, color)
                    }
                }

                data class ToolbarDto(
                    @SerializedName("text") val text: String,
                )

                /**
                 * Collects dialogs in a fixed order: all reward messages first, then toasts, then
                 * pop-ups. A missing dialog object or a missing list adds nothing, so the result
                 * may be empty but is never null. For example, one reward message and two toasts
                 * give [reward, toast, toast].
                 */
                fun getDialogs(): List<DialogComponent> {
                    return mutableListOf<DialogComponent>().apply {
                        // map is used only for its side effect of calling add; the list it returns
                        // is discarded.
                        dialogDto?.rewardMessages?.map {
                            add(it.toModel())
                        }
                        dialogDto?.toasts?.map {
                            add(it.toModel())
                        }
                        dialogDto?.popUps?.map {
                            add(it.toModel())
                        }
                    }
                }
            }
        }

        // Heading texts of a modular page; all three are required strings.
        data class InformationComponentDto(
            @SerializedName("first_title")
            val firstTitle: String,
            @SerializedName("second_title")
            val secondTitle: String,
            @SerializedName("guide_message")
            val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // CampaignInfo takes the three strings by position, so their order here must
                // follow its constructor.
                return CampaignInfo(firstTitle, secondTitle, guideMessage)
            }
        }

        // A single action button with its enable flag and a status message.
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
            /**
             * visibility is always true for this component, unlike the page types whose visibility
             * comes from JSON. The button URL goes through removeFirstCharacter before it becomes
             * actionUrl.
             */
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

        // items is required, while itemsV2 is optional; both describe the roulette slots.
        data class RouletteComponentDto(
            @SerializedName("progress")
            val progress: ProgressDto,
            @SerializedName(value = "items")
            val items: List<String>,
            @SerializedName(value = "items_v2")
            val itemsV2: List<RouletteItemDto>?,
        ) : ComponentDto {
            /**
             * result_index and done_url are optional, so they are null until the server sends
             * them.
             */
            data class ProgressDto(
                @SerializedName("state")
                val state: String,
                @SerializedName("result_index")
                val index: Int?,
                @SerializedName("done_url")
                val doneUrl: String?,
            )

            /**
             * A v2 slot pairing a reward type with its text.
             */
            data class RouletteItemDto(
                @SerializedName("reward_type")
                val rewardType: String,
                @SerializedName("reward_text")
                val rewardText: String,
            )

            /**
             * The fallback applies only when itemsV2 is null. An empty itemsV2 list yields an
             * empty roulette even if items has entries. With itemsV2 null and items ["A","B"], the
             * result is two items with empty titles and bodies "A" and "B".
             */
            override fun toModel(): CampaignComponent {
                // Prefer the typed v2 items; fall back to plain text items without a reward type
                val rouletteItems = itemsV2?.map {
                    // The v2 reward type becomes the item title and the reward text becomes its
                    // body.
                    RouletteComponent.RouletteItem(title = it.rewardType, body = it.rewardText)
                } ?: items.map { RouletteComponent.RouletteItem(title = "", body = it) }
                /**
                 * resultIndex is passed as received and may be null; doneUrl goes through
                 * removeFirstCharacter only when present.
                 */
                return RouletteComponent(
                    items = rouletteItems,
                    state = when (progress.state) {
                        "idle" -> RouletteComponent.State.IDLE
                        "running" -> RouletteComponent.State.RUNNING
                        "done" -> RouletteComponent.State.DONE
                        else -> {
                            // An unrecognised state such as "paused" is logged under the
                            // "BuzzBooster" tag and treated as IDLE instead of failing the
                            // mapping.
                            BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")
                            RouletteComponent.State.IDLE
                        }
                    },
                    resultIndex = progress.index,
                    doneUrl = progress.doneUrl?.removeFirstCharacter(),
                )
            }
        }

        // Notice lines pass through unchanged as a Notice.
        data class NoticeComponentDto(
            @SerializedName("items")
            val items: List<String>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return Notice(items)
            }
        }

        // The style string is turned into a size style by toSizeStyle; the URL is kept as is.
        data class ImageComponentDto(
            @SerializedName("url")
            val url: String,
            @SerializedName("style")
            val style: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return ImageComponent(url, style.toSizeStyle())
            }
        }

        // Entry tile that leads to another page. All six strings are required and pass to the
        // model unchanged.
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
             * Maps by named arguments, so the field order does not matter here.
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

        // Holds only the information and scratch lottery lists, in that order, fixed when the
        // object is constructed.
        private val allComponents: List<List<ComponentDto>?>

        init {
            allComponents =
                listOf(
                    informationComponents,
                    scratchLotteryComponents,
                )
        }

        // Scratch lottery state. The JSON "mot_url" fills unScratchableUrl, and unlike the
        // roulette the done URL is required here.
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
             * The state string goes through toScratchLotteryState, and both URLs pass through
             * removeFirstCharacter before they reach the model.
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

        // Titled list of boxed rows; an empty items list gives a component with no rows.
        data class BoxedInformationListComponentDto(
            @SerializedName("title")
            val title: String,
            @SerializedName("items")
            val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            /**
             * Each row is converted in order, so row order follows the JSON array.
             */
            override fun toModel(): CampaignComponent =
                BoxedInformationListComponent(
                    title = title,
                    items = items.map { it.toModel() },
                )

            /**
             * Row of a boxed list with left and right texts and an optional image. It is reached
             * only through the parent's items and not through mapOfComponentNameToComponents.
             */
            data class BoxedInformationComponentDto(
                @SerializedName("left_text")
                val leftText: String,
                @SerializedName("image_url")
                val imageUrl: String?,
                @SerializedName("right_text")
                val rightText: String,
            ) : ComponentDto {
                // The narrowed return type lets the parent collect rows as
                // BoxedInformationComponent while still meeting the ComponentDto contract.
                override fun toModel(): BoxedInformationComponent =
                    BoxedInformationComponent(
                        leftText = leftText,
                        imageUrl = imageUrl,
                        rightText = rightText,
                    )
            }
        }

        // Embedded web view; width and height stay strings and are not parsed into numbers here.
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
     * Reward message used both inside the older page shapes and as a dialog in the modular layout.
     */
    data class CampaignRewardMessageResponseDto(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("button_text") val buttonText: String,
    ) {
        fun toModel() = CampaignRewardMessage(title, body, buttonText)
    }

    /**
     * Sharing settings whose type and content pass through unchanged.
     */
    data class SharingResponseDto(
        @SerializedName("type")
        val type: String,
        @SerializedName("content")
        val content: String,
    ) {
        fun toModel(): SharingComponent {
            return SharingComponent(type, content)
        }
    }

    /**
     * Ribbon banner; campaignId, destination and deeplink are optional and may be null in the
     * model.
     */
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
         * Unmatched strings map to UNKNOWN without logging. For example, location "middle" gives
         * Position.UNKNOWN, and "bottom" maps to BOTTOM_OF_KEY_VISUAL_IMAGE. The JSON values
         * "button_emphasize" and "banner_emphasize" map to the EMPHASIS types.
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

    /**
     * Sharing button text and message; no conversion is defined for it here.
     */
    data class SharingButtonResponseDto(
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("share_message")
        val shareMessage: String,
    )

    /**
     * Secret reward card; the JSON "button_url" fills actionUrl, and only imageUrl is optional.
     */
    data class SecretRewardResponseDto(
        @SerializedName("background_color")
        val backgroundColor: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("button_text")
        val buttonText: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("button_url")
        val actionUrl: String,
        @SerializedName("image_url")
        val imageUrl: String?,
    )

    /**
     * Image banner item; all four fields are required.
     */
    data class ImageBannerItemResponseDto(
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("deeplink")
        val deeplink: String,
        @SerializedName("campaign_id")
        val campaignId: String,
        @SerializedName("destination")
        val destination: String,
    ) {
        /**
         * The destination map uses "campaignId" in camel case even though the JSON key is
         * "campaign_id", so readers of the map must use these exact keys.
         */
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

    /**
     * Bottom sheet with an optional item list and an optional error flag.
     */
    data class BottomSheetComponentResponseDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("body")
        val body: String,
        @SerializedName("items")
        val items: List<BottomSheetItemResponseDto>?,
        @SerializedName("is_error")
        val isError: Boolean?,
    ) {
        /**
         * The confetti drawable is chosen only when isError is exactly false; true and null both
         * select the blast drawable. The button text is a fixed literal rather than a JSON value,
         * and a missing items list becomes an empty list.
         */
        fun toModel(): BottomSheetComponent {
            return BottomSheetComponent(
                title = title,
                label = body,
                imageResourceId = if (isError == false) R.drawable.bst_ic_confetti_animated else R.drawable.bst_ic_blast,
                buttonText = "확인",
                items = items?.map { it.toModel() } ?: emptyList(),
            )
        }

        /**
         * Bottom sheet row; all six fields are required.
         */
        data class BottomSheetItemResponseDto(
            @SerializedName("title")
            val title: String,
            @SerializedName("body")
            val body: String,
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("deeplink")
            val deeplink: String,
            @SerializedName("campaign_id")
            val campaignId: String,
            @SerializedName("destination")
            val destination: String,
        ) {
            /**
             * body becomes label and imageUrl becomes iconUrl. The button text is a fixed literal,
             * and the destination map uses the same three keys as the image banner items.
             */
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

    /**
     * Declared at the outer level but implementing ModularPageResponseDto.ComponentDto. It serves
     * both the result page pop_up and the modular layout pop-ups.
     */
    data class PopUpComponentDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("label")
        val label: String,
        @SerializedName("image_url")
        val imageUrl: String,
        @SerializedName("button_text")
        val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        /**
         * The narrowed PopUpComponent return type is what lets getDialogs add it to the
         * DialogComponent list.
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
