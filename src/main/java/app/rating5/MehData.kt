package app.rating5

import com.lorsatra.domain.share.entity.Domain

/**
 * 특정 콘텐츠에 대한 'mehed' 여부와 이 콘텐츠가 가지는 총 'mehs' 수의 정보를 나타내는 데이터 클래스입니다.
 *
 * @property isMehed 사용자가 해당 콘텐츠에 대해 'Meh' 했는지의 여부.
 * @property mehsCount 해당 콘텐츠에 대한 'Meh' 수.
 * @property domain 도메인 객체
 */
data class MehData(
    val isMehed: Boolean,
    val mehsCount: Int,
    val domain: Domain
)
