/*
 * Carries out account operations for the users of a group by combining a remote source with two
 * local session stores. Changing calls go to the remote source first and, when they succeed, write
 * the returned group into the local session with setNaiveGroup. A remote response whose result is
 * not TicketAction.SUCCESS becomes a UserConvertException built from its error title, message and
 * guide action. Each passcode operation first asks isChiefUser: the chief user works on the group
 * code, while every other user works on their membership code. The session is stored only after a
 * passcode check passes, or after the current user deletes their own profile.
 */
package app.groupmember.repository

import android.net.Uri
import app.domain.rating.UserAgeRating
import app.mapper2.toDto
import app.user.session.UserSession
import app.user2.UserAccountService
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.exception.UserConvertException
import ticket.action.TicketAction

class GroupMemberRepositoryImpl(
    private val remoteDataSource: app.groupmember.UserRepository,
    private val localDataSource: UserSession,
    private val userLocalDataSource: app.local.UserSession
) : UserAccountService {

    override suspend fun addUser(
        userName: String?,
        imageUri: Uri?,
        passcode: String?
    ) {
        // A null name is sent as an empty string; the exception thrown inside onSuccess leaves the
        // method before the local group is touched, and getOrThrow passes on any remote failure.
        remoteDataSource.addUser(userName.orEmpty(), imageUri, passcode)
            .onSuccess { response ->
                if (response.result != TicketAction.SUCCESS) {
                    throw UserConvertException(
                        title = response.convertErrorTitle.orEmpty(),
                        message = response.message.orEmpty(),
                        action = response.targetErrorGuideAction?.toDto()
                    )
                }
                localDataSource.setNaiveGroup(response.naiveGroup?.toDto())
            }
            .getOrThrow()
    }


    override suspend fun checkPassword(password: String): Boolean {
        return remoteDataSource.checkPassword(password)
    }

    override fun checkUserHasPasscode(userCode: String): Boolean {
        return localDataSource.checkUserHasPasscode(userCode)
    }

    /**
     * With a chief code, for example, the group passcode is checked; any other code is checked
     * against that user's membership passcode.
     */
    override suspend fun checkPasscode(userCode: String, passcode: String): Boolean {
        return if (localDataSource.isChiefUser(userCode)) {
            remoteDataSource.checkGroupPasscode(localDataSource.groupCode, passcode)
        } else {
            remoteDataSource.checkMemberShipPasscode(
                localDataSource.getMemberShipCode(userCode), passcode
            )
        }.also { result ->
            if (result) {
                localDataSource.storeSession()
            }
        }
    }

    override suspend fun deleteUser(userCode: String, passcode: String?) {
        remoteDataSource.deleteUser(localDataSource.groupCode, userCode, passcode)
            .onSuccess { response ->
                if (response.result != TicketAction.SUCCESS) {
                    throw UserConvertException(
                        title = response.convertErrorTitle.orEmpty(),
                        message = response.message.orEmpty(),
                        action = response.targetErrorGuideAction?.toDto(),
                    )
                }

                // The current user code is read before the local group is replaced with the
                // response, so the comparison below uses the code the session held at deletion
                // time.
                val currentUserCode = userLocalDataSource.userCode
                localDataSource.setNaiveGroup(response.naiveGroup?.toDto())
                if (currentUserCode == userCode) {
                    localDataSource.storeSession()
                }
            }
            .getOrThrow()
    }

    override suspend fun editUser(
        userCode: String,
        userName: String?,
        imageUri: Uri?,
        curPasscode: String?,
        newPasscode: String?
    ) {
        // The remote passcode is set only when the new value differs from the current one, so two
        // nulls or two equal strings skip this step.
        if (newPasscode != curPasscode) {
            if (localDataSource.isChiefUser(userCode)) {
                remoteDataSource.setGroupPasscode(localDataSource.groupCode, newPasscode, curPasscode)
            } else {
                remoteDataSource.setMemberShipPasscode(
                    localDataSource.getMemberShipCode(userCode), newPasscode, curPasscode
                )
            }
        }

        // The profile edit happens after any passcode change and replaces the local group with the
        // response, without checking the result field.
        remoteDataSource.editUser(
            userCode = userCode,
            userName = userName.orEmpty(),
            imageUri = imageUri
        ).onSuccess { response ->
            localDataSource.setNaiveGroup(response.naiveGroup?.toDto())
        }.getOrThrow()
    }

    override suspend fun retrievePassword(email: String) {
        remoteDataSource.retrievePassword(email)
    }

    override suspend fun getUserAgeRating(userCode: String): UserAgeRating {
        val response = remoteDataSource.getUserAgeRating(userCode)
        val ageRating = response.ageRating

        return UserAgeRating(
            name = ageRating.name,
            description = ageRating.description,
        )
    }

    /**
     * Returns an empty string when there is no local user or that user has no email.
     */
    override fun getAccountEmail(): String {
        return userLocalDataSource.user?.email.orEmpty()
    }

    override fun getVirtualUser(userCode: String): VirtualUser? {
        return localDataSource.getVirtualUser(userCode)
    }

    override fun getChiefUserCode(): String? {
        return localDataSource.chiefUserCode
    }

    override suspend fun resetProfilePasscode(userCode: String) {
        if (localDataSource.isChiefUser(userCode)) {
            remoteDataSource.resetGroupProfilePasscode(localDataSource.groupCode)
        } else {
            remoteDataSource.resetMemberShipProfilePasscode(localDataSource.getMemberShipCode(userCode))
        }
    }
}
