/*
 * Wraps a player error and derives title and description text, preferring CommonError over
 * errorMessage.
 */
package player.error

import com.lorsatra.domain.error.entity.CommonError

data class TvPlayerError(
    val errorCode: Int = 0,
    val errorMessage: String? = "",
    val commonError: CommonError? = null
) {
    val title: String?
        get() = commonError?.title ?: if (commonError != null) commonError.message else errorMessage

    /**
     * With a title, the message becomes the description; without one, title already shows the
     * message, so description is null.
     */
    val description: String?
        get() = if (commonError?.title != null) commonError.message else null

    // 동시 재생 오류 시 detail 객체가 존재함
    val isConcurrentPlayError: Boolean
        get() = commonError?.detail != null
}
