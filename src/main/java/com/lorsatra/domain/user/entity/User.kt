/*
 * Holds the signed-in account's profile, ticket, order, group and feature-flag state as one
 * Parcelable value, with small query helpers over those fields. The parcel path is symmetric:
 * writeToParcel emits every property in a fixed order, and CREATOR.createFromParcel reads them
 * back in that same order. Nullable nested objects get an int flag first, 0 for null and 1 for
 * present. Nested Features and FirstConvertCache follow the same write/read mirroring. A few
 * properties are var, so setAgreedLegals and removeFirstConvertCache change the instance in place;
 * equals and hashCode then reflect the new values.
 */
package com.lorsatra.domain.user.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.wplay.core.dto.chromecast.Chromecast
import com.lorsatra.wplay.core.dto.order.Order
import com.lorsatra.wplay.core.dto.playable.PlayableMessage
import com.lorsatra.wplay.core.dto.push.LocalPush
import com.lorsatra.wplay.core.dto.status.PlayableStatus
import com.lorsatra.wplay.core.dto.ticket.Ticket
import app.ticket2.TicketStatus
import java.util.ArrayList
import java.util.Date

/**
 * Constructor order has no effect on parceling; only the statement order inside writeToParcel and
 * createFromParcel does, and those two must stay aligned field for field.
 */
