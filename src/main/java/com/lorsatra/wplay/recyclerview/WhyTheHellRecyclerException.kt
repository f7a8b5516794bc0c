/*
 * Wraps a caught exception in a new one whose message describes the RecyclerView involved. The
 * message carries the adapter's item count and the hosting BaseActivity's fragment screen name,
 * and each part is added only when it is available.
 */
package com.lorsatra.wplay.recyclerview

import activity.base.BaseActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import pool.GeneralHelpers

class WhyTheHellRecyclerException(message: String?, cause: Throwable?) : Exception(message, cause) {
    companion object {
        @JvmStatic
        fun fromRecyclerView(recyclerView: ObservableRecyclerView, e: Exception): WhyTheHellRecyclerException {
            val extra = buildString {
                // Skipped when no adapter is attached, so the count appears only for a real
                // adapter.
                if (recyclerView.adapter != null) {
                    append(GeneralHelpers.appendIntToString(recyclerView.adapter?.itemCount ?: 0, "adapterItemCount : "))
                }
                // Resolves the activity behind the view's context, which can be a wrapper; the
                // screen name is read only from a BaseActivity with a fragment.
                val activity = FragmentComponentManager.findActivity(recyclerView.context)
                if (activity is BaseActivity) {
                    val screenName = activity.fragment?.screenName
                    if (screenName != null) {
                        append(", fragmentName : $screenName")
                    }
                }
            }

            // The message can be empty when neither part is found; the original exception is kept
            // as the cause.
            return WhyTheHellRecyclerException(extra, e)
        }
    }
}
