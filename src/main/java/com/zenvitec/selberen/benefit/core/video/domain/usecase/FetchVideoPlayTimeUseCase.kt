package com.zenvitec.selberen.benefit.core.video.domain.usecase

import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPlayTimeRepository

/**
 * A video ad's play time, over its repository; like the repository it has no calls yet.
 */
internal class FetchVideoPlayTimeUseCase(private val videoPlayTimeRepository: VideoPlayTimeRepository)
