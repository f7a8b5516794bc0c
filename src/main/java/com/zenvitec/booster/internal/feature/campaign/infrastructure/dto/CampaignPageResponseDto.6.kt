package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.l_2
import cs.SerializedName

/**
 * The page_detail payload is kept as a raw Gson element so its shape can depend on pageType;
 * ModularPageResponseDto is one such shape.
 */
class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetail: l_2,
) {

    /**
     * Each list holds the components of one kind; blank holds per-component heights, and an entry
     * may be null.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank")
        val blankComponentsHeight: List<Int?>,
        @SerializedName(value = "page_config")
        val pageConfig: PageConfigDto,
        @SerializedName("information")
        val informationComponents: List<InformationComponentDto>,
        @SerializedName("scratch_lottery")
        val scratchLotteryComponents: List<ScratchLotteryComponentDto>,
    ) {

        /**
         * Every component DTO maps to a CampaignComponent, so callers can convert a mixed set
         * without knowing the concrete type.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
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
                    buttonText = buttonText,
                    buttonEnabled = buttonEnable,
                    buttonUrl = buttonUrl.removeFirstCharacter(),
                    statusMessage = statusMessage,
                    useLandingDomain = true,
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
                    RouletteComponent.RouletteItem(rewardType = it.rewardType, rewardText = it.rewardText)
                } ?: items.map { RouletteComponent.RouletteItem(rewardType = "", rewardText = it) }
                return RouletteComponent(
                    rouletteItems = rouletteItems,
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
    }
}
