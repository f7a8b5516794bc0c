package com.lorsatra.remote.model.aio_people

import com.lorsatra.remote.model.PagingResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * A null next is the only sign shown here that no further page exists.
 */
data class AioPeopleContentsResponse(
    @c_2("items") val items: List<AioPeopleCellResponse>?,
    @c_2("next") val next: PagingResponse?,
)
