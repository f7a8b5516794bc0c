/*
 * Describes one title, such as a film or a season, received from the server as JSON and passed
 * between Android components as a Parcel. Gson fills the fields by their serialized names, and the
 * Parcel constructor and writeToParcel copy the same fields one by one in the same order. Setters
 * that change user-facing state (user action, comments, start time, current episode, upcoming
 * info) also record the time of the change in timeStamp. A few helpers derive playability,
 * upcoming status and multiple mapping from the loaded fields.
 */
package com.lorsatra.remote.legacy

import android.os.Parcel
import android.os.Parcelable
import app.comment2.CommentResponseCreator
import app.event.readBooleanExt
import app.event.writeBooleanExt
import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.comment.CommentResponse
import com.lorsatra.remote.content.episode.StaffmadeEpisodes
import com.lorsatra.remote.content.share.ShareAssetsResponse
import com.lorsatra.remote.content.share.ShareBoost
import com.lorsatra.remote.content.thirdparty.Youtube
import com.lorsatra.wplay.core.dto.banner.BannerImage
import com.lorsatra.wplay.core.dto.banner.BannerLogo
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.content.Company
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.core.dto.content.Delight
import com.lorsatra.wplay.core.dto.content.LegacyTitleLogoResponse
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.QuoteImage
import com.lorsatra.wplay.core.dto.content.QuoteImageParceler
import com.lorsatra.wplay.core.dto.content.SiblingSeason
import com.lorsatra.wplay.core.dto.content.SiblingSeasonParceler
import com.lorsatra.wplay.core.dto.content.SpecialFeatures
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.lorsatra.wplay.core.dto.icon.IconText
import com.lorsatra.wplay.core.dto.item.SimpleItem
import com.lorsatra.wplay.core.dto.item.SimpleItemParceler
import com.lorsatra.wplay.core.dto.playable.PlayableMessage
import com.lorsatra.wplay.core.dto.user.Person
import com.lorsatra.wplay.core.dto.user.PersonParceler
import com.google.gson.annotations.SerializedName
import thirdparty.youtube.YoutubeCreator
import java.util.ArrayList

/**
 * Equality and hashing use only code, so two instances with the same code are equal whatever their
 * other fields hold.
 */
open class Content() : Item(), Parcelable {
  @SerializedName("code")
  var code: String? = null

  @SerializedName("title")
  var title: String? = null

  @SerializedName("year")
  var year = 0

  @SerializedName("duration")
  var duration = 0

  @SerializedName("episodes_count")
  var episodeCount = 0

  @SerializedName("directors")
  var directors: List<Person>? = null

  @SerializedName("actors")
  var actors: List<Person>? = null

  @SerializedName("genres")
  var genres: List<SimpleItem>? = null

  @SerializedName("ratings_avg")
  var ratingsAvg = 0.0

  @SerializedName("ratings_count")
  var ratingsCount: Long = 0

  @SerializedName("film_rating_code")
  var filmRationCode = 0

  @SerializedName("film_rating_short")
  var filmRatingShort: String? = null

  @SerializedName("film_rating_long")
  var filmRatingLong: String? = null

  @SerializedName("adult_only")
  var isAdultOnly = false

  @SerializedName("previewable")
  var isPreviewable = false

  @SerializedName("predicted_rating")
  var predictedRating = 0.0

  @SerializedName("content_type")
  var contentTypeResponse: ContentTypeResponse? = null

  @SerializedName("story")
  var story: String? = null

  @SerializedName("copyright")
  var copyright: Array<String>? = null

  @SerializedName("tags")
  var tags: MutableList<SimpleItem>? = null

  @SerializedName("nations")
  var nations: List<SimpleItem>? = null

  @SerializedName("companies")
  var companies: List<Company>? = null

  @SerializedName("poster")
  var poster: Poster? = null

  @SerializedName("stillcut")
  var stillcut: StillCut? = null

  @SerializedName("stillcuts")
  var stillCuts: List<StillCut>? = null

  @SerializedName("thumbnail")
  var thumbnail: Thumbnail? = null

  @SerializedName("vertical_thumbnail")
  var verticalThumbnail: Thumbnail? = null

  @SerializedName("user_action")
  var userAction: UserActionResponse? = null
    set(value) {
      // Each of the tracked setters (here and for comments, startTime, currentWatchingEpisode and
      // upcomingInfo) sets timeStamp before storing the value. Gson writes fields directly rather
      // than through these setters, so deserialized values leave timeStamp at the creation time
      // set in init.
      timeStamp = System.currentTimeMillis()
      field = value
    }

