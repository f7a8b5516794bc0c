package com.lorsatra.remote.model.people

import com.google.gson.annotations.SerializedName as c_2
import com.lorsatra.remote.model.PagingResponse

/**
 * One page of people cells; a null next means no further page was given.
 */
data class AioPeopleContentsResponse(
    @c_2("items")
    val items: List<AioPeopleCellResponse>?,
    @c_2("next")
    val next: PagingResponse?
)
