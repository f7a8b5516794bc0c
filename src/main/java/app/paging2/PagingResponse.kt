package app.paging2

import com.google.gson.annotations.SerializedName

/**
 * 다음 페이지를 요청할 때, page 값을 사용하는 페이징 정보를 나타냅니다
 *
 * @property[page] 현재 사용자의 페이지를 나타냅니다
 * @property[offset] 전달 될 아이템의 개수를 나타냅니다
 * @property[nextUrl] 다음 페이지 데이터를 요청 할 Url입니다.
 */

data class PagingResponse(
    @SerializedName("page")
    override val page: Int,
    @SerializedName("offset", alternate = ["size"])
    override val offset: Int,
    @SerializedName("url")
    val nextUrl: String?,
): PageOffset
