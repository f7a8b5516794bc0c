/*
 * Returns a copy of the content detail header whose event banner cell is replaced by the given
 * banner.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import app.content.detail.ContentDetailHeader

class HeaderCombiner {
    operator fun invoke(
        content: ContentDetailHeader,
        eventBanner: EventBannerCell,
    ): ContentDetailHeader {
        return content.copy(eventBannerCell = eventBanner)
    }
}
