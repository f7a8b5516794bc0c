/*
 * Builds a request that uploads a profile image file, with an optional nickname form field, to a
 * URL keyed by the current user's id.
 */
package app.user.request2

import app.channel.member.User2
import app.json.putIfNonNull
import app.json.toRequestBody
import app.json.urlEncodeUtf8
import endpoint.ApiEndpoint
import okhttp3.RequestBody
import request.ApiRequest4
import java.io.File

class UpdateProfileImageCommand(
    val nickname: String?,
    val profileFile: File,
    override val currentUser: User2?
) : ApiRequest4 {

    override val url: String =
        ApiEndpoint.USERS_USERID.publicUrl().format(currentUser?.userId?.urlEncodeUtf8())

    /**
     * Rebuilt on each access; the file is sent under profile_file alongside the form fields.
     */
    override val requestBody: RequestBody get() {
        val formParams = HashMap<String, String>()
        formParams.putIfNonNull("nickname", nickname)
        val fileKey = "profile_file"
        return profileFile.toRequestBody(formParams, fileKey)
    }
}
