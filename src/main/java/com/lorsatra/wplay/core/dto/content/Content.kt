/*
 * Content is a Gson-mapped model of one title, holding metadata, people, ratings, images,
 * comments, playback flags and promotion data, and it can be sent through an Android Parcel.
 * writeToParcel and the protected Parcel constructor form a pair that must write and read the same
 * fields in exactly the same order, and CREATOR rebuilds instances through that constructor.
 * Several setters and the init block stamp timeStamp with the current time, and the parcel
 * constructor restores the written stamp as one of its last steps. Equality and hashing rest only
 * on code.
 */
package com.lorsatra.wplay.core.dto.content

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.Item
import com.lorsatra.wplay.core.dto.action.UserActionResponse
import com.lorsatra.wplay.core.dto.banner.BannerImage
import com.lorsatra.wplay.core.dto.banner.BannerLogo
import com.lorsatra.wplay.core.dto.banner.Upcoming
import com.lorsatra.wplay.core.dto.comment.Comment
import com.lorsatra.wplay.core.dto.comment.IconComment
import com.lorsatra.wplay.core.dto.content.episode.Episode
import com.lorsatra.wplay.core.dto.content.episode.StaffmadeEpisodes
import com.lorsatra.wplay.core.dto.content.share.ShareAssets
import com.lorsatra.wplay.core.dto.content.share.ShareBoost
import com.lorsatra.wplay.core.dto.content.thirdparty.Youtube
import com.lorsatra.wplay.core.dto.content.thirdparty.YoutubeParceler
import com.lorsatra.wplay.core.dto.icon.IconText
import com.lorsatra.wplay.core.dto.item.SimpleItem
import com.lorsatra.wplay.core.dto.item.SimpleItemParceler
import com.lorsatra.wplay.core.dto.playable.PlayableMessage
import com.lorsatra.wplay.core.dto.user.Person
import com.lorsatra.wplay.core.dto.user.PersonParceler
import com.google.gson.annotations.SerializedName
import app.event.readBooleanExt
import app.event.writeBooleanExt

