/*
 * Holds the playback details for one title. Gson fills it from the JSON keys named in each
 * @SerializedName, and it is passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel copy every field in one fixed order, so the two lists must stay in
 * step: adding, removing or reordering a field on one side shifts every later read. Derived
 * properties and has-checks build display text and answer yes/no questions from the raw fields,
 * and CREATOR rebuilds instances from a Parcel.
 */
package com.lorsatra.wplay.core.dto.info

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.action.UserActionResponse
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.episode.Episode
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.core.dto.ratio.AspectRatio
import com.lorsatra.wplay.core.dto.stream.StreamResponse
import app.event.readBooleanExt
import app.event.writeBooleanExt
import com.google.gson.annotations.SerializedName

/**
 * The no-argument primary constructor leaves every field at the default shown below; the Parcel
 * constructor calls it first and then overwrites each field.
 */
open class PlayInfo() : Item(), Parcelable {

    /**
     * Non-null with an empty default, and the Parcel constructor turns a null string read back
     * into "" so the property stays non-null.
     */
    @SerializedName("code")
    var code: String = ""

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subTitle: String? = null

    @SerializedName("upcoming")
    var upcoming: Upcoming? = null

    @SerializedName("stillcut")
    var stillCut: StillCut? = null

    @SerializedName("update_type")
    var updateType: String? = null

    @SerializedName("poster")
    var poster: Poster? = null

    @SerializedName("duration")
    var duration: Int = 0

    @SerializedName("adult_only")
    var isAdultOnly: Boolean = false

    @SerializedName("user_action")
    var userAction: UserActionResponse? = null

    @SerializedName("nuvus_id")
    var nuvusId: String? = null

    // Negative start positions are clamped to zero on read
    @SerializedName("start_sec")
    open var startTime: Long = 0
        get() {
            // The getter writes zero back into the field, so a stored negative value is replaced
            // on first read. writeToParcel reads through this getter, so it never writes a
            // negative number.
            if (field < 0) {
                field = 0
            }
            return field
        }

    @SerializedName("year")
    var year: Int = 0

    @SerializedName("source")
    var source: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("ending_sec")
    open var endingSeconds: Int = 0

    @SerializedName("beginning_sec")
    var beginningSec: Int = 0

    @SerializedName("opening_beginning_sec")
    var openingBeginningSec: Int = 0

    @SerializedName("opening_ending_sec")
    var openingEndingSec: Int = 0

    @SerializedName("film_rating_code")
    var filmRatingCode: Int = 0

    @SerializedName("next_episode")
    var nextEpisode: Episode? = null

    @SerializedName("previous_episode")
    var previousEpisode: Episode? = null

    @SerializedName("deliberation")
    var deliberation: DeliberationOld? = null

    @SerializedName("content_type")
    var contentTypeResponse: ContentTypeResponse? = null

    var siblingEpisodes: List<Episode>? = null

    @SerializedName("snap_url_prefix")
    open var thumbnailUrlPrefix: String? = null

    @SerializedName("streams")
    var streams: List<StreamResponse>? = null

    @SerializedName("subtitle_display")
    var subtitleDisplays: List<SubtitleDisplay>? = null

    @SerializedName("tv_season_title")
    var tvSeasonTitle: String? = null

    @SerializedName("tv_episode_number")
    var tvEpisodeNumber: Int = 0

    @SerializedName("tv_episode_title")
    var tvEpisodeTitle: String? = null

    @SerializedName("tv_episode_display_number")
    var tvEpisodeDisplayNumber: String? = null

    @SerializedName("tv_season_stillcut")
    var tvSeasonStillcut: StillCut? = null

    @SerializedName("aspect_ratio")
    var aspectRatio: AspectRatio? = null

    @SerializedName("tv_season_code")
    var tvSeasonCode: String? = null

    @SerializedName("tv_season_display_number")
    var tvSeasonDisplayNumber: String? = null

    @SerializedName("tv_season_number")
    var tvSeasonNumber: Int = 0

    @SerializedName("tv_episode_count")
    var tvEpisodeCount: Int = 0

    @SerializedName("content_code")
    var contentCode: String? = null

    @SerializedName("skippable_intervals")
    var skippableIntervals: List<SkippableInterval>? = null

