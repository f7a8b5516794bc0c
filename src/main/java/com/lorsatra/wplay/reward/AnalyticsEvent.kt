/*
 * Models the reward-cash screen's tracking events as a sealed set: each pairs a fixed numeric id
 * with a TrackingEvent name and rebuilds its parameter map on every read.
 */
package com.lorsatra.wplay.reward

import app.analytics.TrackingEvent

internal sealed class AnalyticsEvent(val eventId: Int, val eventName: String) {

  data class OnView internal constructor(val referrer: String?) : AnalyticsEvent(414, TrackingEvent.VIEW.eventName) {
    override val eventParams: Map<String, String?>
      get() = mapOf(
        "w_referrer" to referrer.takeIf { !it.isNullOrEmpty() },
        "w_path" to "reward_cash"
      )
  }

  data class OnClickReward internal constructor(val referrer: String?, val path : String) : AnalyticsEvent(413, TrackingEvent.CLICK.eventName) {
    override val eventParams: Map<String, String?>
      get() = mapOf(
        "w_referrer" to referrer.takeIf { !it.isNullOrEmpty() },
        "w_path" to path.takeIf { it.isNotEmpty() },
        "w_target" to "reward_cash",
        "w_link" to "/reward_cash",
      )
  }

  abstract val eventParams: Map<String, String?>

}
