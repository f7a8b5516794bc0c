package com.lorsatra.foryou

/** The For You page's events: the page view, sent with the referrer that led to it. */
interface ForYouEventController {
    fun sendOnView(referrer: String?)
}