    @SerializedName("ping_payload")
    var pingPayload: String? = null

    @SerializedName("disable_chromecast")
    var isDisableChromeCast: Boolean = false

    var isPreview: Boolean = false

    @SerializedName("mapping_source")
    var defaultMappingSource: String? = null

    @SerializedName("has_sibling_movies")
    var hasSiblingMovies: Boolean = false

    @SerializedName("stream_type")
    var streamType: StreamType? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them, and each read consumes the next
     * value in the Parcel. Example: if a new Int were written after duration but not read here,
     * that Int would be read as isAdultOnly and every later field would shift by one.
     */
    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        title = parcel.readString()
        subTitle = parcel.readString()
        upcoming = parcel.readParcelable(Upcoming::class.java.classLoader)
        stillCut = parcel.readParcelable(StillCut::class.java.classLoader)
        updateType = parcel.readString()
        poster = parcel.readParcelable(Poster::class.java.classLoader)
        duration = parcel.readInt()
        // Pairs with the writeByte call in writeToParcel: any non-zero byte becomes true.
        isAdultOnly = parcel.readByte().toInt() != 0
        userAction = parcel.readParcelable(UserActionResponse::class.java.classLoader)
        nuvusId = parcel.readString()
        // Goes through the default setter straight into the backing field; a negative value is
        // only clamped later, when read through the getter.
        startTime = parcel.readLong()
        year = parcel.readInt()
        source = parcel.readString()
        token = parcel.readString()
        endingSeconds = parcel.readInt()
        beginningSec = parcel.readInt()
        openingBeginningSec = parcel.readInt()
        openingEndingSec = parcel.readInt()
        filmRatingCode = parcel.readInt()
        nextEpisode = parcel.readParcelable(Episode::class.java.classLoader)
        previousEpisode = parcel.readParcelable(Episode::class.java.classLoader)
        deliberation = parcel.readParcelable(DeliberationOld::class.java.classLoader)
        // Read as Serializable; the as? cast leaves null if the Parcel held null or a value of
        // another type.
        contentTypeResponse = parcel.readSerializable() as? ContentTypeResponse
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // stays null after the round trip rather than becoming empty.
        siblingEpisodes = parcel.createTypedArrayList(Episode.CREATOR)
        thumbnailUrlPrefix = parcel.readString()
        streams = parcel.createTypedArrayList(StreamResponse.CREATOR)
        subtitleDisplays = parcel.createTypedArrayList(SubtitleDisplay.CREATOR)
        tvSeasonTitle = parcel.readString()
        tvEpisodeNumber = parcel.readInt()
        tvEpisodeTitle = parcel.readString()
        tvEpisodeDisplayNumber = parcel.readString()
        tvSeasonStillcut = parcel.readParcelable(StillCut::class.java.classLoader)
        aspectRatio = parcel.readParcelable(AspectRatio::class.java.classLoader)
        tvSeasonCode = parcel.readString()
        tvSeasonDisplayNumber = parcel.readString()
        tvSeasonNumber = parcel.readInt()
        tvEpisodeCount = parcel.readInt()
        contentCode = parcel.readString()
        skippableIntervals = parcel.createTypedArrayList(SkippableInterval.CREATOR)
        pingPayload = parcel.readString()
        // readBooleanExt must pair with writeBooleanExt at the same position in writeToParcel; the
        // last three booleans use this pair, while isAdultOnly uses a raw byte.
        isDisableChromeCast = parcel.readBooleanExt()
        isPreview = parcel.readBooleanExt()
        defaultMappingSource = parcel.readString()
        hasSiblingMovies = parcel.readBooleanExt()
        streamType = parcel.readSerializable() as? StreamType
    }

    /**
     * Prefers tvSeasonTitle whenever it is non-null, even if it is blank, and otherwise falls back
     * to title.
     */
    val simpleTitle: String?
        get() = if (tvSeasonTitle != null) tvSeasonTitle else title

    /**
     * Built only for TV_SEASONS and TV_EPISODES; any other or null content type gives "". Each
     * non-blank part is appended, with two spaces after the season and episode numbers. Example:
     * season "S1", episode "E3" and title "Pilot" give "S1  E3  Pilot". With a blank title the
     * result is "S1  E3  ", trailing spaces included.
     */
    val tvPlayerDescription: String
        get() = if (contentTypeResponse == ContentTypeResponse.TV_SEASONS || contentTypeResponse == ContentTypeResponse.TV_EPISODES) {
            val builder = StringBuilder()
            if (!tvSeasonDisplayNumber.isNullOrBlank()) {
                builder.append(tvSeasonDisplayNumber).append("  ")
            }
            if (!tvEpisodeDisplayNumber.isNullOrBlank()) {
                builder.append(tvEpisodeDisplayNumber).append("  ")
            }
            if (!tvEpisodeTitle.isNullOrBlank()) {
                builder.append(tvEpisodeTitle)
            }
            builder.toString()
        } else {
            ""
        }

    /**
     * True whenever tvSeasonDisplayNumber is non-null, including an empty or blank string, and it
     * does not look at contentTypeResponse.
     */
    val isSeries: Boolean
        get() = tvSeasonDisplayNumber != null

    /**
     * The JvmName makes Java callers see getKRDeliberation; the value is null when deliberation is
     * null.
     */
    @get:JvmName("getKRDeliberation")
    val krDeliberation: KRDeliberation?
        get() = deliberation?.krDeliberation

    /**
     * False for both null and the empty string.
     */
    fun hasPingPayload(): Boolean {
        return pingPayload.isNullOrEmpty().not()
    }

    fun hasNextEpisode(): Boolean {
        return nextEpisode != null
    }

    /**
     * True if either pingPayload or token is non-null; unlike hasPingPayload, an empty string
     * counts as present here.
     */
    fun hasToken(): Boolean {
        return pingPayload != null || token != null
    }

    /**
     * tvEpisodeCount defaults to 0, so this is false unless the JSON or Parcel supplied a positive
     * count.
     */
    fun hasSeasonEpisodes(): Boolean {
        return tvEpisodeCount > 0
    }

    /**
     * Writes in the same order the Parcel constructor reads. startTime goes through its getter,
     * and the with block ends on a Unit-returning call, so the override returns Unit.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(title)
        writeString(subTitle)
        writeParcelable(upcoming, flags)
        writeParcelable(stillCut, flags)
        writeString(updateType)
        writeParcelable(poster, flags)
        writeInt(duration)
        writeByte((if (isAdultOnly) 1 else 0).toByte())
        writeParcelable(userAction, flags)
        writeString(nuvusId)
        writeLong(startTime)
        writeInt(year)
        writeString(source)
        writeString(token)
        writeInt(endingSeconds)
        writeInt(beginningSec)
        writeInt(openingBeginningSec)
        writeInt(openingEndingSec)
        writeInt(filmRatingCode)
        writeParcelable(nextEpisode, flags)
        writeParcelable(previousEpisode, flags)
        writeParcelable(deliberation, flags)
        // Written as Serializable and read back with readSerializable plus a cast; changing the
        // type on either side breaks the pairing.
        writeSerializable(contentTypeResponse)
        writeTypedList(siblingEpisodes)
        writeString(thumbnailUrlPrefix)
        writeTypedList(streams)
        writeTypedList(subtitleDisplays)
        writeString(tvSeasonTitle)
        writeInt(tvEpisodeNumber)
        writeString(tvEpisodeTitle)
        writeString(tvEpisodeDisplayNumber)
        writeParcelable(tvSeasonStillcut, flags)
        writeParcelable(aspectRatio, flags)
        writeString(tvSeasonCode)
        writeString(tvSeasonDisplayNumber)
        writeInt(tvSeasonNumber)
        writeInt(tvEpisodeCount)
        writeString(contentCode)
        writeTypedList(skippableIntervals)
        writeString(pingPayload)
        writeBooleanExt(isDisableChromeCast)
        writeBooleanExt(isPreview)
        writeString(defaultMappingSource)
        writeBooleanExt(hasSiblingMovies)
        writeSerializable(streamType)
    }

    /**
     * Zero declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayInfo> {
            override fun createFromParcel(parcel: Parcel): PlayInfo {
                return PlayInfo(parcel)
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<PlayInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