data class User(
    val code: String?,
    val deprecatedCode: String?,
    val name: String?,
    val photo: ProfilePhoto?,
    val convertResult: TicketStatus?,
    val convertErrorTitle: String?,
    val convertErrorMessage: String?,
    val targetErrorGuideAction: TargetAction?,
    val createdAt: Date?,
    var email: String?,
    val authToken: String?,
    var totalRatingsCount: Int,
    val isFbConnected: Boolean,
    var isPasswordInitialized: Boolean,
    var isVerified: Boolean,
    val uncheckedNewArrivalsCount: Int,
    val thumbUrl: String?,
    val isPlayable: Boolean,
    val playableMessage: PlayableMessage?,
    val isAdult: Boolean?,
    val unratedContentsCount: Int,
    var legals: MutableList<String>?,
    var currentOrderId: String?,
    var isPromotionApplicable: Boolean,
    val features: Features?,
    var firstConvertCache: FirstConvertCache?,
    val isPowerOverwhelming: Boolean,
    val chromecast: Chromecast?,
    val localPushes: List<LocalPush>?,
    var currentTicket: Ticket?,
    var currentOrder: Order?,
    var ticketScheduleMessage: String?,
    val isTempEmail: Boolean,
    var naiveGroup: WatchaGroup?,
    val neededTutorialDomains: MutableList<String>?,
    val region: String?,
    var snsConnects: MutableList<String>?,
    var domains: MutableList<String>?,
    val isCertificated: Boolean,
) : Parcelable {

    /**
     * Parcels freeTicketedAt as a Serializable Date, so null round-trips without a separate flag,
     * followed by callbackPath as a string.
     */
    data class FirstConvertCache(
        val freeTicketedAt: Date?,
        val callbackPath: String?,
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(freeTicketedAt)
            dest.writeString(callbackPath)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads the two values in the order writeToParcel wrote them; swapping either side
         * misaligns the fields.
         */
        companion object CREATOR : Parcelable.Creator<FirstConvertCache> {
            override fun createFromParcel(parcel: Parcel): FirstConvertCache {
                return FirstConvertCache(
                    freeTicketedAt = parcel.readSerializable() as Date?,
                    callbackPath = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FirstConvertCache?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each Boolean is encoded as 1 or 0 and decoded as "not 0", with the two strings placed
     * between them; the read order in CREATOR mirrors the write order exactly.
     */
    data class Features(
        val isRecommendedDetailCommentsOnly: Boolean,
        val isTutorialAfterPurchase: Boolean,
        val aioBrowsing: String?,
        val shouldShowWebtoon: Boolean,
        val discovery: String?,
        val shouldShowTagToSquareList: Boolean,
        val isOfferwallEnabled: Boolean
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isRecommendedDetailCommentsOnly) 1 else 0)
            dest.writeInt(if (isTutorialAfterPurchase) 1 else 0)
            dest.writeString(aioBrowsing)
            dest.writeInt(if (shouldShowWebtoon) 1 else 0)
            dest.writeString(discovery)
            dest.writeInt(if (shouldShowTagToSquareList) 1 else 0)
            dest.writeInt(if (isOfferwallEnabled) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Features> {
            override fun createFromParcel(parcel: Parcel): Features {
                return Features(
                    isRecommendedDetailCommentsOnly = parcel.readInt() != 0,
                    isTutorialAfterPurchase = parcel.readInt() != 0,
                    aioBrowsing = parcel.readString(),
                    shouldShowWebtoon = parcel.readInt() != 0,
                    discovery = parcel.readString(),
                    shouldShowTagToSquareList = parcel.readInt() != 0,
                    isOfferwallEnabled = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Features?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * itemName is the string actually stored in legals, so lookups compare against it and not
     * against the enum constant name.
     */
    enum class LegalItem(val itemName: String) {
        PLAY_AGREEMENT("play_agreement"),
        MARKETING("marketing")
    }

    /**
     * True only when a ticket exists and its currentContext is AVAILABLE; a null ticket gives
     * false through both checks.
     */
    fun hasValidTicket(): Boolean =
        hasCurrentTicket() && currentTicket?.currentContext === Ticket.CurrentContext.AVAILABLE

    fun hasCurrentTicket(): Boolean = currentTicket != null

    fun hasNoCurrentTicket(): Boolean = currentTicket == null

    fun hasCurrentOrder(): Boolean = currentOrder != null

    fun hasNoCurrentOrder(): Boolean = currentOrder == null

    /**
     * A null order makes both comparisons false. Otherwise the order counts as suspended if
     * paymentRetry is true or its status string equals "held".
     */
    val isOrderSuspended: Boolean
        get() = currentOrder?.paymentRetry == true || currentOrder?.status == "held"

    fun hasNaiveGroup(): Boolean = naiveGroup != null

    fun hasNoNaiveGroup(): Boolean = naiveGroup == null

    /**
     * Requires a group and a non-null chiefUser on it; with no group the result is false.
     */
    fun hasChiefUser(): Boolean = hasNaiveGroup() && naiveGroup?.chiefUser != null

    /**
     * A null email counts as a dummy user through the elvis default of true. Otherwise only an
     * email ending in the fixed domain suffix qualifies.
     */
    val isDummyUser: Boolean
        get() {
            return email?.endsWith("@tv-partner.example") ?: true
        }

    /**
     * Checks legals for the PLAY_AGREEMENT itemName; a null list means not agreed.
     */
    val isAgreedLegals: Boolean
        get() {
            return legals?.contains(LegalItem.PLAY_AGREEMENT.itemName) ?: false
        }

    /**
     * Prefers deprecatedCode when it is neither null nor empty, falling back to code otherwise;
     * for example deprecatedCode "" with code "A1" yields "A1".
     */
    val codeDeprecatedFirst: String?
        get() = if (deprecatedCode.isNullOrEmpty().not()) {
            deprecatedCode
        } else {
            code
        }

    /**
     * Needs both a non-temporary email flag and a non-null email; either failing gives false.
     */
    fun hasValidEmail(): Boolean = isTempEmail.not() && email != null

    val isConvertSuccessful: Boolean
        get() = convertResult === TicketStatus.SUCCESS

    /**
     * A null currentTicket compares its null context against NEED_UPGRADE and so returns false.
     */
    fun doesTicketNeedUpgrade(): Boolean =
        currentTicket?.currentContext == Ticket.CurrentContext.NEED_UPGRADE

    val isPlayRestrictedRegion: Boolean
        get() = playableMessage?.status == PlayableStatus.RESTRICTED_REGION

    /**
     * orEmpty turns a null list into an empty one, so null and empty both mean no tutorial is
     * needed.
     */
    fun needTutorial(): Boolean = neededTutorialDomains.orEmpty().isEmpty().not()

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Each read consumes the parcel in the same sequence writeToParcel produced; a flag
            // int of 0 means the value was written as null and no payload follows.
            return User(
                code = parcel.readString(),
                deprecatedCode = parcel.readString(),
                name = parcel.readString(),
                photo = if (parcel.readInt() == 0) null else ProfilePhoto.CREATOR.createFromParcel(parcel),
                convertResult = if (parcel.readInt() == 0) null else TicketStatus.valueOf(parcel.readString()!!),
                convertErrorTitle = parcel.readString(),
                convertErrorMessage = parcel.readString(),
                targetErrorGuideAction = if (parcel.readInt() == 0) null else TargetAction.CREATOR.createFromParcel(
                    parcel
                ),
                createdAt = parcel.readSerializable() as Date?,
                email = parcel.readString(),
                authToken = parcel.readString(),
                totalRatingsCount = parcel.readInt(),
                isFbConnected = parcel.readInt() != 0,
                isPasswordInitialized = parcel.readInt() != 0,
                isVerified = parcel.readInt() != 0,
                uncheckedNewArrivalsCount = parcel.readInt(),
                thumbUrl = parcel.readString(),
                isPlayable = parcel.readInt() != 0,
                playableMessage = parcel.readParcelable(
                    User::class.java.classLoader
                ),
                isAdult = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                unratedContentsCount = parcel.readInt(),
                legals = parcel.createStringArrayList(),
                currentOrderId = parcel.readString(),
                isPromotionApplicable = parcel.readInt() != 0,
                features = if (parcel.readInt() == 0) null else Features.CREATOR.createFromParcel(parcel),
                firstConvertCache = if (parcel.readInt() == 0) null else FirstConvertCache.CREATOR.createFromParcel(
                    parcel
                ),
                isPowerOverwhelming = parcel.readInt() != 0,
                chromecast = parcel.readParcelable(User::class.java.classLoader),
                localPushes = if (parcel.readInt() == 0) null else {
                    // Each push was written with writeParcelable after a size prefix
                    val size = parcel.readInt()
                    // The size was written just before the elements, so the loop reads exactly
                    // that many entries; readParcelable can return null for an element, hence the
                    // nullable element type before the cast.
                    val list = ArrayList<LocalPush?>(size)
                    repeat(size) { list.add(parcel.readParcelable(User::class.java.classLoader)) }
                    @Suppress("UNCHECKED_CAST")
                    (list as List<LocalPush>)
                },
                currentTicket = parcel.readParcelable(User::class.java.classLoader),
                currentOrder = parcel.readParcelable(User::class.java.classLoader),
                ticketScheduleMessage = parcel.readString(),
                isTempEmail = parcel.readInt() != 0,
                naiveGroup = if (parcel.readInt() == 0) null else WatchaGroup.CREATOR.createFromParcel(
                    parcel
                ),
                neededTutorialDomains = parcel.createStringArrayList(),
                region = parcel.readString(),
                snsConnects = parcel.createStringArrayList(),
                domains = parcel.createStringArrayList(),
                isCertificated = parcel.readInt() != 0
            )
        }

        // Standard CREATOR array factory; slots start as null.
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change identically in createFromParcel,
     * because the parcel carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(deprecatedCode)
        dest.writeString(name)
        // photo is a val, so Kotlin smart-casts it after the null check and writeToParcel can be
        // called directly.
        if (photo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        }
        // The enum is written by name and read back with valueOf, which throws if the name no
        // longer matches a TicketStatus constant.
        if (convertResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(convertResult.name)
        }
        dest.writeString(convertErrorTitle)
        dest.writeString(convertErrorMessage)
        if (targetErrorGuideAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            targetErrorGuideAction.writeToParcel(dest, flags)
        }
        // writeSerializable accepts null, so createdAt needs no presence flag.
        dest.writeSerializable(createdAt)
        dest.writeString(email)
        dest.writeString(authToken)
        dest.writeInt(totalRatingsCount)
        dest.writeInt(if (isFbConnected) 1 else 0)
        dest.writeInt(if (isPasswordInitialized) 1 else 0)
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeInt(uncheckedNewArrivalsCount)
        dest.writeString(thumbUrl)
        dest.writeInt(if (isPlayable) 1 else 0)
        // writeParcelable stores the class name with the contents, and the reader resolves it
        // through User's class loader; null is encoded by the call itself.
        dest.writeParcelable(playableMessage, flags)
        // isAdult is a tri-state Boolean, so it takes two ints: a presence flag and then 1 or 0;
        // for example true is written as 1, 1 and null as a single 0.
        if (isAdult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isAdult) 1 else 0)
        }
        dest.writeInt(unratedContentsCount)
        // writeStringList handles a null list itself, and createStringArrayList returns null for
        // it, so no flag is written.
        dest.writeStringList(legals)
        dest.writeString(currentOrderId)
        dest.writeInt(if (isPromotionApplicable) 1 else 0)
        if (features == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            features.writeToParcel(dest, flags)
        }
        // firstConvertCache is a var property, which Kotlin cannot smart-cast, so it is copied to
        // a local before the null check.
        val firstConvertCache = this.firstConvertCache
        if (firstConvertCache == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            firstConvertCache.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isPowerOverwhelming) 1 else 0)
        dest.writeParcelable(chromecast, flags)
        // Layout is flag, then count, then one writeParcelable per element; for two pushes that is
        // 1, 2, push, push.
        if (localPushes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(localPushes.size)
            for (localPush in localPushes) {
                dest.writeParcelable(localPush, flags)
            }
        }
        dest.writeParcelable(currentTicket, flags)
        dest.writeParcelable(currentOrder, flags)
        dest.writeString(ticketScheduleMessage)
        dest.writeInt(if (isTempEmail) 1 else 0)
        // Same local copy as firstConvertCache, because naiveGroup is also a var.
        val naiveGroup = this.naiveGroup
        if (naiveGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            naiveGroup.writeToParcel(dest, flags)
        }
        dest.writeStringList(neededTutorialDomains)
        dest.writeString(region)
        dest.writeStringList(snsConnects)
        dest.writeStringList(domains)
        dest.writeInt(if (isCertificated) 1 else 0)
    }

    /**
     * Creates the list on first use so a null legals still records the agreement. The name is
     * appended without a duplicate check, and isAgreedLegals only tests membership.
     */
    fun setAgreedLegals(legalItem: LegalItem) {
        if (this.legals == null) {
            this.legals = mutableListOf()
        }
        legals?.add(legalItem.itemName)
    }

    /**
     * Clears the cached value in place; the change also shows in equals and hashCode because the
     * field takes part in both.
     */
    fun removeFirstConvertCache() {
        firstConvertCache = null
    }

    /**
     * Compares every constructor property one by one, including the mutable ones, so two users
     * stop being equal after either one's legals, ticket or order changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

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
        if (localPushes != other.localPushes) return false
        if (currentTicket != other.currentTicket) return false
        if (currentOrder != other.currentOrder) return false
        if (ticketScheduleMessage != other.ticketScheduleMessage) return false
        if (isTempEmail != other.isTempEmail) return false
        if (naiveGroup != other.naiveGroup) return false
        if (neededTutorialDomains != other.neededTutorialDomains) return false
        if (region != other.region) return false
        if (snsConnects != other.snsConnects) return false
        if (domains != other.domains) return false
        if (isCertificated != other.isCertificated) return false
        return true
    }

    /**
     * Combines each property as result = 31 * result + h. Null contributes 0, Int fields add their
     * value directly, and a Boolean adds 1231 for true or 1237 for false. For example, code null
     * followed by deprecatedCode null gives 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = code?.hashCode() ?: 0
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
        result = 31 * result + (localPushes?.hashCode() ?: 0)
        result = 31 * result + (currentTicket?.hashCode() ?: 0)
        result = 31 * result + (currentOrder?.hashCode() ?: 0)
        result = 31 * result + (ticketScheduleMessage?.hashCode() ?: 0)
        result = 31 * result + if (isTempEmail) 1231 else 1237
        result = 31 * result + (naiveGroup?.hashCode() ?: 0)
        result = 31 * result + (neededTutorialDomains?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (snsConnects?.hashCode() ?: 0)
        result = 31 * result + (domains?.hashCode() ?: 0)
        result = 31 * result + if (isCertificated) 1231 else 1237
        return result
    }

    /**
     * Prints every constructor property in declaration order, including authToken and email.
     */
    override fun toString(): String {
        return "User(code=$code, deprecatedCode=$deprecatedCode, name=$name, photo=$photo, convertResult=$convertResult, convertErrorTitle=$convertErrorTitle, convertErrorMessage=$convertErrorMessage, targetErrorGuideAction=$targetErrorGuideAction, createdAt=$createdAt, email=$email, authToken=$authToken, totalRatingsCount=$totalRatingsCount, isFbConnected=$isFbConnected, isPasswordInitialized=$isPasswordInitialized, isVerified=$isVerified, uncheckedNewArrivalsCount=$uncheckedNewArrivalsCount, thumbUrl=$thumbUrl, isPlayable=$isPlayable, playableMessage=$playableMessage, isAdult=$isAdult, unratedContentsCount=$unratedContentsCount, legals=$legals, currentOrderId=$currentOrderId, isPromotionApplicable=$isPromotionApplicable, features=$features, firstConvertCache=$firstConvertCache, isPowerOverwhelming=$isPowerOverwhelming, chromecast=$chromecast, localPushes=$localPushes, currentTicket=$currentTicket, currentOrder=$currentOrder, ticketScheduleMessage=$ticketScheduleMessage, isTempEmail=$isTempEmail, naiveGroup=$naiveGroup, neededTutorialDomains=$neededTutorialDomains, region=$region, snsConnects=$snsConnects, domains=$domains, isCertificated=$isCertificated)"
    }
}
