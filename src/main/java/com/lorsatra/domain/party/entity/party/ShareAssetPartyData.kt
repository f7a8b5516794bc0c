/*
 * Immutable value bundling a party's codes, names, participant count, image URL and optional start
 * time; @Parcelize generates its Parcelable code so it can be passed between Android components.
 */
package com.lorsatra.domain.party.entity.party

import android.os.Parcelable
import com.lorsatra.domain.party.entity.ChannelId
import com.lorsatra.domain.party.entity.PartyCode
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes every constructor property, so each property type must be one it can parcel;
 * mappingSource and startTime may be null.
 */
@Parcelize
data class ShareAssetPartyData(
    val partyCode: PartyCode,
    val channelId: ChannelId,
    val name: String,
    val contentCode: String,
    val mappingSource: String?,
    val createUserNickName: String,
    val participantCount: Int,
    val shareAssetImageUrl: String,
    val isCommentaryParty: Boolean,
    val startTime: Date?
) : Parcelable
