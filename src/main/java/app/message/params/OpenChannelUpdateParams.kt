/*
 * Collects the fields for updating an open channel, where the cover and the operators are each
 * held in one of two exclusive forms. A cover is either a URL or a File, and operators are either
 * user ID strings or User2 objects. Each pair of public properties reads and writes the same
 * private Either, so setting one side replaces the other. Internal getters expose the raw Either
 * values, and copy builds a new instance that keeps only one side of each pair.
 */
package app.message.params

import app.channel.member.User2
import app.json.Either
import app.json.copyEitherValues
import java.io.File

@Suppress("SpellCheckingInspection")
class OpenChannelUpdateParams() {
    /**
     * Shared by coverUrl and coverImage; null means neither is set.
     */
    private var coverSource: Either<String, File>? =
        null
    private var operatorSource: Either<List<String>, List<User2>>? = null
    var name: String? = null

    @Suppress("PropertyName")
    var data: String? = null

    @Suppress("PropertyName")
    var customType: String? = null

    var coverUrl: String?
        get() = coverSource?.left
        set(coverUrl) {
            // Assigning null clears the cover entirely, even if an image was set.
            this.coverSource = coverUrl?.let { Either.Left<String, File>(it) }
        }

    var coverImage: File?
        get() = coverSource?.right
        set(coverImage) {
            this.coverSource = coverImage?.let { Either.Right<String, File>(it) }
        }

    internal val coverUrlOrImage: Either<String, File>?
        get() = coverSource

    var operatorUserIds: List<String>?
        get() = operatorSource?.left
        set(operatorUserIds) {
            this.operatorSource =
                operatorUserIds?.filter { it.isNotEmpty() }?.let {
                    Either.Left<List<String>, List<User2>>(
                        it
                    )
                }
        }

    var operators: List<User2>?
        get() = operatorSource?.right
        set(operatorUsers) {
            // Users with an empty userId are dropped before wrapping as Right.
            this.operatorSource =
                operatorUsers?.filter { it.userId.isNotEmpty() }?.let {
                    Either.Right<List<String>, List<User2>>(
                        it
                    )
                }
        }

    internal val _operators: Either<List<String>, List<User2>>?
        get() = operatorSource

    /**
     * An empty operatorUserId is filtered out, which leaves an empty ID list.
     */
    constructor (operatorUserId: String) : this() {
        this.operatorUserIds = listOf(operatorUserId)
    }

    /**
     * Both sides of each Either are compared, so a URL cover never equals an image cover.
     */
    internal fun propertyEquals(other: Any?): Boolean {
        return when {
            other !is OpenChannelUpdateParams -> false
            this.coverUrl != other.coverUrl -> false
            this.coverImage != other.coverImage -> false
            this.name != other.name -> false
            this.data != other.data -> false
            this.customType != other.customType -> false
            this.operatorUserIds != other.operatorUserIds -> false
            this.operators != other.operators -> false
            else -> true
        }
    }

    fun copy(
        coverUrl: String? = this.coverUrl,
        coverImage: File? = this.coverImage,
        name:String? = this.name,
        data:String? = this.data,
        customType:String? = this.customType,
        operatorUserIds:List<String>? = this.operatorUserIds,
        operators:List<User2>? = this.operators
    ): OpenChannelUpdateParams {
        return OpenChannelUpdateParams().also {
            it.name = name
            it.data = data
            it.customType = customType

            copyEitherValues(
                this.coverImage,
                coverImage,
                this.coverUrl,
                coverUrl
            ).let { (image, url) ->
                image?.let { image ->
                    it.coverImage = image
                }
                // Applied after the image, so if both come back non-null, the URL replaces it.
                url?.let { url ->
                    it.coverUrl = url
                }
            }

            copyEitherValues(
                this.operators,
                operators,
                this.operatorUserIds,
                operatorUserIds
            ).let { (users, ids) ->
                users?.let { users ->
                    it.operators = users.toList()
                }
                // Applied after users, so non-null IDs win; toList gives the new instance its own
                // list.
                ids?.let { ids ->
                    it.operatorUserIds = ids.toList()
                }
            }
        }
    }

    fun clone(): OpenChannelUpdateParams = copy()

    override fun toString(): String {
        return "OpenChannelUpdateParams(coverUrl=$coverUrl, coverImage=$coverImage, name=$name, data=$data, customType=$customType, operatorUserIds=$operatorUserIds, operatorUsers=$operators)"
    }
}
