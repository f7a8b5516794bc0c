package app.message.params

import app.json.Either
import app.json.copyEitherValues
import java.io.File

/**
 * A class used to parameterize changes made by a user.
 * @property nickname         A new nickname of the user.
 * @property profileImageUrl  A URL string of a new profile image to be set.
 * @property profileImageFile A new profile image file to be uploaded.
 */
class UserUpdateParams {
    var nickname: String? = null
        set(value) { field = value; }

    /**
     * Holds a URL as Left or a file as Right, never both. Setting either property replaces the
     * other, and setting either to null clears both.
     */
    internal var profileImage: Either<String, File>? = null

    var profileImageFile: File? get() = profileImage?.right; set(value) { profileImage = value?.let { Either.Right(it) } }
    var profileImageUrl: String? get() = profileImage?.left; set(value) { profileImage = value?.let { Either.Left(it) } }

    fun copy(
        nickname: String? = this.nickname,
        profileImageUrl: String? = this.profileImageUrl,
        profileImageFile: File? = this.profileImageFile
    ): UserUpdateParams {
        return UserUpdateParams().also { param ->
            param.nickname = nickname

            // File and URL are resolved together because only one of them can be kept.
            val (rFile, rUrl) = copyEitherValues(
                this.profileImageFile, profileImageFile,
                this.profileImageUrl, profileImageUrl
            )

            // Only non-null results are assigned, since assigning null would also clear the side
            // that was just set.
            rFile?.let { param.profileImageFile = it }
            rUrl?.let { param.profileImageUrl = it }
        }
    }

    internal fun propertyEquals(other: Any?): Boolean {
        if (other !is UserUpdateParams) return false
        if (this.nickname != other.nickname) return false
        if (this.profileImageUrl != other.profileImageUrl) return false
        if (this.profileImageFile != other.profileImageFile) return false
        return true
    }

    override fun toString(): String {
        return "UserUpdateParams(nickname=$nickname, profileImageUrl=$profileImageUrl, profileImageFile=$profileImageFile)"
    }
}
