package com.zenvitec.selberen.benefit.core.video.data.source.remote

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPostbackDataSource

internal class VideoPostbackDataSourceRetrofit(
    private val videoEventServiceApi: VideoEventServiceApi,
) : VideoPostbackDataSource
