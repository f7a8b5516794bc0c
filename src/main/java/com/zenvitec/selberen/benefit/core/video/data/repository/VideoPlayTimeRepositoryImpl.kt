package com.zenvitec.selberen.benefit.core.video.data.repository

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPlayTimeRepository

internal class VideoPlayTimeRepositoryImpl(
    private val videoPlayTimeDataSource: VideoPlayTimeDataSource,
) : VideoPlayTimeRepository
