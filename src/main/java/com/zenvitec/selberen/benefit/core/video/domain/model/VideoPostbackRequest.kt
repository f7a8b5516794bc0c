package com.zenvitec.selberen.benefit.core.video.domain.model

import com.zenvitec.selberen.benefit.core.ad.reward.RewardError
import retrofit2.Response

/**
 * A video ad's reward postback: the url from the click answer and the form fields sent to it.
 */
class VideoPostbackRequest(
    val url: String,
    val params: Map<String, String>,
) {
    /** The postback body carries only the session ID, keyed as "session_id". */
    constructor(url: String, sessionId: String) : this(url, mapOf("session_id" to sessionId))

    interface Listener {
        fun onSuccess(response: Response<Void>)

        fun onFailure(error: RewardError)
    }
}
