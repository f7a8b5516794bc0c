/*
 * Builds request parameter maps for member and passcode operations and passes them to the
 * membership API, turning Results into plain values where the method's return type needs it.
 * Adding and editing a member share a helper that can upload a local image first: it requests an
 * upload signature for the file's size, sends the file to the signed address, and records that
 * address without its query. Optional passcodes are added only when non-null. Failures unwrapped
 * with getOrThrow surface as exceptions, so addUser and editUser can throw during an image upload
 * even though they return a Result.
 */
package app.groupmember

import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.lorsatra.remote.model.GroupMembers
import com.lorsatra.remote.model.groupMember.ResetPasscodeResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.core.dto.user.UserAgeRatingResponse
import membership.MembershipApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import remote.service.ImageUploadApi
import java.util.HashMap

class GroupMemberRemoteDataSourceImpl(
    private val groupMemberService: MembershipApi,
    private val imageService: ImageUploadApi,
) : UserRepository {

    /**
     * Always includes "name". A null imageUri adds nothing more. A URI whose scheme is not "file"
     * is never uploaded. If the signature has no uploadUrl, the map has no "image_url" key at all.
     */
    private suspend fun getDefaultUserSettingParams(
        name: String,
        imageUri: Uri?,
    ): MutableMap<String, String> {
        val params: MutableMap<String, String> = mutableMapOf("name" to name)
        imageUri?.let { uri ->
            if (uri.scheme != "file") {
                // Returning here skips the signature request, so no network call is made for a
                // non-file URI.
                params["image_url"] = ""
                return params
            }
            val imageFile = imageUri.toFile()
            val signatureFields: Map<String, String> =
                mapOf("size" to imageFile.length().toString())
            // The signature request sends only the file length in bytes, so the file must exist
            // before this point. Any failure is thrown to the caller.
            val signature = imageService.getImageSignature(
                query = "profile", params = signatureFields
            ).getOrThrow()
            signature.uploadUrl?.let {
                // Extract the URI from the uploadUrl
                val uri = it.toUri()

                // Construct the base URL without query parameters
                val url = "${uri.scheme}://${uri.authority}"

                // Remove leading "/" from path and load it into uploadUrlPath
                val uploadUrlPath = uri.encodedPath.orEmpty().removePrefix("/")

                // Parse query parameters into a map
                val tokenData = HashMap<String, String>().apply {
                    // Each name appears once here, and getQueryParameter returns only the first
                    // value for a repeated name. Keys with no value are skipped.
                    for (key in uri.queryParameterNames) {
                        val value = uri.getQueryParameter(key)
                        if (value != null) {
                            put(key, value)
                        }
                    }
                }

                val fullUrl = "$url/$uploadUrlPath"

                val body = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                imageService.uploadImage(
                    url = fullUrl,
                    params = tokenData,
                    file = body,
                ).getOrThrow()
                // The uploaded address without its signed query is stored. This
                // happens only after the upload succeeds, since a failure throws first.
                params["image_url"] = fullUrl
            }
        }
        return params
    }

    override suspend fun addUser(
        userName: String, imageUri: Uri?, passcode: String?
    ): Result<GroupMembers> {
        // The helper's result is copied into a new map before the passcode is added to it.
        val params = getDefaultUserSettingParams(userName, imageUri).let {
            mutableMapOf<String, String>().apply {
                putAll(it)
            }
        }
        passcode?.let {
            params["passcode"] = it
        }
        return groupMemberService.addUser(params)
    }

    /**
     * A failed request throws here. Otherwise the result is the response's isSuccess flag.
     */
    override suspend fun checkGroupPasscode(groupCode: String, passcode: String): Boolean {
        return groupMemberService.checkGroupPasscode(groupCode, mapOf("passcode" to passcode))
            .getOrThrow().isSuccess
    }

    override suspend fun checkMemberShipPasscode(membershipCode: String, passcode: String): Boolean {
        return groupMemberService.checkMemberShipPasscode(
            membershipCode,
            mapOf("passcode" to passcode)
        ).getOrThrow().isSuccess
    }

    override suspend fun checkPassword(password: String): Boolean {
        // The password is sent in the request body map, with the same throw-or-isSuccess handling
        // as the passcode checks.
        return groupMemberService.checkPassword(mapOf("password" to password)).getOrThrow().isSuccess
    }

    override suspend fun deleteUser(
        groupCode: String,
        userCode: String,
        passcode: String?
    ): Result<GroupMembers> {
        // When passcode is null, an empty map is sent.
        val params: MutableMap<String, String> = mutableMapOf()
        passcode?.let {
            params["passcode"] = it
        }
        return groupMemberService.deleteUser(groupCode, userCode, params)
    }

    override suspend fun editUser(
        userCode: String,
        userName: String,
        imageUri: Uri?
    ): Result<UserResponse> {
        // Unlike addUser, the helper's map is passed on directly and no passcode is sent.
        val params = getDefaultUserSettingParams(userName, imageUri)
        return groupMemberService.editUser(userCode, params)
    }

    override suspend fun getUserAgeRating(userCode: String): UserAgeRatingResponse {
        // There is no Result to unwrap here, so errors behave however the API method reports them.
        return groupMemberService.getUserAgeRating(userCode)
    }

    override suspend fun resetGroupProfilePasscode(groupCode: String): String {
        val response = groupMemberService.resetGroupProfilePasscode(groupCode).getOrThrow()
        // The cast throws ClassCastException if the result is any other type.
        return (response.result as ResetPasscodeResponse).message
    }

    override suspend fun resetMemberShipProfilePasscode(membershipCode: String): String {
        val response = groupMemberService.resetMemberShipProfilePasscode(membershipCode).getOrThrow()
        return (response.result as ResetPasscodeResponse).message
    }

    override suspend fun retrievePassword(email: String) {
        // A failed request throws, so it reaches the caller.
        groupMemberService.retrievePassword(mapOf("email" to email)).getOrThrow()
    }

    override suspend fun setGroupPasscode(
        groupCode: String,
        newPasscode: String?,
        curPasscode: String?
    ): Boolean {
        // Each key is sent only when its value is non-null. If both are null, the map is empty.
        val params: MutableMap<String, String> = mutableMapOf()
        newPasscode?.let {
            params["new_passcode"] = it
        }
        curPasscode?.let {
            params["current_passcode"] = it
        }
        return groupMemberService.setGroupPasscode(groupCode, params).getOrThrow().isSuccess
    }

    override suspend fun setMemberShipPasscode(
        membershipCode: String,
        newPasscode: String?,
        curPasscode: String?
    ): Boolean {
        // Built the same way as in setGroupPasscode, but sent to the membership-scoped endpoint.
        val params: MutableMap<String, String> = mutableMapOf()
        newPasscode?.let {
            params["new_passcode"] = it
        }
        curPasscode?.let {
            params["current_passcode"] = it
        }
        return groupMemberService.setMemberShipPasscode(membershipCode, params).getOrThrow().isSuccess
    }
}
