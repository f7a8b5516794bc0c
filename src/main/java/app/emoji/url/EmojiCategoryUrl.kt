/*
 * Requests one emoji category, formatting its id into the public endpoint pattern; no current user
 * needed.
 */
package app.emoji.url

import endpoint.ApiEndpoint
import request.ApiRequest2

class EmojiCategoryUrl(emojiCategoryId: Long) : ApiRequest2 {

    override val url: String = "" +
            ApiEndpoint.EMOJI_CATEGORY
                    .publicUrl().format(emojiCategoryId)
    override val isCurrentUserRequired: Boolean = false


}