/**
 * Extends Item and adds Parcelable; subclasses reuse the protected Parcel constructor to read this
 * class's part of a parcel.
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

	@SerializedName("companies")
	var companies: List<Company>? = null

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

	@SerializedName("tags")
	var tags: List<SimpleItem>? = null

	@SerializedName("nations")
	var nations: List<SimpleItem>? = null

	@SerializedName("copyright")
	var copyright: Array<String>? = null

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

	/**
	 * Assigning userAction also stamps timeStamp with the current time; Gson writes backing fields
	 * directly, so this setter runs only when app code assigns the property.
	 */
	@SerializedName("user_action")
	var userAction: UserActionResponse? = null
		set(value) {
			field = value
			timeStamp = System.currentTimeMillis()
		}

	@SerializedName("reasons")
	var reasons: List<IconText>? = null

	@SerializedName("comments_count")
	var commentsCount = 0

	/**
	 * The order of writes here is a format shared with the Parcel constructor below; adding,
	 * removing or reordering a field on one side only shifts every later read and corrupts the
	 * rebuilt object.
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
		// Booleans are stored as a byte of 1 or 0, and the constructor reads any nonzero byte as
		// true.
		parcel.writeByte((if (isAdultOnly) 1 else 0).toByte())
		parcel.writeByte((if (isPreviewable) 1 else 0).toByte())
		parcel.writeDouble(predictedRating)
		// A null content type is written as the TV_SEASONS name, so after a round trip the field
		// holds whatever getContentType returns for that name instead of null.
		val typeName = contentTypeResponse?.typeName ?: ContentTypeResponse.TV_SEASONS.typeName
		parcel.writeString(typeName)
		parcel.writeString(story)
		parcel.writeStringArray(copyright)
		parcel.writeTypedList(tags)
		parcel.writeTypedList(nations)
		// writeList writes each element with its type, unlike writeTypedList; the constructor
		// reads it back with readArrayList and Company's class loader.
		parcel.writeList(companies)
		parcel.writeParcelable(poster, flags)
		parcel.writeParcelable(stillcut, flags)
		parcel.writeTypedList(stillCuts)
		parcel.writeParcelable(thumbnail, flags)
		parcel.writeParcelable(verticalThumbnail, flags)
		parcel.writeParcelable(userAction, flags)
		parcel.writeTypedList(reasons)
		// A leading IconComment is written separately and re-inserted at the front when read back
		val isIconCommentPresent = comments?.getOrNull(0) is IconComment
		// The flag byte tells the reader whether a single IconComment parcelable follows before
		// the typed comment list.
		parcel.writeByte(if (isIconCommentPresent) 1 else 0)
		if (isIconCommentPresent) {
			parcel.writeParcelable(comments?.get(0), flags)
		}
		// drop(1) builds a new list without the leading IconComment, so it is written only once,
		// and the comments list itself stays unchanged.
		parcel.writeTypedList(if (isIconCommentPresent) comments?.drop(1) else comments)
		parcel.writeInt(commentsCount)
		parcel.writeTypedList(friendComments)
		parcel.writeInt(friendCommentsCount)
		parcel.writeTypedList(friendRatings)
		parcel.writeInt(friendRatingsCount)
		parcel.writeTypedList(similars)
		parcel.writeString(hanmadi)
		parcel.writeInt(startTime)
		parcel.writeParcelable(editorsPickComment, flags)
		parcel.writeTypedList(siblingSeasons)
		parcel.writeInt(seasonNumber)
		parcel.writeString(displayNumber)
		parcel.writeInt(tvEpisodesCount)
		parcel.writeParcelable(currentWatchingEpisode, flags)
		parcel.writeByte((if (isDisableChromecast) 1 else 0).toByte())
		parcel.writeString(disableChromecastMessage)
		// A null isPlayable is written as 1, so after a round trip it reads back as true, which
		// matches how isPlayableOnBox treats null.
		parcel.writeInt(if (isPlayable != false) 1 else 0)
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
		parcel.writeParcelable(upcomingInfo, flags)
		parcel.writeTypedList(bannerImages)
		parcel.writeParcelable(bannerLogo, flags)
		parcel.writeParcelable(shareAssets, flags)
		parcel.writeParcelable(shareBoost, flags)
		parcel.writeStringList(streamSpecs)
		parcel.writeTypedList(mappingSources)
		parcel.writeString(watchingSource)
		parcel.writeString(playTargetCode)
		// timeStamp is written near the end, and on reading it overwrites the stamps set by the
		// property setters that ran earlier in the constructor.
		parcel.writeLong(timeStamp)
		parcel.writeParcelable(titleLogo, flags)
		parcel.writeParcelable(delight, flags)
		parcel.writeParcelable(specialFeatures, flags)
		// The extension pair writeBooleanExt and readBooleanExt must stay matched at the very end
		// of both sides.
		parcel.writeBooleanExt(isOnStreaming)
	}

	/**
	 * Zero means the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int = 0

	/**
	 * Mutable so the Parcel constructor can put the IconComment back at index 0; assigning the
	 * list stamps timeStamp.
	 */
	@SerializedName("comments")
	var comments: MutableList<Comment>? = null
		set(value) {
			field = value
			timeStamp = System.currentTimeMillis()
		}

	@SerializedName("friend_comments")
	var friendComments: List<Comment>? = null

	@SerializedName("friend_comments_count")
	var friendCommentsCount = 0

	@SerializedName("friend_ratings")
	var friendRatings: List<Comment>? = null

	@SerializedName("friend_ratings_count")
	var friendRatingsCount = 0

	@SerializedName("similars")
	var similars: List<Content>? = null

	@SerializedName("hanmadi")
	var hanmadi: String? = null

	@SerializedName("start_time")
	var startTime = 0
		set(value) {
			field = value
			timeStamp = System.currentTimeMillis()
		}

	@SerializedName("delight")
	var delight: Delight? = null
		/**
		 * Only Gson or code inside this class can assign delight, which the Parcel constructor
		 * does.
		 */
		private set

	@SerializedName("editors_pick_comment")
	var editorsPickComment: IconComment? = null

	@SerializedName("sibling_seasons")
	var siblingSeasons: List<SiblingSeason>? = null

	@SerializedName("season_number")
	var seasonNumber = 0

	@SerializedName("display_number")
	var displayNumber: String? = null

	@SerializedName("tv_episodes_count")
	var tvEpisodesCount = 0

	@SerializedName("disable_chromecast")
	var isDisableChromecast = false

	@SerializedName("disable_chromecast_message")
	var disableChromecastMessage: String? = null

	/**
	 * Nullable and true by default; null is treated as playable both when writing to a parcel and
	 * in isPlayableOnBox.
	 */
	@SerializedName("playable")
	var isPlayable: Boolean? = true

	@SerializedName("playable_message")
	var playableMessage: PlayableMessage? = null

	@SerializedName("downloadable")
	var isDownloadable = false

	@SerializedName("ending_seconds")
	var endingSeconds = 0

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
	var badgeText: String? = null

	/**
	 * Typed as Any and set privately; upcomingInfo exposes it only when it holds an Upcoming, and
	 * any other value reads as null.
	 */
	@SerializedName("upcoming")
	protected var upcoming: Any? = null
		private set

	/**
	 * Setting upcomingInfo stores the value in upcoming and stamps timeStamp.
	 */
	var upcomingInfo: Upcoming?
		get() = upcoming as? Upcoming
		set(`object`) {
			upcoming = `object`
			timeStamp = System.currentTimeMillis()
		}

	/**
	 * Holds the time in milliseconds of the last stamping assignment, or of creation through init,
	 * unless a parcel restored an older value.
	 */
	var timeStamp: Long = 0
	/**
	 * True when dDay is at most MINIMUM_D_DAY (-1); for example, dDay -1 gives true, dDay 3 gives
	 * false, and a missing upcomingInfo counts as 0, which gives false.
	 */
	val isUpcoming: Boolean
		get() = (upcomingInfo?.dDay ?: 0) <= MINIMUM_D_DAY

	@SerializedName("banner_image")
	var bannerImages: List<BannerImage>? = null

	@SerializedName("logo")
	var bannerLogo: BannerLogo? = null

	@SerializedName("share_assets")
	var shareAssets: ShareAssets? = null

	@SerializedName("share_boost")
	var shareBoost: ShareBoost? = null

	@SerializedName("stream_spec")
	var streamSpecs: List<String>? = null

	@SerializedName("mapping_sources")
	var mappingSources: List<MappingSource>? = null

	@SerializedName("watching_source")
	var watchingSource: String? = null

	@SerializedName("play_target_code")
	var playTargetCode: String? = null

	@SerializedName("title_logo")
	var titleLogo: LegacyTitleLogoResponse? = null

	@SerializedName("special_features")
	var specialFeatures: SpecialFeatures? = null

	@SerializedName("on_streaming")
	var isOnStreaming: Boolean = false

	@SerializedName("expiry_message")
	var expiryMessage: String? = null

	@SerializedName("current_watching_episode")
	var currentWatchingEpisode: Episode? = null
		set(value) {
			field = value
			timeStamp = System.currentTimeMillis()
		}

	/**
	 * Runs before the Parcel constructor body too, because that constructor delegates to this();
	 * the parcel value later replaces this stamp.
	 */
	init {
		timeStamp = System.currentTimeMillis()
	}

	/**
	 * Two Content objects are equal when their codes match, so two instances with null codes are
	 * equal; for any other type the decision goes to Item's equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (other is Content) {
			return other.code == code
		}
		return super.equals(other)
	}

	/**
	 * Matches equals by hashing only code, and a null code hashes to 0.
	 */
	override fun hashCode(): Int {
		return code?.hashCode() ?: 0
	}

	/**
	 * True only when more than one mapping source exists; a null list or a single source gives
	 * false.
	 */
	val isMultipleMapping
		get() = (mappingSources?.size ?: 0) > 1

	/**
	 * Null or true for isPlayable means playable; when it is false, the result depends on
	 * playableMessage.isAvailableBox, and a missing message gives false.
	 */
	fun isPlayableOnBox(): Boolean = when {
		isPlayable == null || isPlayable == true -> true
		else -> playableMessage?.isAvailableBox == true
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
			override fun createFromParcel(parcel: Parcel): Content {
				return Content(parcel)
			}

			override fun newArray(size: Int): Array<Content?> {
				// The array starts with null slots that the caller fills in.
				return arrayOfNulls(size)
			}
		}

		/**
		 * The dDay threshold used by isUpcoming.
		 */
		private const val MINIMUM_D_DAY = -1
	}

	/**
	 * Must read fields in the order writeToParcel writes them; several assignments below go
	 * through stamping setters, and those stamps are replaced when timeStamp is read.
	 */
	protected constructor(parcel: Parcel) : this() {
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
		// Turns the written type name back into a ContentTypeResponse through getContentType.
		contentTypeResponse = ContentTypeResponse.getContentType(parcel.readString())
		story = parcel.readString()
		copyright = parcel.createStringArray()
		tags = parcel.createTypedArrayList(SimpleItemParceler.CREATOR)
		nations = parcel.createTypedArrayList(SimpleItemParceler.CREATOR)
		// An unchecked cast of the generic list that readArrayList returns.
		companies = parcel.readArrayList(Company::class.java.classLoader) as List<Company>?
		poster = parcel.readParcelable(Poster::class.java.classLoader)
		stillcut = parcel.readParcelable(StillCut::class.java.classLoader)
		stillCuts = parcel.createTypedArrayList(StillCut.CREATOR)
		thumbnail = parcel.readParcelable(Thumbnail::class.java.classLoader)
		verticalThumbnail = parcel.readParcelable(Thumbnail::class.java.classLoader)
		userAction = parcel.readParcelable(UserActionResponse::class.java.classLoader)
		reasons = parcel.createTypedArrayList(IconText.CREATOR)
		// Reads the flag byte written before the comment list; when it is set, one IconComment
		// parcelable comes next.
		val isIconCommentPresent = parcel.readByte() > 0
		var iconCommentData: IconComment? = null
		if (isIconCommentPresent) {
			iconCommentData = parcel.readParcelable(IconComment::class.java.classLoader)
		}
		comments = parcel.createTypedArrayList(Comment.CREATOR)
		// Puts the IconComment back at the front so the order matches the written object; the
		// comments null check only guards the call, since a written list after a present flag is
		// never null.
		if (isIconCommentPresent && iconCommentData != null && comments != null) {
			comments!!.add(0, iconCommentData)
		}
		commentsCount = parcel.readInt()
		friendComments = parcel.createTypedArrayList(Comment.CREATOR)
		friendCommentsCount = parcel.readInt()
		friendRatings = parcel.createTypedArrayList(Comment.CREATOR)
		friendRatingsCount = parcel.readInt()
		// Uses this class's CREATOR, so similar entries always come back as plain Content,
		// whatever subclass they were when written.
		similars = parcel.createTypedArrayList(CREATOR)
		hanmadi = parcel.readString()
		startTime = parcel.readInt()
		editorsPickComment = parcel.readParcelable(IconComment::class.java.classLoader)
		siblingSeasons = parcel.createTypedArrayList(SiblingSeasonParceler.CREATOR)
		seasonNumber = parcel.readInt()
		displayNumber = parcel.readString()
		tvEpisodesCount = parcel.readInt()
		currentWatchingEpisode = parcel.readParcelable(Episode::class.java.classLoader)
		isDisableChromecast = parcel.readByte().toInt() != 0
		disableChromecastMessage = parcel.readString()
		// Always non-null after reading; a written 0 gives false and anything else gives true.
		isPlayable = parcel.readInt() != 0
		playableMessage = parcel.readParcelable(PlayableMessage::class.java.classLoader)
		isDownloadable = parcel.readInt() != 0
		endingSeconds = parcel.readInt()
		quoteImages = parcel.createTypedArrayList(QuoteImageParceler.CREATOR)
		youtubeMedia = parcel.createTypedArrayList(YoutubeParceler.CREATOR)
		staffmadeEpisodes = parcel.createTypedArrayList(StaffmadeEpisodes.CREATOR)
		updateType = parcel.readString()
		updateDescription = parcel.readString()
		badgeText = parcel.readString()
		expiryMessage = parcel.readString()
		// Goes through the upcomingInfo setter, so the value lands in upcoming and timeStamp is
		// stamped.
		upcomingInfo = parcel.readParcelable(Upcoming::class.java.classLoader)
		bannerImages = parcel.createTypedArrayList(BannerImage.CREATOR)
		bannerLogo = parcel.readParcelable(BannerLogo::class.java.classLoader)
		shareAssets = parcel.readParcelable(ShareAssets::class.java.classLoader)
		shareBoost = parcel.readParcelable(ShareBoost::class.java.classLoader)
		// readStringList fills a fresh list, so a list written as null comes back empty instead of
		// null.
		streamSpecs = mutableListOf<String>().also { parcel.readStringList(it) }
		mappingSources = parcel.createTypedArrayList(MappingSource.CREATOR)
		watchingSource = parcel.readString()
		playTargetCode = parcel.readString()
		// Restores the timestamp that was written, replacing the current-time stamps left by the
		// setters above.
		timeStamp = parcel.readLong()
		titleLogo = parcel.readParcelable(LegacyTitleLogoResponse::class.java.classLoader)
		delight = parcel.readParcelable(Delight::class.java.classLoader)
		specialFeatures = parcel.readParcelable(SpecialFeatures::class.java.classLoader)
		isOnStreaming = parcel.readBooleanExt()
	}
}
