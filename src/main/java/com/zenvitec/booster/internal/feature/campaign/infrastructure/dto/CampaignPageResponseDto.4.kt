package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.l_2
import cs.c_2

// Nested response DTOs of the campaign page for the stamp, opt-in marketing,
// campaign result, web and modular page campaigns, each mapped from its JSON keys.
data class CampaignPageResponseDto(
    @c_2("page_type") val pageType: String,
    @c_2("page_id") val pageId: String,
    @c_2("page_details") val pageDetails: l_2?,
    @c_2("page_details_v2") val modularPageDetails: l_2?,
) {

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
     * Plain class, not data class, so it has no generated equals, copy or component accessors, and
     * its fields are private.
     */
    class ModularPageResponseDto(
        @c_2("blank") private val blankComponentsHeight: List<Int>?,
        @c_2("page_config") private val pageConfig: PageConfigDto,
    )
}
