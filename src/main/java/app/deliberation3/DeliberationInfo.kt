/*
 * Reads the KR deliberation type and rating code once in init, then derives a millisecond window
 * from them: start is a fixed adult-description delay or zero, and end adds the type's showing
 * time.
 */
package app.deliberation3

import app.rating5.ShowingTimeType
import com.lorsatra.domain.content.entity.DeliberationOld

class DeliberationInfo(
    deliberationOld: DeliberationOld
) {
    companion object {
        const val ADULT_DESCRIPTION_DURATION_MS = 3000L
    }

    val type: ShowingTimeType?
    val isAdultContent: Boolean
    val showRatingDescription: Boolean

    init {
        type = deliberationOld.krDeliberation?.type
        // A null deliberation or code falls through to no match, so it never counts as adult.
        val ratingCode = deliberationOld.krDeliberation?.ratingCode ?: ""
        isAdultContent = ratingCode == "19" || ratingCode == "18" || ratingCode == "R18" || ratingCode == "R18+"
        showRatingDescription = type == ShowingTimeType.KR_MEDIA && isAdultContent
    }

    val start: Long
        get() {
            return if (showRatingDescription) ADULT_DESCRIPTION_DURATION_MS else 0L
        }

    /**
     * Example: an adult KR_MEDIA item with showingTime 5000 gives start 3000 and end 8000; a null
     * type gives end equal to start.
     */
    val end: Long
        get() {
            val duration = type?.showingTime ?: 0L
            return start + duration
        }
}
