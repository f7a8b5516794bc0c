/*
 * Holds one party session's state and moves it through an Android Parcel by hand. writeToParcel
 * writes every field in a fixed sequence, and the private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same sequence, so both sides must change
 * together. Nested ids and tokens use their own parcel code, enums travel as their names,
 * durations go through DurationParceler, and nullable objects are preceded by an int presence
 * flag.
 */
package com.lorsatra.domain.party.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.party.model.PagePath
import app.party.model.PlayControl
import app.party.model.Privacy
import com.lorsatra.domain.party.entity.party.CreatedBy
import com.lorsatra.domain.share.entity.ContentType
import duration.parceler.DurationParceler
import kotlin.time.Duration

data class PartyData(
    val partyId: PartyId,
    val partyCode: PartyCode,
    val channelId: ChannelId,
    val commentaryToken: CommentaryToken,
    val endPoint: String,
    val token: String,
    val name: String,
    val subtitle: String,
    val contentCode: String,
    val contentType: ContentType,
    val mappingSource: String?,
    val position: Duration,
    val duration: Duration,
    val createdBy: CreatedBy?,
    val participantCount: Int,
    val maxTotalParticipants: Int,
    var isShowInviteDialog: Boolean = false,
    var partyReferrer: PagePath? = null,
    val startTimeMs: Long,
    val playControl: PlayControl,
    val privacy: Privacy,
    val isTheaterContent: Boolean = false,
) : Parcelable {

    /**
     * True whenever the commentary token's value has at least one character; it is computed on
     * each access and never parcelled.
     */
    val isCommentaryChannel: Boolean
        get() = commentaryToken.value.isNotEmpty()

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a null required string fails at
     * its !!, and a stored enum name that no longer exists makes valueOf throw
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        partyId = PartyId.CREATOR.createFromParcel(parcel),
        partyCode = parcelableCreator<PartyCode>().createFromParcel(parcel),
        channelId = parcelableCreator<ChannelId>().createFromParcel(parcel),
        commentaryToken = parcelableCreator<CommentaryToken>().createFromParcel(parcel),
        endPoint = parcel.readString()!!,
        token = parcel.readString()!!,
        name = parcel.readString()!!,
        subtitle = parcel.readString()!!,
        contentCode = parcel.readString()!!,
        contentType = ContentType.valueOf(parcel.readString()!!),
        mappingSource = parcel.readString(),
        position = DurationParceler.create(parcel),
        duration = DurationParceler.create(parcel),
        createdBy = if (parcel.readInt() == 0) null else CreatedBy.CREATOR.createFromParcel(parcel),
        participantCount = parcel.readInt(),
        maxTotalParticipants = parcel.readInt(),
        isShowInviteDialog = parcel.readInt() != 0,
        partyReferrer = if (parcel.readInt() == 0) null else PagePath.valueOf(parcel.readString()!!),
        startTimeMs = parcel.readLong(),
        playControl = PlayControl.valueOf(parcel.readString()!!),
        privacy = Privacy.valueOf(parcel.readString()!!),
        isTheaterContent = parcel.readInt() != 0
    )

    /**
     * Any field added, removed or reordered here must be mirrored in the Parcel constructor, or
     * every later read lands on the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        partyId.writeToParcel(parcel, flags)
        partyCode.writeToParcel(parcel, flags)
        channelId.writeToParcel(parcel, flags)
        commentaryToken.writeToParcel(parcel, flags)
        parcel.writeString(endPoint)
        parcel.writeString(token)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(contentCode)
        parcel.writeString(contentType.name)
        // No presence flag here because writeString accepts null, matching the plain readString on
        // the reading side.
        parcel.writeString(mappingSource)
        with(DurationParceler) {
            position.write(parcel, flags)
            duration.write(parcel, flags)
        }
        // For a null createdBy only 0 is written, so the reader sees 0, yields null, and its next
        // readInt is participantCount.
        parcel.writeInt(if (createdBy == null) 0 else 1)
        if (createdBy != null) {
            createdBy.writeToParcel(parcel, flags)
        }
        parcel.writeInt(participantCount)
        parcel.writeInt(maxTotalParticipants)
        // Booleans are stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isShowInviteDialog) 1 else 0)
        parcel.writeInt(if (partyReferrer == null) 0 else 1)
        if (partyReferrer != null) {
            // The !! is needed because partyReferrer is a var, so Kotlin cannot smart-cast it
            // after the null check.
            parcel.writeString(partyReferrer!!.name)
        }
        parcel.writeLong(startTimeMs)
        parcel.writeString(playControl.name)
        parcel.writeString(privacy.name)
        parcel.writeInt(if (isTheaterContent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyData> {
        override fun createFromParcel(parcel: Parcel): PartyData {
            return PartyData(parcel)
        }

        override fun newArray(size: Int): Array<PartyData?> {
            return arrayOfNulls(size)
        }
    }
}
