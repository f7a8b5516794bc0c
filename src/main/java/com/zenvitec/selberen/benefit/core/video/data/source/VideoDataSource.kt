package com.zenvitec.selberen.benefit.core.video.data.source

import com.zenvitec.selberen.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRequest
import io.reactivex.Single

internal interface VideoDataSource {
    fun requestClick(videoRequest: VideoRequest): Single<VideoClickResponse>
}
