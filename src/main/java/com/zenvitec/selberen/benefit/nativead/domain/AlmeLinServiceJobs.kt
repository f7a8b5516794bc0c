package com.zenvitec.selberen.benefit.nativead.domain

/**
 * The job AlmeLinService starts once (for the first service of the process): clears the stored
 * "last closed" time of the overlay by writing 0, so the closed interval counts as passed.
 * app/almelin/ResetClosedTimestampJob.java is the compiled coroutine form of this body.
 */
@Suppress("FunctionName")
internal fun ResetClosedTimestampJob(almeLinService: AlmeLinService) {
    almeLinService.almeLinRepository.saveLastClosedTimestamp(0L)
}
