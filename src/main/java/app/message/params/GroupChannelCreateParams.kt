package app.message.params

import app.channel.member.User2
import app.json.Either
import java.io.File

/**
 * What a group channel is created with. Members and operators are given either as user ids or as
 * users, and the cover either as a URL or as a file to upload; setting one form of a pair replaces
 * the other. A null flag is left out of the request, so the server's default applies.
 */
class GroupChannelCreateParams() {
    var coverUrl: String?
        get() = coverUrlOrImage?.left
        set(value) {
            coverUrlOrImage = value?.let { Either.Left(it) }
        }
    var coverImage: File?
        get() = coverUrlOrImage?.right
        set(value) {
            coverUrlOrImage = value?.let { Either.Right(it) }
        }
    internal var coverUrlOrImage: Either<String, File>? = null
        private set

    /** Empty ids are dropped; shares _users with [users]. */
    var userIds: List<String>?
        get() = _users?.left
        set(value) {
            _users = value?.filter { it.isNotEmpty() }?.let { Either.Left(it) }
        }
    var users: List<User2>?
        get() = _users?.right
        set(value) {
            _users = value?.filter { it.userId.isNotEmpty() }?.let { Either.Right(it) }
        }
    internal var _users: Either<List<String>, List<User2>>? = null
        private set

    /** Empty ids are dropped; shares _operators with [operators]. */
    var operatorUserIds: List<String>?
        get() = _operators?.left
        set(value) {
            _operators = value?.filter { it.isNotEmpty() }?.let { Either.Left(it) }
        }
    var operators: List<User2>?
        get() = _operators?.right
        set(value) {
            _operators = value?.filter { it.userId.isNotEmpty() }?.let { Either.Right(it) }
        }
    internal var _operators: Either<List<String>, List<User2>>? = null
        private set

    var name: String? = null
    var channelUrl: String? = null
    var data: String? = null
    var customType: String? = null
    var accessCode: String? = null
    var isSuper: Boolean? = null
    var isBroadcast: Boolean? = null
    var isExclusive: Boolean? = null
    var isPublic: Boolean? = null
    var isEphemeral: Boolean? = null
    var isDistinct: Boolean? = null
    var isDiscoverable: Boolean? = null
    var strict: Boolean? = null
    var messageSurvivalSeconds: Int? = null

    /** An independent copy: later changes to either do not reach the other. */
    fun copy(): GroupChannelCreateParams = GroupChannelCreateParams().also {
        it.coverUrlOrImage = coverUrlOrImage
        it._users = _users
        it._operators = _operators
        it.name = name
        it.channelUrl = channelUrl
        it.data = data
        it.customType = customType
        it.accessCode = accessCode
        it.isSuper = isSuper
        it.isBroadcast = isBroadcast
        it.isExclusive = isExclusive
        it.isPublic = isPublic
        it.isEphemeral = isEphemeral
        it.isDistinct = isDistinct
        it.isDiscoverable = isDiscoverable
        it.strict = strict
        it.messageSurvivalSeconds = messageSurvivalSeconds
    }

    override fun toString(): String =
        "GroupChannelCreateParams(coverUrlOrImage=$coverUrlOrImage, users=$_users, operators=$_operators, " +
            "name=$name, channelUrl=$channelUrl, data=$data, customType=$customType, isSuper=$isSuper, " +
            "isBroadcast=$isBroadcast, isExclusive=$isExclusive, isPublic=$isPublic, isEphemeral=$isEphemeral, " +
            "isDistinct=$isDistinct, isDiscoverable=$isDiscoverable, strict=$strict, " +
            "messageSurvivalSeconds=$messageSurvivalSeconds)"
}
