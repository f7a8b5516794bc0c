/*
 * Builds headers for a content request. It first adds the playSpecValue of every
 * RequestHeader.HeaderType entry in enum order, skipping null or empty values, then the user code
 * and content code headers. A later put with an existing key replaces that key's value but keeps
 * its original position in the map.
 */
package player.headers

import app.network2.RequestHeader
import util.params.ContentHeaderProvider
import app.user.UserRepository

class UserPlayHeaders(
    private val userRepository: UserRepository
) : ContentHeaderProvider {

    override fun invoke(contentCode: String): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        RequestHeader.HeaderType.entries.forEach { type ->
            val requestHeader = RequestHeader(type)
            val key = requestHeader.key
            val playSpecValue = requestHeader.playSpecValue

            if (!playSpecValue.isNullOrEmpty()) {
                headers.put(key, playSpecValue)
            }
        }

        // A null or empty user code adds no header rather than an empty one.
        userRepository.userCode?.takeIf { it.isNotEmpty() }?.let { userCode ->
            headers.put(USER_CODE_HEADER, userCode)
        }

        contentCode.takeIf { it.isNotEmpty() }?.let { contentCode ->
            headers.put(CONTENT_CODE_HEADER, contentCode)
        }
        return headers
    }

    private companion object {
        const val USER_CODE_HEADER = "X-LORSATRA-USER-CODE"
        const val CONTENT_CODE_HEADER = "X-LORSATRA-CONTENT-CODE"
    }
}
