package com.lorsatra.remote.model

/**
 * page is Any?, so callers must cast it to the paging key type.
 */
interface BasePagingResponse {
    val page: Any?

    val offset: Int
}
