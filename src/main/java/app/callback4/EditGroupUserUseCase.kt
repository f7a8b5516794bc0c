/*
 * Updates a group member's name, image and passcode through the account service.
 */
package app.callback4

import android.net.Uri
import app.user2.UserAccountService
import javax.inject.Inject

class EditGroupUserUseCase @Inject constructor(
    private val groupMemberRepository: UserAccountService,
) {
    /**
     * The service takes the current passcode before the new one, which is the reverse of this
     * method's parameter order.
     */
    suspend operator fun invoke(
        userCode: String,
        userName: String,
        imageUri: Uri?,
        newPasscode: String? = null,
        curPasscode: String? = null,
    ) = groupMemberRepository.editUser(userCode, userName, imageUri, curPasscode, newPasscode)
}
