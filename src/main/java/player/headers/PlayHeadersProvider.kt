/*
 * Builds playback-spec request headers for a fixed list of three header types, mapping each type's
 * RequestHeader key to its playSpecValue. Types whose value is null or empty are left out
 * entirely, so the map may hold fewer than three entries or none.
 */
package player.headers

import app.network2.RequestHeader
import app.player.usecase2.HeaderProvider

class PlayHeadersProvider : HeaderProvider {

    override fun invoke(): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        playSpecKeys.forEach { type ->
            val requestHeader = RequestHeader(type)
            val key = requestHeader.key
            val playSpecValue = requestHeader.playSpecValue

            if (!playSpecValue.isNullOrEmpty()) {
                headers.put(key, playSpecValue)
            }
        }
        return headers
    }

    private companion object {
        /**
         * The order of this list sets the insertion order of the returned LinkedHashMap.
         */
        val playSpecKeys = listOf(
            RequestHeader.HeaderType.X_LORSATRA_MARS_CODEC_FLAG,
            RequestHeader.HeaderType.X_LORSATRA_MARS_HDR_CAPABILITIES,
            RequestHeader.HeaderType.X_LORSATRA_MARS_AUDIO_CAPABILITIES
        )
    }
}
