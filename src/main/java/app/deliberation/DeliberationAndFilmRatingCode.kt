/*
 * Wraps one DeliberationOld so it can be published through LiveData.
 */
package app.deliberation

import com.lorsatra.domain.content.entity.DeliberationOld

data class DeliberationAndFilmRatingCode(val deliberation: DeliberationOld)
