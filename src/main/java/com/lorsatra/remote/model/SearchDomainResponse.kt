/*
 * Wraps the domain search result under the result key, declared non-null.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class SearchDomainResponse(
    @SerializedName("result") val result: DomainResultResponse
)
