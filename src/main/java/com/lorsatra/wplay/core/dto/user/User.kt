/*
 * User holds one account's profile, ticket, order, legal and feature state, filled from JSON by
 * Gson through the SerializedName keys and passed between Android components as a Parcelable. The
 * derived properties and small predicates only read that state, and setAgreedLegals and
 * removeFirstConvertCache change it. equals and hashCode cover the same set of fields, so the two
 * must be kept in step. readFromParcel and writeToParcel first let the base class handle its part
 * and then read or write the User fields in one fixed order that both methods share. The nested
 * Features and FirstConvertCache types have their own parcel formats and CREATORs.
 */
package com.lorsatra.wplay.core.dto.user

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.wplay.core.dto.action.TargetAction
import com.lorsatra.wplay.core.dto.chromecast.Chromecast
import com.lorsatra.wplay.core.dto.group.ConvertResult
import com.lorsatra.wplay.core.dto.group.WPGroup
import com.lorsatra.wplay.core.dto.order.Order
import com.lorsatra.wplay.core.dto.playable.PlayableMessage
import com.lorsatra.wplay.core.dto.push.LocalPush
import com.lorsatra.wplay.core.dto.status.PlayableStatus
import com.lorsatra.wplay.core.dto.ticket.Ticket
import com.google.gson.annotations.SerializedName
import app.event.readBooleanExt
import app.event.readNullableBoolean
import app.event.writeBooleanExt
import app.event.writeNullableBoolean
import java.util.Date

open class User : UserBase {
    @SerializedName("region") var region: String? = null
    @SerializedName("result") var convertResult: ConvertResult? = null
    @SerializedName("title") var convertErrorTitle: String? = null
    @SerializedName("message") var convertErrorMessage: String? = null
    @SerializedName("action") var targetErrorGuideAction: TargetAction? = null
    @SerializedName("created_at") var createdAt: Date? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("auth_token") var authToken: String? = null
    @SerializedName("total_ratings_count") var totalRatingsCount: Int = 0
    @SerializedName("unrated_contents_count") var unratedContentsCount: Int = 0
    @SerializedName("legals") var legals: MutableList<String>? = null
    @SerializedName("fb_connected") var isFbConnected = false
    /**
     * This defaults to true, so hasValidEmail stays false until JSON or a parcel sets it to false.
     */
    @SerializedName("temp_email") var isTempEmail = true
    @SerializedName("is_password_initialized") var isPasswordInitialized = false
    @SerializedName("is_email_confirmed") var isVerified = false
    @SerializedName("unchecked_new_arrivals_count") var uncheckedNewArrivalsCount: Int = 0
    @SerializedName("thumb_url") var thumbUrl: String? = null
    @SerializedName("playable") var isPlayable = false
    @SerializedName("playable_message") var playableMessage: PlayableMessage? = null
    /**
     * isAdult can be true, false or unknown, which is why it is parceled with writeNullableBoolean
     * instead of writeBooleanExt.
     */
    @SerializedName("adult") var isAdult: Boolean? = null
    @SerializedName("current_order_id") var currentOrderId: String? = null
    @SerializedName("promotion_applicable") var isPromotionApplicable = false
    @SerializedName("features") var features: Features? = null
    @SerializedName("first_convert_cache") var firstConvertCache: FirstConvertCache? = null
    @SerializedName("power_overwhelming") var isPowerOverwhelming = false
    /**
     * ticketScheduleMessage is parceled as a string, so it survives a parcel round trip, which
     * matters because equals compares it.
     */
    @SerializedName("chromecast") var chromecast: Chromecast? = null
    /**
     * This is an array rather than a List, so equals and hashCode compare it by content instead of
     * by reference.
     */
    @SerializedName("local_pushes") var localPushes: Array<LocalPush>? = null
    @SerializedName("current_ticket") var currentTicket: Ticket? = null
    @SerializedName("current_order") var currentOrder: Order? = null
    @SerializedName("ticket_schedule") var ticketScheduleMessage: String? = null
    @SerializedName("naive_group") var naiveGroup: WPGroup? = null
    @SerializedName("domains") var domains: MutableList<String>? = null
    @SerializedName("needed_tutorial_domains") var neededTutorialDomains: MutableList<String>? = null
    @SerializedName("sns_connects") var snsConnects: List<String>? = null

    constructor() : super()
    /**
     * The parcel goes straight to the base constructor, and User itself adds no reading step here.
     */
    constructor(parcel: Parcel) : super(parcel)
    constructor(
        id: Int,
        name: String?,
        nickname: String?,
        createdAt: Date?,
        photo: ProfilePhoto?,
        isFriend: String?
    ) : super(id, name, nickname, photo) {
        // The base constructor takes only id, name, nickname and photo, so createdAt and isFriend
        // are set afterwards.
        this.createdAt = createdAt
        this.isFriend = isFriend
    }

