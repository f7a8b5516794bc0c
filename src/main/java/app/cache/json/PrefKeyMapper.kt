/*
 * Maps each TrackingEvent to the string used as its preference key. The when has no else branch,
 * so adding an event without a mapping fails to compile.
 */
package app.cache.json

import analytics.TrackingEvent

fun TrackingEvent.toPrefKey(): String = when (this) {
    TrackingEvent.SEARCH -> "edu_search"
    TrackingEvent.PREDICT_CLICK -> "predict_click"
    TrackingEvent.AVERAGE_CLICK -> "average_click"
    TrackingEvent.MIN_RATING_UNDER_10 -> "minimum_rating"
    TrackingEvent.PARTY_MAKE -> "party_make"
    TrackingEvent.PARTY_BUTTON -> "party_button"
    TrackingEvent.PARTY_HOME -> "party_home"
    TrackingEvent.THEATER_TAB -> "theater_tab"
    TrackingEvent.CONTENT_GIFT -> "content_gift"
    TrackingEvent.REWARD -> "reward"
    TrackingEvent.SHORT_HOME -> "short_home"
}
