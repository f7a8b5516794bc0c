/*
 * Response model carrying the list of episode code strings under "tv_episode_codes".
 */
package com.lorsatra.wplay.core.dto.tv.content

import com.lorsatra.wplay.core.dto.BaseResponse
import com.google.gson.annotations.SerializedName

data class TvEpisodeCodes(@SerializedName("tv_episode_codes") val tvEpisodeCodes: List<String>) : BaseResponse()
