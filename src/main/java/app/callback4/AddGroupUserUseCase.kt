/*
 * Adds a group member by passing the name, optional image and optional passcode straight to the
 * account service.
 */
package app.callback4

import android.net.Uri
import app.user2.UserAccountService
import javax.inject.Inject

class AddGroupUserUseCase @Inject constructor(
    private val groupMemberRepository: UserAccountService,
) {
    suspend operator fun invoke(userName: String, imageUri: Uri?, passcode: String?) =
        groupMemberRepository.addUser(userName, imageUri, passcode)
}
