package app.groupmember

import android.net.Uri
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.core.dto.user.UserAgeRatingResponse

/**
 * The group members' remote calls (profiles, passcodes, password, age rating), in the form the
 * Kotlin implementation and repository use. Calls returning a Result deliver failures wrapped
 * instead of thrown. Group passcode calls are keyed by the group code, membership calls by the
 * membership code.
 */
interface UserRepository {
    suspend fun addUser(userName: String, imageUri: Uri?, passcode: String?): Result<GroupMembers>

    suspend fun checkGroupPasscode(groupCode: String, passcode: String): Boolean

    suspend fun checkMemberShipPasscode(membershipCode: String, passcode: String): Boolean

    suspend fun checkPassword(password: String): Boolean

    suspend fun deleteUser(groupCode: String, userCode: String, passcode: String?): Result<GroupMembers>

    suspend fun editUser(userCode: String, userName: String, imageUri: Uri?): Result<UserResponse>

    suspend fun getUserAgeRating(userCode: String): UserAgeRatingResponse

    suspend fun resetGroupProfilePasscode(groupCode: String): String

    suspend fun resetMemberShipProfilePasscode(membershipCode: String): String

    suspend fun retrievePassword(email: String)

    suspend fun setGroupPasscode(groupCode: String, newPasscode: String?, curPasscode: String?): Boolean

    suspend fun setMemberShipPasscode(membershipCode: String, newPasscode: String?, curPasscode: String?): Boolean
}