  @SerializedName("reasons")
  var reasons: List<IconText>? = null

  @SerializedName("comments_count")
  var commentsCount: Int = 0

  @SerializedName("comments")
  var comments: MutableList<CommentResponse>? = null
    set(value) {
      timeStamp = System.currentTimeMillis()
      field = value
    }

  @SerializedName("friend_comments")
  var friendComments: List<CommentResponse>? = null

  @SerializedName("friend_comments_count")
  var friendCommentsCount: Int = 0

  @SerializedName("friend_ratings")
  var friendRatings: List<CommentResponse>? = null

  @SerializedName("friend_ratings_count")
  var friendRatingsCount: Int = 0

  @SerializedName("similars")
  var similars: List<Content>? = null

  @SerializedName("hanmadi")
  var hanmadi: String? = null

  @SerializedName("start_time")
  var startTime: Int = 0
    set(value) {
      timeStamp = System.currentTimeMillis()
      field = value
    }

  @SerializedName("editors_pick_comment")
  var editorsPickComment: CommentResponse? = null

  @SerializedName("sibling_seasons")
  var siblingSeasons: List<SiblingSeason>? = null

  @SerializedName("season_number")
  var seasonNumber: Int = 0

  @SerializedName("display_number")
  var displayNumber: String? = null

  @SerializedName("tv_episodes_count")
  var tvEpisodesCount: Int = 0

  @SerializedName("current_watching_episode")
  var currentWatchingEpisode: Episode? = null
    set(value) {
      timeStamp = System.currentTimeMillis()
      field = value
    }

  @SerializedName("disable_chromecast")
  var isDisableChromecast = false

  @SerializedName("disable_chromecast_message")
  var disableChromecastMessage: String? = null

  /**
   * Defaults to true, and a null value counts as playable in isPlayableOnBox.
   */
  @SerializedName("playable")
  var isPlayable: Boolean? = true

  @SerializedName("playable_message")
  var playableMessage: PlayableMessage? = null

  @SerializedName("downloadable")
  var isDownloadable = false

  @SerializedName("ending_seconds")
  var endingSeconds: Int = 0

  @SerializedName("quote_images")
  var quoteImages: List<QuoteImage>? = null

  @SerializedName("youtube_media")
  var youtubeMedia: List<Youtube>? = null

  @SerializedName("staffmade_episodes")
  var staffmadeEpisodes: List<StaffmadeEpisodes>? = null

  @SerializedName("update_type")
  var updateType: String? = null

  @SerializedName("update_description")
  var updateDescription: String? = null

  @SerializedName("badge_text")
  var badgeText : String? = null

  @SerializedName("upcoming")
  var upcoming: Any? = null
    /**
     * Only this class assigns it, either through the upcomingInfo setter or in the Parcel
     * constructor; the getter of upcomingInfo returns null whenever the stored value is not an
     * Upcoming.
     */
    private set

  @SerializedName("expiry_message")
  var expiryMessage : String? = null

  // The getter reads the deserialized "upcoming" value; the setter stores into "upcoming" as well.
  var upcomingInfo: Upcoming?
    get() = upcoming as? Upcoming
    set(value) {
      timeStamp = System.currentTimeMillis()
      upcoming = value
    }

  @SerializedName("banner_image")
  var bannerImages: List<BannerImage>? = null

  @SerializedName("logo")
  var bannerLogo: BannerLogo? = null

  @SerializedName("share_assets")
  var shareAssets : ShareAssetsResponse? = null

  @SerializedName("share_boost")
  var shareBoost : ShareBoost? = null

  @SerializedName("stream_spec")
  var streamSpecs : List<String>? = null

  @SerializedName("mapping_sources")
  var mappingSources : List<MappingSource>? = null

  @SerializedName("watching_source")
  var watchingSource: String? = null

  @SerializedName("play_target_code")
  var playTargetCode: String? = null

  @SerializedName("title_logo")
  var titleLogo : LegacyTitleLogoResponse? = null

  @SerializedName("delight")
  var delight: Delight? = null
    /**
     * Assigned outside Gson only by the Parcel constructor.
     */
    private set

  @SerializedName("special_features")
  var specialFeatures: SpecialFeatures? = null

