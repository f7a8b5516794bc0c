package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.google.gson.JsonElement
import serialization.SerializedName

/**
 * Campaign page response, with the modular page DTOs, the campaign reward message, sharing and
 * ribbon banner DTOs and their conversions to domain models.
 */
internal class CampaignPageResponseDto(
    @SerializedName("page_type")
    private val pageType: String,
    @SerializedName("page_id")
    private val pageId: String,
    @SerializedName("page_detail")
    private val pageDetail: JsonElement,
) {
    /**
     * Modular page body, read from the JSON in pageDetail; each JSON key holds a list of one
     * component kind.
     */
    internal class ModularPageResponseDto(
        @SerializedName("blank")
        private val blankComponentsHeight: List<Int>,
        @SerializedName("page_config")
        private val pageConfig: PageConfigDto,
        @SerializedName("information")
        private val informationComponents: List<InformationComponentDto>,
        @SerializedName("scratch_lottery")
        private val scratchLotteryComponents: List<ScratchLotteryComponentDto>,
    ) {
        /**
         * Components grouped by type in a fixed order: information first, then scratch lottery.
         * Blank heights and page config are not part of this list.
         */
        private val allComponents: List<List<ComponentDto>>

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

        /**
         * Common conversion from a wire DTO to a campaign component, letting components of
         * different kinds be mapped in one pass.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        internal data class ScratchLotteryComponentDto(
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
                    resultMessage = resultText,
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
        internal data class WebComponentDto(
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
    internal data class CampaignRewardMessageResponseDto(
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

    internal data class RibbonBannerResponseDto(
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
                location = when (location) {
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
}
