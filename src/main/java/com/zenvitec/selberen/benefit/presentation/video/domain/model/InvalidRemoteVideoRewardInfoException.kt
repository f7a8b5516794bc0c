package com.zenvitec.selberen.benefit.presentation.video.domain.model

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo

/**
 * Remote에서 가져온 [VideoRewardInfo]가 유효하지 않을 때 발생하는 에러
 */
data class InvalidRemoteVideoRewardInfoException(var videoRewardInfo: VideoRewardInfo) : Exception()
