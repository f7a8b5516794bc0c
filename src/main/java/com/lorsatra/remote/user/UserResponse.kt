/*
 * Holds a user account record that Gson fills from the JSON keys named in each @SerializedName,
 * and that Android can pass between components as a Parcelable. Data reaches a Parcel through
 * writeToParcel and comes back through CREATOR, which calls the Parcel constructor, which calls
 * readFromParcel. A Parcel is a plain sequence of values with no keys, so those two methods must
 * list the fields in the same order and with matching read and write calls. equals and hashCode go
 * over the same fields in the same order, starting from Item's own result. FirstConvertCache and
 * Features are nested value types that parcel themselves and travel inside the outer record
 * through writeParcelable and readParcelable.
 */
package com.lorsatra.remote.user

import android.os.Parcel
import android.os.Parcelable
import app.event.readBooleanExt
import app.event.readNullableBoolean
import app.event.writeBooleanExt
import app.event.writeNullableBoolean
import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.base.Item
import com.lorsatra.remote.user.group.WPGroupResponse
import com.lorsatra.wplay.core.dto.chromecast.Chromecast
import com.lorsatra.wplay.core.dto.order.Order
import com.lorsatra.wplay.core.dto.playable.PlayableMessage
import com.lorsatra.wplay.core.dto.push.LocalPush
import com.lorsatra.wplay.core.dto.ticket.Ticket
import com.google.gson.annotations.SerializedName
import ticket.action.TicketAction
import java.util.Date

/**
 * Gson can build this class through its no-argument primary constructor, so the initial values
 * below stay in place whenever a key is missing from the JSON. The class is open, which matters
 * for equals, because equals compares runtime classes.
 */
open class UserResponse() : Item(), Parcelable {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("deprecated_code")
    var deprecatedCode: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("photo")
    var photo: ProfilePhotoResponse? = null

    @SerializedName("result")
    var convertResult: TicketAction? = null

    @SerializedName("message")
    var convertErrorMessage: String? = null

    @SerializedName("title")
    var convertErrorTitle: String? = null

    @SerializedName("action")
    var targetErrorGuideAction: TargetActionResponse? = null

    @SerializedName("created_at")
    var createdAt: Date? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Defaults to false, so a response without the key counts as not confirmed.
     */
    @SerializedName("is_email_confirmed")
    var isVerified = false

    /**
     * Defaults to true, unlike the other flags, so a response without the key is treated as a
     * temporary email.
     */
    @SerializedName("temp_email")
    var isTempEmail = true

    @SerializedName("auth_token")
    var authToken: String? = null

    @SerializedName("is_password_initialized")
    var isPasswordInitialized = false

    /**
     * The counts default to 0 and are written as plain ints, so a missing count and a count of
     * zero look the same once parceled.
     */
    @SerializedName("total_ratings_count")
    var totalRatingsCount = 0

    @SerializedName("unchecked_new_arrivals_count")
    var uncheckedNewArrivalsCount = 0

    @SerializedName("unrated_contents_count")
    var unratedContentsCount = 0

    @SerializedName("legals")
    var legals: List<String>? = null

    @SerializedName("fb_connected")
    var isFbConnected = false

    @SerializedName("thumb_url")
    var thumbUrl: String? = null

    @SerializedName("playable")
    var isPlayable = false

    @SerializedName("playable_message")
    var playableMessage: PlayableMessage? = null

    /**
     * Nullable, unlike the other flags, so "key absent" stays apart from false; it is parceled
     * through the nullable-boolean helpers rather than writeBooleanExt.
     */
    @SerializedName("adult")
    var isAdult: Boolean? = null

    @SerializedName("needed_tutorial_domains")
    var neededTutorialDomains: List<String>? = null

    @SerializedName("current_order_id")
    var currentOrderId: String? = null

    @SerializedName("promotion_applicable")
    var isPromotionApplicable = false

    @SerializedName("domains")
    var domains: List<String>? = null

    @SerializedName("features")
    var features: Features? = null

    @SerializedName("first_convert_cache")
    var firstConvertCache: FirstConvertCache? = null

    @SerializedName("power_overwhelming")
    var isPowerOverwhelming = false

