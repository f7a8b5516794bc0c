/*
 * Requests the public emoji categories list without requiring a current user.
 */
package app.emoji.url

import endpoint.ApiEndpoint
import request.ApiRequest2

class EmojiCategoriesUrl : ApiRequest2 {

    override val url: String = ApiEndpoint.EMOJI_CATEGORIES.publicUrl()
    override val isCurrentUserRequired: Boolean = false

}
