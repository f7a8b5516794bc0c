package app.rating5

import com.lorsatra.domain.share.entity.Domain

/**
 * 특정 콘텐츠에 대한 평점과 이 콘텐츠가 가지는 총 평점 수에 대한 정보를 나타내는 데이터 클래스입니다.
 *
 * @property rating 해당 콘텐츠에 대한 평점.
 * @property ratingsCount 해당 콘텐츠에 대한 평점 수.
 * @property domain 도메인 객체
 */
data class RatingData(
    val rating: Float,
    val ratingsCount: Int,
    val domain: Domain
)