  @SerializedName("on_streaming")
  var isOnStreaming = false

  /**
   * Has no serialized name; it starts at construction time, moves forward on each tracked setter
   * call and is carried through the Parcel as is.
   */
  var timeStamp: Long = 0

  init {
    timeStamp = System.currentTimeMillis()
  }

  /**
   * Reads every value in exactly the order and width that writeToParcel writes it; inserting,
   * removing or retyping one field on either side shifts every later read and corrupts the object.
   */
  constructor(parcel: Parcel): this() {
    code = parcel.readString()
    title = parcel.readString()
    year = parcel.readInt()
    duration = parcel.readInt()
    episodeCount = parcel.readInt()
    directors = parcel.createTypedArrayList(PersonParceler.CREATOR)
    actors = parcel.createTypedArrayList(PersonParceler.CREATOR)
    genres = parcel.createTypedArrayList(SimpleItemParceler.CREATOR)
    ratingsAvg = parcel.readDouble()
    ratingsCount = parcel.readLong()
    filmRationCode = parcel.readInt()
    filmRatingShort = parcel.readString()
    filmRatingLong = parcel.readString()
    isAdultOnly = parcel.readByte().toInt() != 0
    isPreviewable = parcel.readByte().toInt() != 0
    predictedRating = parcel.readDouble()
    // writeToParcel replaces a null type with the TV_SEASONS type name, so a null
    // contentTypeResponse is not restored as null.
    contentTypeResponse = ContentTypeResponse.getContentType(parcel.readString())
    story = parcel.readString()
    copyright = parcel.createStringArray()
    tags = parcel.createTypedArrayList(SimpleItemParceler.CREATOR)
    nations = parcel.createTypedArrayList(SimpleItemParceler.CREATOR)
    // Paired with writeList, which stores each element with its class, so the class loader is
    // needed to rebuild the Company objects.
    companies = parcel.readArrayList(Company::class.java.classLoader) as List<Company>?
    poster = parcel.readParcelable(Poster::class.java.classLoader)
    stillcut = parcel.readParcelable(StillCut::class.java.classLoader)
    stillCuts = parcel.createTypedArrayList(StillCut.CREATOR)
    thumbnail  = parcel.readParcelable(Thumbnail::class.java.classLoader)
    verticalThumbnail = parcel.readParcelable(Thumbnail::class.java.classLoader)
    userAction = parcel.readParcelable(UserActionResponse::class.java.classLoader)
    reasons = parcel.createTypedArrayList(IconText.CREATOR)

    // A flag byte comes first; the comment itself is present in the Parcel only when the flag is
    // 1.
    val editorsPick = if (parcel.readByte() > 0) {
      parcel.readParcelable<CommentResponse?>(CommentResponse::class.java.classLoader)
    } else {
      null
    }
    // This local shadows the editorsPickComment property, which is why the property is later
    // assigned through this.
    val editorsPickComment = editorsPick

    // If the list was written as null it comes back null, and the run block is skipped so the
    // first comment is not restored. Example: comments [A, B, C] are written as flag 1, A, then
    // [B, C], and here become [A, B, C] again.
    comments = parcel.createTypedArrayList(CommentResponseCreator.CREATOR)
    comments?.run {
      if (editorsPickComment != null) {
        comments?.add(0, editorsPickComment)
      }
    }
    commentsCount = parcel.readInt()
    friendComments = parcel.createTypedArrayList(CommentResponseCreator.CREATOR)
    friendCommentsCount = parcel.readInt()
    friendRatings = parcel.createTypedArrayList(CommentResponseCreator.CREATOR)
    friendRatingsCount = parcel.readInt()
    // Each similar title is rebuilt with this same class's CREATOR, recursively.
    similars = parcel.createTypedArrayList(CREATOR)
    hanmadi = parcel.readString()
    startTime = parcel.readInt()
    // A separate field from the first entry of comments, parceled on its own after startTime.
    this.editorsPickComment = parcel.readParcelable(CommentResponse::class.java.classLoader)
    siblingSeasons = parcel.createTypedArrayList(SiblingSeasonParceler.CREATOR)
    seasonNumber = parcel.readInt()
    displayNumber = parcel.readString()
    tvEpisodesCount = parcel.readInt()
    currentWatchingEpisode = parcel.readParcelable(Episode::class.java.classLoader)
    isDisableChromecast = parcel.readByte().toInt() != 0
    disableChromecastMessage = parcel.readString()
    // Written as 1 when isPlayable is true, 0 when false and 2 when null, so a null value comes
    // back as null, which isPlayableOnBox treats as playable.
    isPlayable = when (parcel.readInt()) { 0 -> false; 1 -> true; else -> null }
    playableMessage = parcel.readParcelable(PlayableMessage::class.java.classLoader)
    // Written as an int rather than a byte, unlike the other booleans here, so it must be read
    // with readInt.
    isDownloadable = parcel.readInt() != 0
    endingSeconds = parcel.readInt()
    quoteImages = parcel.createTypedArrayList(QuoteImageParceler.CREATOR)
    youtubeMedia = parcel.createTypedArrayList(YoutubeCreator.CREATOR)
    staffmadeEpisodes = parcel.createTypedArrayList(StaffmadeEpisodes.CREATOR)
    updateType = parcel.readString()
    updateDescription = parcel.readString()
    badgeText = parcel.readString()
    expiryMessage = parcel.readString()
    upcomingInfo = parcel.readParcelable(Upcoming::class.java.classLoader)
    bannerImages = parcel.createTypedArrayList(BannerImage.CREATOR)
    bannerLogo = parcel.readParcelable(BannerLogo::class.java.classLoader)
    shareAssets = parcel.readParcelable(ShareAssetsResponse::class.java.classLoader)
    shareBoost = parcel.readParcelable(ShareBoost::class.java.classLoader)
    // Always produces a non-null list, so a null streamSpecs comes back as an empty list.
    streamSpecs = ArrayList<String>().apply { parcel.readStringList(this) }
    mappingSources = parcel.createTypedArrayList(MappingSource.CREATOR)
    watchingSource = parcel.readString()
    playTargetCode = parcel.readString()
    // Must stay after the userAction, comments, startTime, currentWatchingEpisode and upcomingInfo
    // assignments, because their setters overwrite timeStamp with the current time; reading it
    // last restores the value that was written.
    timeStamp = parcel.readLong()
    titleLogo = parcel.readParcelable(LegacyTitleLogoResponse::class.java.classLoader)
    delight = parcel.readParcelable(Delight::class.java.classLoader)
    specialFeatures = parcel.readParcelable(SpecialFeatures::class.java.classLoader)
    // Must match writeBooleanExt in writeToParcel.
    isOnStreaming = parcel.readBooleanExt()
  }

