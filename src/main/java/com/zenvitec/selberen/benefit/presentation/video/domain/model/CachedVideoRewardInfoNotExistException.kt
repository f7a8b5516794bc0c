package com.zenvitec.selberen.benefit.presentation.video.domain.model

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo

/**
 * No cached [VideoRewardInfo] exists for the requested ad.
 */
class CachedVideoRewardInfoNotExistException : Exception()
