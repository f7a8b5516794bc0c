package request

import okhttp3.RequestBody

/** PUT request with a body. */
interface ApiRequest4 : ChannelRequest {
    val requestBody: RequestBody?
}
