/*
 * Header row item whose title text is resolved against a context only when it is bound.
 */
package app.rating2

import com.lorsatra.wplay.core.view.text.FormatString

data class RatingHeader(val title: FormatString) : ContentRatingItem
