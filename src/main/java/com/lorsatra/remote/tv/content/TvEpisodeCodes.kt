/*
 * Wraps the "tv_episode_codes" JSON array as a non-null list of strings.
 */
package com.lorsatra.remote.tv.content

import com.lorsatra.remote.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class TvEpisodeCodes(
        @field:SerializedName("tv_episode_codes")
        val tvEpisodeCodes: List<String>
) : BaseResponse()
