package com.zenvitec.selberen.benefit.core.video.data.source

/**
 * Source of a video ad's reward postback; its calls come with the dispatcher that sends postbacks.
 */
internal interface VideoPostbackDataSource
