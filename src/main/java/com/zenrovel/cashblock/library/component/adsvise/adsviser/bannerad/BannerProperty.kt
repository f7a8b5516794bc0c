package com.zenrovel.cashblock.library.component.adsvise.adsviser.bannerad

/**
 * One step of the banner waterfall. A house property has no placement id; the others have no house
 * image or landing url.
 */
data class BannerProperty(
    val unitType: BannerUnit,
    val unitSize: BannerUnitSize,
    val placementId: String,
    val mediationExtra: HashMap<String, Any>?,
    val houseImageUrl: String,
    val houseLandingUrl: String,
) {
    companion object {
        fun of(
            bannerUnit: BannerUnit,
            bannerSize: BannerUnitSize,
            placementId: String,
            mediationExtra: HashMap<String, Any>? = null,
        ): BannerProperty = BannerProperty(
            unitType = bannerUnit,
            unitSize = bannerSize,
            placementId = placementId,
            mediationExtra = mediationExtra,
            houseImageUrl = "",
            houseLandingUrl = "",
        )

        fun ofHouse(
            bannerSize: BannerUnitSize,
            houseImageURL: String,
            houseLandingURL: String,
        ): BannerProperty = BannerProperty(
            unitType = BannerUnit.HOUSE,
            unitSize = bannerSize,
            placementId = "",
            mediationExtra = null,
            houseImageUrl = houseImageURL,
            houseLandingUrl = houseLandingURL,
        )
    }
}
