package com.lorsatra.remote.model

/**
 * getPage returns Any?, so callers must cast it to the paging key type.
 */
interface BasePagingResponse {
    fun getPage(): Any?

    fun getOffset(): Int
}