    @SerializedName("chromecast")
    var chromecast: Chromecast? = null

    /**
     * An array rather than a list, so equals and hashCode must use contentEquals and
     * contentHashCode for it.
     */
    @SerializedName("local_pushes")
    var localPushes: Array<LocalPush>? = null

    @SerializedName("current_order")
    var currentOrder: Order? = null

    @SerializedName("current_ticket")
    var currentTicket: Ticket? = null

    @SerializedName("ticket_schedule")
    var ticketScheduleMessage: String? = null

    @SerializedName("naive_group")
    var naiveGroup: WPGroupResponse? = null

    @SerializedName("region")
    var region: String? = null

    @SerializedName("sns_connects")
    var snsConnects: MutableList<String>? = null

    @SerializedName("is_certificated")
    var isCertificated = false

    /**
     * this() runs every property initializer first, then readFromParcel overwrites each field from
     * the parcel in write order.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass never
        // equals a plain UserResponse, even with identical fields.
        if (javaClass != other?.javaClass) return false
        // Item's own equality must hold before any field here is looked at.
        if (!super.equals(other)) return false

        other as UserResponse

        if (code != other.code) return false
        if (deprecatedCode != other.deprecatedCode) return false
        if (name != other.name) return false
        if (photo != other.photo) return false
        if (convertResult != other.convertResult) return false
        if (convertErrorTitle != other.convertErrorTitle) return false
        if (convertErrorMessage != other.convertErrorMessage) return false
        if (targetErrorGuideAction != other.targetErrorGuideAction) return false
        if (createdAt != other.createdAt) return false
        if (email != other.email) return false
        if (authToken != other.authToken) return false
        if (totalRatingsCount != other.totalRatingsCount) return false
        if (isFbConnected != other.isFbConnected) return false
        if (isPasswordInitialized != other.isPasswordInitialized) return false
        if (isVerified != other.isVerified) return false
        if (uncheckedNewArrivalsCount != other.uncheckedNewArrivalsCount) return false
        if (thumbUrl != other.thumbUrl) return false
        if (isPlayable != other.isPlayable) return false
        if (playableMessage != other.playableMessage) return false
        if (isAdult != other.isAdult) return false
        if (unratedContentsCount != other.unratedContentsCount) return false
        if (legals != other.legals) return false
        if (currentOrderId != other.currentOrderId) return false
        if (isPromotionApplicable != other.isPromotionApplicable) return false
        if (features != other.features) return false
        if (firstConvertCache != other.firstConvertCache) return false
        if (isPowerOverwhelming != other.isPowerOverwhelming) return false
        if (chromecast != other.chromecast) return false
        // In Kotlin, == on arrays compares references, so the elements are compared one by one. A
        // null array equals only another null array, and an empty array never equals null.
        if (localPushes != null) {
            if (other.localPushes == null) return false
            if (!localPushes.contentEquals(other.localPushes)) return false
        } else if (other.localPushes != null) return false
        if (currentTicket != other.currentTicket) return false
        if (currentOrder != other.currentOrder) return false
        if (ticketScheduleMessage != other.ticketScheduleMessage) return false
        if (isTempEmail != other.isTempEmail) return false
        if (naiveGroup != other.naiveGroup) return false
        if (neededTutorialDomains != other.neededTutorialDomains) return false
        if (region != other.region) return false
        if (snsConnects != other.snsConnects) return false
        // This value is derived from email, so it agrees whenever email does; it is listed because
        // hashCode includes it too.
        if (isDummyUser != other.isDummyUser) return false
        if (isCertificated != other.isCertificated) return false
        return true
    }

    /**
     * Starts from Item's hash, then for each field multiplies by 31 and adds that field's hash.
     * Nulls add 0, ints add themselves, and booleans add 1231 or 1237 as Java's Boolean.hashCode
     * does. For example, if the running result is 1 and code is null, the next result is 31 * 1 +
     * 0 = 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (deprecatedCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (convertResult?.hashCode() ?: 0)
        result = 31 * result + (convertErrorTitle?.hashCode() ?: 0)
        result = 31 * result + (convertErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (targetErrorGuideAction?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (authToken?.hashCode() ?: 0)
        result = 31 * result + totalRatingsCount
        result = 31 * result + if (isFbConnected) 1231 else 1237
        result = 31 * result + if (isPasswordInitialized) 1231 else 1237
        result = 31 * result + if (isVerified) 1231 else 1237
        result = 31 * result + uncheckedNewArrivalsCount
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + if (isPlayable) 1231 else 1237
        result = 31 * result + (playableMessage?.hashCode() ?: 0)
        result = 31 * result + (isAdult?.hashCode() ?: 0)
        result = 31 * result + unratedContentsCount
        result = 31 * result + (legals?.hashCode() ?: 0)
        result = 31 * result + (currentOrderId?.hashCode() ?: 0)
        result = 31 * result + if (isPromotionApplicable) 1231 else 1237
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (firstConvertCache?.hashCode() ?: 0)
        result = 31 * result + if (isPowerOverwhelming) 1231 else 1237
        result = 31 * result + (chromecast?.hashCode() ?: 0)
        // Uses content hashing to match the contentEquals check in equals, so two arrays with
        // equal elements hash alike.
        result = 31 * result + (localPushes?.contentHashCode() ?: 0)
        result = 31 * result + (currentTicket?.hashCode() ?: 0)
        result = 31 * result + (currentOrder?.hashCode() ?: 0)
        result = 31 * result + (ticketScheduleMessage?.hashCode() ?: 0)
        result = 31 * result + if (isTempEmail) 1231 else 1237
        result = 31 * result + (naiveGroup?.hashCode() ?: 0)
        result = 31 * result + (neededTutorialDomains?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (snsConnects?.hashCode() ?: 0)
        result = 31 * result + if (isDummyUser) 1231 else 1237
        result = 31 * result + if (isCertificated) 1231 else 1237
        return result
    }

    val isDummyUser: Boolean
        get() = email == null || email?.endsWith("@partner.example") ?: true

    /**
     * 0 marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a read at the same position in readFromParcel. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field or fails
     * the read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(deprecatedCode)
        dest.writeString(name)
        dest.writeParcelable(photo, flags)
        dest.writeSerializable(convertResult)
        dest.writeString(convertErrorTitle)
        dest.writeString(convertErrorMessage)
        dest.writeParcelable(targetErrorGuideAction, flags)
        // A null createdAt is written as the current time in milliseconds. The reader always
        // builds a Date, so after a round trip createdAt is never null.
        dest.writeLong((createdAt ?: Date()).time)
        dest.writeString(email)
        dest.writeString(authToken)
        dest.writeInt(totalRatingsCount)
        // unratedContentsCount comes right after totalRatingsCount here, not where it is declared.
        // readFromParcel uses the same order, and that order is what counts.
        dest.writeInt(unratedContentsCount)
        dest.writeStringList(legals)
        dest.writeBooleanExt(isFbConnected)
        dest.writeBooleanExt(isPasswordInitialized)
        dest.writeBooleanExt(isVerified)
        dest.writeBooleanExt(isPlayable)
        dest.writeParcelable(playableMessage, flags)
        dest.writeNullableBoolean(isAdult)
        dest.writeString(currentOrderId)
        dest.writeBooleanExt(isPromotionApplicable)
        // domains is written at this point in the sequence, and it is not part of equals or
        // hashCode.
        dest.writeStringList(domains)
        // uncheckedNewArrivalsCount sits after domains in the parcel, which readFromParcel
        // mirrors.
        dest.writeInt(uncheckedNewArrivalsCount)
        dest.writeString(thumbUrl)
        dest.writeParcelable(features, flags)
        dest.writeParcelable(firstConvertCache, flags)
        dest.writeBooleanExt(isPowerOverwhelming)
        dest.writeParcelable(chromecast, flags)
        dest.writeParcelableArray(localPushes, flags)
        dest.writeParcelable(currentOrder, flags)
        dest.writeParcelable(currentTicket, flags)
        dest.writeString(ticketScheduleMessage)
        dest.writeBooleanExt(isTempEmail)
        dest.writeParcelable(naiveGroup, flags)
        dest.writeStringList(neededTutorialDomains)
        dest.writeString(region)
        dest.writeStringList(snsConnects)
        dest.writeBooleanExt(isCertificated)
    }

    /**
     * Public, so it can also refill an instance that already exists; every field is replaced,
     * including lists, which become new ArrayList objects. Each call must match writeToParcel in
     * position and kind.
     */
    fun readFromParcel(parcel: Parcel) {
        code = parcel.readString()
        deprecatedCode = parcel.readString()
        name = parcel.readString()
        photo = parcel.readParcelable(ProfilePhotoResponse::class.java.classLoader)
        // as? gives null when the value read is null or is not a TicketAction, instead of
        // throwing.
        convertResult = parcel.readSerializable() as? TicketAction
        convertErrorTitle = parcel.readString()
        convertErrorMessage = parcel.readString()
        targetErrorGuideAction = parcel.readParcelable(TargetActionResponse::class.java.classLoader)
        // Always builds a Date from the stored millisecond value, so this field is non-null after
        // reading.
        createdAt = Date(parcel.readLong())
        email = parcel.readString()
        authToken = parcel.readString()
        totalRatingsCount = parcel.readInt()
        unratedContentsCount = parcel.readInt()
        // readStringList fills a list it is handed, so an empty list is created first. A list
        // written as null therefore reads back as an empty list, not null.
        legals = ArrayList()
        parcel.readStringList(legals!!)
        isFbConnected = parcel.readBooleanExt()
        isPasswordInitialized = parcel.readBooleanExt()
        isVerified = parcel.readBooleanExt()
        isPlayable = parcel.readBooleanExt()
        playableMessage = parcel.readParcelable(PlayableMessage::class.java.classLoader)
        isAdult = parcel.readNullableBoolean()
        currentOrderId = parcel.readString()
        isPromotionApplicable = parcel.readBooleanExt()
        // createStringArrayList returns null when null was written, so domains keeps null, unlike
        // legals, neededTutorialDomains and snsConnects.
        domains = parcel.createStringArrayList()
        uncheckedNewArrivalsCount = parcel.readInt()
        thumbUrl = parcel.readString()
        features = parcel.readParcelable<Features>(Features::class.java.classLoader)
        firstConvertCache = parcel.readParcelable<FirstConvertCache>(FirstConvertCache::class.java.classLoader)
        isPowerOverwhelming = parcel.readBooleanExt()
        chromecast = parcel.readParcelable<Chromecast>(Chromecast::class.java.classLoader)
        // The parcel hands back a plain Parcelable array, so the elements are copied into a typed one
        localPushes = parcel.readParcelableArray(LocalPush::class.java.classLoader)
                ?.filterIsInstance<LocalPush>()
                ?.toTypedArray()
        currentOrder = parcel.readParcelable(Order::class.java.classLoader)
        currentTicket = parcel.readParcelable(Ticket::class.java.classLoader)
        ticketScheduleMessage = parcel.readString()
        isTempEmail = parcel.readBooleanExt()
        naiveGroup = parcel.readParcelable(WPGroupResponse::class.java.classLoader)
        // Same pattern as legals: a list written as null comes back empty.
        neededTutorialDomains = ArrayList()
        parcel.readStringList(neededTutorialDomains!!)
        region = parcel.readString()
        // Same empty-list pattern, which gives snsConnects a fresh mutable list after every read.
        snsConnects = ArrayList()
        parcel.readStringList(snsConnects!!)
        isCertificated = parcel.readBooleanExt()
    }

