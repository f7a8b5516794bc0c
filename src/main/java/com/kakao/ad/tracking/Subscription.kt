package com.kakao.ad.tracking

/**
 * A registration returned by the trackers' subscribe; dispose stops further callbacks.
 */
interface Subscription {
    fun dispose()
}
