package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.google.gson.l_2
import cs.c_2

/**
 * pageDetails and modularPageDetails are kept as unparsed JSON trees from "page_detail" and
 * "page_details_v2", so their shape is decided by whoever reads them, not by this class.
 */
data class CampaignPageResponseDto(
    @c_2("page_type")
    val pageType: String?,
    @c_2("page_id")
    val pageId: String,
    @c_2("page_detail")
    val pageDetails: l_2?,
    @c_2("page_details_v2")
    val modularPageDetails: l_2?,
) {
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
                buttonDataMap =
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
                body = body,
                badge = if (isError == false) R.drawable.bst_ic_confetti_animated else R.drawable.bst_ic_blast,
                okString = "확인",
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
                    body = body,
                    imageUrl = imageUrl,
                    buttonText = "바로가기",
                    buttonDataMap =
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