    /**
     * Holds two optional values. As a data class, it gets equals and hashCode over both, which the
     * outer equals relies on.
     */
    data class FirstConvertCache(
            @SerializedName("free_ticketed_at") val freeTicketedAt: Date?,
            @SerializedName("callback_path") val callbackPath: String?
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Date goes through Java serialization, so null is kept as null and read back with
            // readSerializable.
            dest.writeSerializable(freeTicketedAt)
            dest.writeString(callbackPath)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FirstConvertCache> = object : Parcelable.Creator<FirstConvertCache> {
                // The cast "as Date?" passes null through but throws ClassCastException if the
                // stored object is some other type. The constructor arguments follow the write
                // order: the date first, then the path.
                override fun createFromParcel(parcel: Parcel): FirstConvertCache {
                    return FirstConvertCache(
                            parcel.readSerializable() as Date?,
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FirstConvertCache?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A data class that still overrides equals, hashCode and toString by hand; they cover the same
     * seven fields.
     */
    data class Features(
            @SerializedName("recommended_detail_comments_only") val isRecommendedDetailCommentsOnly: Boolean,
            @SerializedName("tutorial_after_purchase") val isTutorialAfterPurchase: Boolean,
            @SerializedName("aio_browsing") val aioBrowsing: String?,
            @SerializedName("webtoon") val shouldShowWebtoon: Boolean,
            @SerializedName("discovery") val discovery: String?,
            @SerializedName("tag_square_list") val shouldShowTagToSquareList: Boolean,
            @SerializedName("offerwall") val offerwall: Boolean
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Features) return false

            if (isRecommendedDetailCommentsOnly != other.isRecommendedDetailCommentsOnly) return false
            if (isTutorialAfterPurchase != other.isTutorialAfterPurchase) return false
            if (aioBrowsing != other.aioBrowsing) return false
            if (shouldShowWebtoon != other.shouldShowWebtoon) return false
            if (discovery != other.discovery) return false
            if (shouldShowTagToSquareList != other.shouldShowTagToSquareList) return false
            if (offerwall != other.offerwall) return false

            return true
        }

        /**
         * Seeds with the first flag, then multiplies by 31 and adds each later field. With every
         * flag false and both strings null, the first two steps give 1237, then 31 * 1237 + 1237 =
         * 39584, and the null string after that gives 31 * 39584 + 0 = 1227104.
         */
        override fun hashCode(): Int {
            var result = if (isRecommendedDetailCommentsOnly) 1231 else 1237
            result = 31 * result + if (isTutorialAfterPurchase) 1231 else 1237
            result = 31 * result + (aioBrowsing?.hashCode() ?: 0)
            result = 31 * result + if (shouldShowWebtoon) 1231 else 1237
            result = 31 * result + (discovery?.hashCode() ?: 0)
            // Kotlin's Boolean.hashCode also yields 1231 or 1237, so this line hashes the same way
            // as the if-forms around it.
            result = 31 * result + shouldShowTagToSquareList.hashCode()
            result = 31 * result + if (offerwall) 1231 else 1237
            return result
        }

        override fun toString(): String {
            return "Features(" +
                    "isRecommendedDetailCommentsOnly=$isRecommendedDetailCommentsOnly, " +
                    "isTutorialAfterPurchase=$isTutorialAfterPurchase, " +
                    "aioBrowsing=$aioBrowsing, " +
                    "shouldShowWebtoon=$shouldShowWebtoon, " +
                    "discovery=$discovery, " +
                    "shouldShowTagToSquareList=$shouldShowTagToSquareList, " +
                    "offerwall=$offerwall" +
                    ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Booleans are stored as ints, 1 or 0, and the reader treats any nonzero int as true.
            dest.writeInt(if (isRecommendedDetailCommentsOnly) 1 else 0)
            dest.writeInt(if (isTutorialAfterPurchase) 1 else 0)
            dest.writeString(aioBrowsing)
            dest.writeInt(if (shouldShowWebtoon) 1 else 0)
            dest.writeString(discovery)
            dest.writeInt(if (shouldShowTagToSquareList) 1 else 0)
            dest.writeInt(if (offerwall) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Features?> = object : Parcelable.Creator<Features?> {
                // The argument order is the constructor's order, and it must match writeToParcel
                // exactly: two ints, a string, an int, a string, then two ints.
                override fun createFromParcel(parcel: Parcel): Features {
                    return Features(
                            parcel.readInt() != 0,
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readInt() != 0,
                            parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<Features?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse?> = object : Parcelable.Creator<UserResponse?> {
            // Delegates to the Parcel constructor, so defaults are applied first and then replaced
            // by parcel values.
            override fun createFromParcel(parcel: Parcel): UserResponse {
                return UserResponse(parcel)
            }

            // Returns an array of nulls of the requested size, which the framework fills when it
            // reads a parcelled array.
            override fun newArray(size: Int): Array<UserResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
