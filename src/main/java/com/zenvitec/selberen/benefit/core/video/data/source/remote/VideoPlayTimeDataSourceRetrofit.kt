package com.zenvitec.selberen.benefit.core.video.data.source.remote

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPlayTimeDataSource

internal class VideoPlayTimeDataSourceRetrofit(
    private val videoEventServiceApi: VideoEventServiceApi,
) : VideoPlayTimeDataSource
