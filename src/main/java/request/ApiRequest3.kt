package request

import okhttp3.RequestBody

/** POST request with a body. */
interface ApiRequest3 : ChannelRequest {
    val requestBody: RequestBody?
}
