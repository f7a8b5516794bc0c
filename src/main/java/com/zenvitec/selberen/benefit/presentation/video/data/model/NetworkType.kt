package com.zenvitec.selberen.benefit.presentation.video.data.model

/**
 * The network request of a video ad that a [VideoError] happened in.
 */
enum class NetworkType {
    RequestRewardPostback
}
