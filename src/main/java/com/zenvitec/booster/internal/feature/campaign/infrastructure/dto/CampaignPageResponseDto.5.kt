package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.google.gson.l_2
import cs.c_2

// Campaign page response; the modular page details map to domain components.
data class CampaignPageResponseDto(
    @c_2("page_type") val pageType: String,
    @c_2("page_id") val pageId: String,
    @c_2("page_detail") val pageDetail: l_2?,
    @c_2("page_details_v2") val modularPageDetails: l_2?,
) {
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
    }
}