    /**
     * When playableMessage is null, the safe call yields null, which never equals
     * RESTRICTED_REGION, so the result is false.
     */
    val isPlayRestrictedRegion: Boolean
        get() = playableMessage?.status == PlayableStatus.RESTRICTED_REGION

    val isConvertSuccessful: Boolean
        get() = convertResult == ConvertResult.SUCCESS
    /**
     * Both conditions must hold: a real address on a temp-email account, or a non-temp account
     * with a null email, both give false.
     */
    fun hasValidEmail(): Boolean = !isTempEmail && email != null
    fun doesTicketNeedUpgrade(): Boolean {
        // With no current ticket, the comparison is null against NEED_UPGRADE and the result is
        // false.
        return currentTicket?.currentContext == Ticket.CurrentContext.NEED_UPGRADE
    }

    fun hasNaiveGroup(): Boolean = naiveGroup != null

    fun hasNoNaiveGroup(): Boolean = !hasNaiveGroup()

    // A user without an email, or with the placeholder domain, is a dummy account
    val isDummyUser: Boolean
        get() = email?.endsWith("@partner.example") ?: true

    fun hasCurrentTicket() = currentTicket != null

    fun hasNoCurrentTicket() = !hasCurrentTicket()

    /**
     * True only when a ticket exists and its context is AVAILABLE, so a ticket in NEED_UPGRADE
     * counts as not valid.
     */
    fun hasValidTicket(): Boolean {
        return hasCurrentTicket()
                && currentTicket?.currentContext == Ticket.CurrentContext.AVAILABLE
    }

    fun hasCurrentOrder() = currentOrder != null

    fun hasNoCurrentOrder() = !hasCurrentOrder()

    /**
     * The elvis binds tighter than the ||, so this reads as (paymentRetry ?: false) || status ==
     * "held": an order with paymentRetry false and status "held" is suspended, and no order at all
     * gives false.
     */
    val isOrderSuspended: Boolean
        get() = currentOrder?.paymentRetry ?: false || currentOrder?.status == "held"

    /**
     * True only when the group exists and has a chief user, so a group whose chiefUser is null
     * gives false.
     */
    fun hasChiefUser() = hasNaiveGroup() && naiveGroup?.chiefUser != null

    /**
     * Only PLAY_AGREEMENT is checked, so a list holding only "marketing" gives false, and a null
     * list gives false.
     */
    fun isAgreedLegals(): Boolean {
        return legals?.contains(LegalItem.PLAY_AGREEMENT.itemName) ?: false
    }

    /**
     * The list is created on first use, and no check for duplicates is made, so agreeing twice
     * adds the same name twice.
     */
    fun setAgreedLegals(legalItem: LegalItem) {
        if (legals == null) {
            legals = mutableListOf()
        }
        legals?.add(legalItem.itemName)
    }

    fun removeFirstConvertCache() {
        firstConvertCache = null
    }

    /**
     * Both a null list and an empty list mean no tutorial is needed.
     */
    fun needTutorial(): Boolean = with(neededTutorialDomains) { this != null && isNotEmpty() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime classes means an instance of a User subclass is never equal to a
        // plain User, even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        // This check always passes after the class comparison above; it is there so that other is
        // smart-cast to User for the field comparisons below.
        if (other !is User) return false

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
        // Arrays have identity equals, so the two arrays are compared element by element with
        // contentEquals, and null only matches null.
        val pushes = localPushes
        val otherPushes = other.localPushes
        if (pushes != null) {
            if (otherPushes == null) return false
            if (!pushes.contentEquals(otherPushes)) return false
        } else if (otherPushes != null) return false
        if (currentTicket != other.currentTicket) return false
        if (currentOrder != other.currentOrder) return false
        if (ticketScheduleMessage != other.ticketScheduleMessage) return false
        if (isTempEmail != other.isTempEmail) return false
        if (naiveGroup != other.naiveGroup) return false
        if (neededTutorialDomains != other.neededTutorialDomains) return false
        if (region != other.region) return false
        if (snsConnects != other.snsConnects) return false
        // isDummyUser is computed from email, which has already been compared above.
        return isDummyUser == other.isDummyUser
    }

