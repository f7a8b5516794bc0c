package com.zenvitec.selberen.benefit.core.video.data.repository

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPostbackRepository

internal class VideoPostbackRepositoryImpl(
    private val videoPostbackDataSource: VideoPostbackDataSource,
) : VideoPostbackRepository
