package com.zenvitec.selberen.benefit.core.video.domain.repository

/**
 * A video ad's reward postback; its calls come with the dispatcher that sends postbacks.
 */
internal interface VideoPostbackRepository
