/*
 * Wraps the reply's "result" object, declared as a non-null WebtoonResult.
 */
package com.lorsatra.remote.model.webtoon

import com.google.gson.annotations.SerializedName

data class WebtoonResponse(
    @SerializedName("result") val result: WebtoonResult
)
