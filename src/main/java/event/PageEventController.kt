package event

import com.lorsatra.wplay.core.dto.aiocontent.Domain

/** A page's clicks: a cell of its list, and one of its domain tabs. */
interface PageEventController {
    fun onClickCell(index: Int, contentType: String, contentCode: String, filterType: String)

    fun onClickTab(domain: Domain)
}
