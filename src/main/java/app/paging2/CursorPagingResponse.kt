package app.paging2

import com.google.gson.annotations.SerializedName

/**
 * 다음 페이지를 요청할 때, cursor 값을 사용하는 페이징 정보를 나타냅니다.
 *
 * @property[cursor] 사용자의 다음 페이지임을 나타냅니다.
 * @property[size] 전달 될 아이템의 개수를 나타냅니다.
 *
 */
data class CursorPagingResponse(
    @SerializedName("cursor")
    val cursor: String?,
    @SerializedName("size")
    val size: Int,
)
