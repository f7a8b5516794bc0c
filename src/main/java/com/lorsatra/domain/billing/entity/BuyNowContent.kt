package com.lorsatra.domain.billing.entity

import android.os.Parcelable
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.Sales
import kotlinx.parcelize.Parcelize

/**
 * What the buy-now dialog offers: one content (or episode) the user tried to watch without owning
 * it, the sales that unlock it for the joined source, and why the dialog was opened.
 */
@Parcelize
data class BuyNowContent(
    val contentCode: String,
    val cause: Cause,
    val contentTitle: String,
    val contentType: ContentType,
    val sales: List<Sales>,
    val joinedSourceType: String?,
    val episodeOrCardNumber: Int?,
    val hasAvailableCoupon: Boolean = false,
) : Parcelable {

    val id: String
        get() = contentCode

    val mappingSource: String?
        get() = joinedSourceType

    val episodeNumber: Int?
        get() = episodeOrCardNumber

    /**
     * Why playback stopped at a purchase; decides the dialog title and text and what happens after
     * a successful purchase.
     */
    sealed class Cause : Parcelable {
        @Parcelize
        data object PlayFailed : Cause()

        @Parcelize
        data object PartyEpisodeChangeFailed : Cause()

        @Parcelize
        data class PartyJoinFailed(val partyId: PartyCode) : Cause()
    }
}
