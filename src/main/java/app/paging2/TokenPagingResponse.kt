package app.paging2

import com.google.gson.annotations.SerializedName

/**
 * 다음 페이지를 요청할 때, page Token 값을 사용하는 페이징 정보를 나타냅니다.
 *
 * @property[page] 현재 사용자의 페이지를 나타냅니다.
 * @property[offset] 전달 될 아이템의 개수를 나타냅니다.
 */
data class TokenPagingResponse(
    @SerializedName("page_token")
    override val page: String,
    @SerializedName("offset", alternate = ["size"])
    override val offset: Int
) : PageOffset
