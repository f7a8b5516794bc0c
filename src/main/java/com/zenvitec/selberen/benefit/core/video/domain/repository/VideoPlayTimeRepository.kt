package com.zenvitec.selberen.benefit.core.video.domain.repository

/**
 * A video ad's play time; its calls come with the dispatcher that reports play time.
 */
internal interface VideoPlayTimeRepository