    /**
     * This uses the usual 31-multiplier fold over the same fields that equals compares, with 0 for
     * a null field, so equal users hash equally; a field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (convertResult?.hashCode() ?: 0)
        result = 31 * result + (convertErrorTitle?.hashCode() ?: 0)
        result = 31 * result + (convertErrorMessage?.hashCode() ?: 0)
        result = 31 * result + (targetErrorGuideAction?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (authToken?.hashCode() ?: 0)
        result = 31 * result + totalRatingsCount
        result = 31 * result + isFbConnected.hashCode()
        result = 31 * result + isPasswordInitialized.hashCode()
        result = 31 * result + isVerified.hashCode()
        result = 31 * result + uncheckedNewArrivalsCount
        result = 31 * result + (thumbUrl?.hashCode() ?: 0)
        result = 31 * result + isPlayable.hashCode()
        result = 31 * result + (playableMessage?.hashCode() ?: 0)
        result = 31 * result + (isAdult?.hashCode() ?: 0)
        result = 31 * result + unratedContentsCount
        result = 31 * result + (legals?.hashCode() ?: 0)
        result = 31 * result + (currentOrderId?.hashCode() ?: 0)
        result = 31 * result + isPromotionApplicable.hashCode()
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (firstConvertCache?.hashCode() ?: 0)
        result = 31 * result + isPowerOverwhelming.hashCode()
        result = 31 * result + (chromecast?.hashCode() ?: 0)
        // contentHashCode matches the contentEquals used in equals; the array's own hashCode would
        // differ for two equal arrays.
        result = 31 * result + (localPushes?.contentHashCode() ?: 0)
        result = 31 * result + (currentTicket?.hashCode() ?: 0)
        result = 31 * result + (currentOrder?.hashCode() ?: 0)
        result = 31 * result + (ticketScheduleMessage?.hashCode() ?: 0)
        result = 31 * result + isTempEmail.hashCode()
        result = 31 * result + (naiveGroup?.hashCode() ?: 0)
        result = 31 * result + (neededTutorialDomains?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (snsConnects?.hashCode() ?: 0)
        result = 31 * result + isDummyUser.hashCode()
        return result
    }

    /**
     * itemName is the string that goes into legals, so changing it breaks matching against names
     * that are already stored.
     */
    enum class LegalItem(val itemName: String) {
        PLAY_AGREEMENT("play_agreement"),
        MARKETING("marketing")
    }

    /**
     * Every read must match the write in writeToParcel in position and type; one field out of
     * order shifts all the fields after it.
     */
    override fun readFromParcel(parcel: Parcel) {
        super.readFromParcel(parcel)
        // The safe cast turns a written null, or a value of another type, into a null
        // convertResult rather than throwing.
        convertResult = parcel.readSerializable() as? ConvertResult
        convertErrorTitle = parcel.readString()
        convertErrorMessage = parcel.readString()
        targetErrorGuideAction = parcel.readParcelable(TargetAction::class.java.classLoader)
        // writeToParcel stores the current time when createdAt is null, so after a round trip
        // createdAt is never null.
        createdAt = Date(parcel.readLong())
        email = parcel.readString()
        authToken = parcel.readString()
        totalRatingsCount = parcel.readInt()
        unratedContentsCount = parcel.readInt()
        // readStringList fills the new list, and a list written as null reads back empty, so
        // legals is never null after reading.
        legals = mutableListOf<String>().also { parcel.readStringList(it) }
        isFbConnected = parcel.readBooleanExt()
        isPasswordInitialized = parcel.readBooleanExt()
        isVerified = parcel.readBooleanExt()
        isPlayable = parcel.readBooleanExt()
        isAdult = parcel.readNullableBoolean()
        currentOrderId = parcel.readString()
        isPromotionApplicable = parcel.readBooleanExt()
        uncheckedNewArrivalsCount = parcel.readInt()
        thumbUrl = parcel.readString()
        features = parcel.readParcelable(Features::class.java.classLoader)
        firstConvertCache = parcel.readParcelable(FirstConvertCache::class.java.classLoader)
        isPowerOverwhelming = parcel.readBooleanExt()
        chromecast = parcel.readParcelable(Chromecast::class.java.classLoader)
        // Copies the LocalPush elements into an Array<LocalPush>; a null array stays null.
        localPushes = parcel.readParcelableArray(LocalPush::class.java.classLoader)
            ?.filterIsInstance<LocalPush>()?.toTypedArray()
        // Order is read before Ticket here, which is the reverse of their declaration order but
        // matches writeToParcel.
        currentOrder = parcel.readParcelable(Order::class.java.classLoader)
        currentTicket = parcel.readParcelable(Ticket::class.java.classLoader)
        ticketScheduleMessage = parcel.readString()
        isTempEmail = parcel.readBooleanExt()
        naiveGroup = parcel.readParcelable(WPGroup::class.java.classLoader)
        // Like legals, these lists come back non-null, and a null written list reads back empty;
        // needTutorial treats empty and null the same way.
        neededTutorialDomains = mutableListOf<String>().also { parcel.readStringList(it) }
        region = parcel.readString()
        snsConnects = mutableListOf<String>().also { parcel.readStringList(it) }
    }

