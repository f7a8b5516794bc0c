package com.zenvitec.selberen.benefit.core.video.data.source

/**
 * Source of a video ad's play time; its calls come with the dispatcher that reports play time.
 */
internal interface VideoPlayTimeDataSource