  /**
   * Any Content with the same code is equal, including two whose code is null; objects that are
   * not Content fall back to the inherited equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other != null && other is Content) {
      return other.code == code
    }
    return super.equals(other)
  }

  /**
   * Consistent with equals: a null code hashes to 0, the same as any other Content with a null
   * code.
   */
  override fun hashCode(): Int {
    return if (code != null) code.hashCode() else 0
  }

  /**
   * Example: null or one mapping source gives false; two or more give true.
   */
  fun isMultipleMapping(): Boolean = (mappingSources?.size ?: 0) > 1

  /**
   * True when isPlayable is true or null, or when the playable message says the box is available.
   * Example: isPlayable false with isAvailableBox true gives true; isPlayable false with no
   * message gives false.
   */
  fun isPlayableOnBox(): Boolean {
    return isPlayable != false
      || playableMessage?.isAvailableBox == true
  }

  val isUpcoming: Boolean
    get() {
      // A missing upcomingInfo or dDay counts as 0, which is above MINIMUM_D_DAY, so such content
      // is not upcoming.
      val dDay = upcomingInfo?.dDay ?: 0
      // Example: dDay -1 or -5 gives true; dDay 0 or 3 gives false.
      return dDay <= MINIMUM_D_DAY
    }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Write order here defines the Parcel layout the constructor reads; keep both in step field by
   * field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(title)
    parcel.writeInt(year)
    parcel.writeInt(duration)
    parcel.writeInt(episodeCount)
    parcel.writeTypedList(directors)
    parcel.writeTypedList(actors)
    parcel.writeTypedList(genres)
    parcel.writeDouble(ratingsAvg)
    parcel.writeLong(ratingsCount)
    parcel.writeInt(filmRationCode)
    parcel.writeString(filmRatingShort)
    parcel.writeString(filmRatingLong)
    parcel.writeByte((if (isAdultOnly) 1 else 0).toByte())
    parcel.writeByte((if (isPreviewable) 1 else 0).toByte())
    parcel.writeDouble(predictedRating)
    // Null is written as the TV_SEASONS type name so that getContentType always receives a name
    // when reading.
    parcel.writeString(contentTypeResponse?.typeName ?: ContentTypeResponse.TV_SEASONS.typeName)
    parcel.writeString(story)
    parcel.writeStringArray(copyright)
    parcel.writeTypedList(tags)
    parcel.writeTypedList(nations)
    // Untyped list; each element's class is written with it, matching readArrayList in the
    // constructor.
    parcel.writeList(companies)
    parcel.writeParcelable(poster, flags)
    parcel.writeParcelable(stillcut, flags)
    parcel.writeTypedList(stillCuts)
    parcel.writeParcelable(thumbnail, flags)
    parcel.writeParcelable(verticalThumbnail, flags)
    parcel.writeParcelable(userAction, flags)
    parcel.writeTypedList(reasons)

