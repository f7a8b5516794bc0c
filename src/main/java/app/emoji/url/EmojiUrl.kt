/*
 * Requests one emoji by key, formatting the key into the public endpoint pattern; no current user
 * needed.
 */
package app.emoji.url

import endpoint.ApiEndpoint
import request.ApiRequest2

class EmojiUrl(key: String) : ApiRequest2 {

    override val url: String = "" +
            ApiEndpoint.EMOJI
                    .publicUrl().format(key)
    override val isCurrentUserRequired: Boolean = false


}
