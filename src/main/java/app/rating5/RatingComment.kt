package app.rating5

import com.lorsatra.domain.share.entity.UserModel

/**
 * 사용자 평가 데이터 클래스
 *
 * @property userModel 평가를 내린 사용자 정보
 * @property rating 평가 점수
 * @property comment 평가에 대한 코멘트
 * @property wish 보고싶어요 여부
 */
data class RatingComment(
    val userModel: UserModel,
    val rating: Float?,
    val comment: Comment?,
    val wish: Boolean?
)
