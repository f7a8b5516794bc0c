package api.response

import com.google.gson.annotations.SerializedName

/**
 * meta, result 를 반환하는 API 응답에 대한 타입 정의
 *
 * meta 항목은 HTTP BODY 응답에 포함되며 다음 항목이 있다:
 *
 * @param[nextPage] 다음 페이지
 * @param[hasNext] 다음 페이지 있는지 여부
 * @param[hasPrev] 이전 페이지 있는지 여부
 * @param[totalCount] 전체 응답에 수
 *
 */
class ResponseWrapper<out T>(
    @SerializedName("meta") val meta: MetaResponse?,
    @SerializedName("result") val result: T,
)
