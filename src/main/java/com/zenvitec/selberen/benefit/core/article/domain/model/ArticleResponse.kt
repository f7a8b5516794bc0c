/*
 * Gson-mapped server envelope. The remote source reads only result and treats null as a server
 * error.
 */
package com.zenvitec.selberen.benefit.core.article.domain.model

import com.google.gson.annotations.SerializedName

data class ArticleResponse(
        @SerializedName("message") val message: String,
        @SerializedName("code") val code: Int = 0,
        @SerializedName("result") val result: ArticleResult?
)
