package stats2

import com.lorsatra.stats.content.ContentDetailEvent

/** Sends the events of a content detail page. */
interface ContentDetailEventController {
    fun sendEvent(event: ContentDetailEvent)
}