    // The first comment is written on its own and put back at index 0 when read.
    val hasEditorsPick = comments?.getOrNull(0) != null
    parcel.writeByte(if (hasEditorsPick) 1 else 0)
    if (hasEditorsPick) {
      parcel.writeParcelable(comments?.get(0), flags)
    }

    // drop(1) returns a new list, so the stored comments list is left unchanged.
    parcel.writeTypedList(if (hasEditorsPick) comments?.drop(1) else comments)
    parcel.writeInt(commentsCount)
    parcel.writeTypedList(friendComments)
    parcel.writeInt(friendCommentsCount)
    parcel.writeTypedList(friendRatings)
    parcel.writeInt(friendRatingsCount)
    parcel.writeTypedList(similars)
    parcel.writeString(hanmadi)
    parcel.writeInt(startTime)
    // Written even though the first comment was written above, because the two values are kept
    // separately.
    parcel.writeParcelable(editorsPickComment, flags)
    parcel.writeTypedList(siblingSeasons)
    parcel.writeInt(seasonNumber)
    parcel.writeString(displayNumber)
    parcel.writeInt(tvEpisodesCount)
    parcel.writeParcelable(currentWatchingEpisode, flags)
    parcel.writeByte((if (isDisableChromecast) 1 else 0).toByte())
    parcel.writeString(disableChromecastMessage)
    // True, false and null are written as 1, 0 and 2.
    parcel.writeInt(when (isPlayable) { true -> 1; false -> 0; null -> 2 })
    parcel.writeParcelable(playableMessage, flags)
    parcel.writeInt(if (isDownloadable) 1 else 0)
    parcel.writeInt(endingSeconds)
    parcel.writeTypedList(quoteImages)
    parcel.writeTypedList(youtubeMedia)
    parcel.writeTypedList(staffmadeEpisodes)
    parcel.writeString(updateType)
    parcel.writeString(updateDescription)
    parcel.writeString(badgeText)
    parcel.writeString(expiryMessage)
    // Written through the upcomingInfo getter, so a stored upcoming value that is not an Upcoming
    // is written as null.
    parcel.writeParcelable(upcomingInfo, flags)
    parcel.writeTypedList(bannerImages)
    parcel.writeParcelable(bannerLogo, flags)
    parcel.writeParcelable(shareAssets, flags)
    parcel.writeParcelable(shareBoost, flags)
    parcel.writeStringList(streamSpecs)
    parcel.writeTypedList(mappingSources)
    parcel.writeString(watchingSource)
    parcel.writeString(playTargetCode)
    // Written after every tracked field so that the reader can restore it last.
    parcel.writeLong(timeStamp)
    parcel.writeParcelable(titleLogo, flags)
    parcel.writeParcelable(delight, flags)
    parcel.writeParcelable(specialFeatures, flags)
    parcel.writeBooleanExt(isOnStreaming)
  }

  companion object {
    /**
     * Threshold for isUpcoming: dDay values at or below it count as upcoming.
     */
    private const val MINIMUM_D_DAY = -1
    /**
     * Android finds the creator through a static field named CREATOR, which JvmField provides on
     * the class itself.
     */
    @JvmField
    val CREATOR = object : Parcelable.Creator<Content> {
      override fun createFromParcel(parcel: Parcel): Content {
        return Content(parcel)
      }

      override fun newArray(size: Int): Array<Content?> {
        return arrayOfNulls(size)
      }
    }
  }
}