    /**
     * The super call comes first because readFromParcel also reads the base part first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeSerializable(convertResult)
        dest.writeString(convertErrorTitle)
        dest.writeString(convertErrorMessage)
        dest.writeParcelable(targetErrorGuideAction, flags)
        // A null createdAt is written as the time of this call.
        dest.writeLong((createdAt ?: Date()).time)
        dest.writeString(email)
        dest.writeString(authToken)
        dest.writeInt(totalRatingsCount)
        dest.writeInt(unratedContentsCount)
        dest.writeStringList(legals)
        dest.writeBooleanExt(isFbConnected)
        dest.writeBooleanExt(isPasswordInitialized)
        dest.writeBooleanExt(isVerified)
        dest.writeBooleanExt(isPlayable)
        dest.writeNullableBoolean(isAdult)
        dest.writeString(currentOrderId)
        dest.writeBooleanExt(isPromotionApplicable)
        dest.writeInt(uncheckedNewArrivalsCount)
        dest.writeString(thumbUrl)
        dest.writeParcelable(features, flags)
        dest.writeParcelable(firstConvertCache, flags)
        dest.writeBooleanExt(isPowerOverwhelming)
        dest.writeParcelable(chromecast, flags)
        // writeParcelableArray takes care of a null array, and readFromParcel then leaves
        // localPushes null.
        dest.writeParcelableArray(localPushes, flags)
        dest.writeParcelable(currentOrder, flags)
        dest.writeParcelable(currentTicket, flags)
        dest.writeString(ticketScheduleMessage)
        dest.writeBooleanExt(isTempEmail)
        dest.writeParcelable(naiveGroup, flags)
        dest.writeStringList(neededTutorialDomains)
        dest.writeString(region)
        dest.writeStringList(snsConnects)
    }

    /**
     * Features has only a parcel constructor, and CREATOR is the only path shown that builds one
     * from a parcel.
     */
    class Features protected constructor(parcel: Parcel) : Parcelable {

        @SerializedName("recommended_detail_comments_only")
        var isRecommendedDetailCommentsOnly = false

        @SerializedName("tutorial_after_purchase")
        var isTutorialAfterPurchase = false

        @SerializedName("aio_browsing")
        var aioBrowsing: String? = null

        @SerializedName("webtoon")
        var shouldShowWebtoon = false

        @SerializedName("discovery")
        var discovery: String? = null

        @SerializedName("tag_square_list")
        var shouldShowTagToSquareList = false

        /**
         * This init comes after the property initializers, so the parcel values replace the false
         * and null defaults; the read order must match writeToParcel.
         */
        init {
            isRecommendedDetailCommentsOnly = parcel.readBooleanExt()
            isTutorialAfterPurchase = parcel.readBooleanExt()
            aioBrowsing = parcel.readString()
            shouldShowWebtoon = parcel.readBooleanExt()
            discovery = parcel.readString()
            shouldShowTagToSquareList = parcel.readBooleanExt()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeBooleanExt(isRecommendedDetailCommentsOnly)
            dest.writeBooleanExt(isTutorialAfterPurchase)
            dest.writeString(aioBrowsing)
            dest.writeBooleanExt(shouldShowWebtoon)
            dest.writeString(discovery)
            dest.writeBooleanExt(shouldShowTagToSquareList)
        }

        companion object {
            /**
             * Android finds CREATOR as a static field through reflection, and JvmField makes it
             * one instead of a getter on the companion.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<Features> {
                override fun createFromParcel(parcel: Parcel) = Features(parcel)

                override fun newArray(size: Int) = arrayOfNulls<Features>(size)
            }
        }
    }

    /**
     * freeTicketedAt travels as epoch milliseconds, with 0 standing in for null.
     */
    class FirstConvertCache protected constructor(parcel: Parcel) : Parcelable {
        @SerializedName("free_ticketed_at") var freeTicketedAt: Date? = null
        @SerializedName("callback_path") var callbackPath: String? = null
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null date is written as 0, which the init block reads back as null.
            dest.writeLong(freeTicketedAt?.time ?: 0)
            dest.writeString(callbackPath)
        }

        init {
            val mFreeTicketedAt = parcel.readLong()
            // Only positive values become a Date, so 0 gives null, and a date at or before the
            // epoch, such as -1000, also comes back as null.
            freeTicketedAt = if (mFreeTicketedAt > 0) Date(mFreeTicketedAt) else null
            callbackPath = parcel.readString()
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FirstConvertCache> {
                override fun createFromParcel(parcel: Parcel) = FirstConvertCache(parcel)

                override fun newArray(size: Int) = arrayOfNulls<FirstConvertCache>(size)
            }
        }
    }

    /**
     * createFromParcel builds a User through the parcel constructor, and newArray gives the typed
     * array that Android needs when it reads a User array.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel) = User(parcel)

            override fun newArray(size: Int) = arrayOfNulls<User>(size)
        }
    }
}
