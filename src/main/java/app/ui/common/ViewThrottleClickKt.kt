/*
 * Adds onThrottleClick extensions that install a ThrottledClickListener with a 300 ms default
 * interval, replacing any click listener already set on the view.
 */
package app.ui.common

import android.view.View

internal fun View.onThrottleClick(
    intervalMs: Long = 300L,
    action: (v: View) -> Unit,
) {
    setOnClickListener(
        ThrottledClickListener(
            onClickListener = { action.invoke(it) },
            intervalMs = intervalMs
        )
    )
}

/**
 * Behaves the same as the overload above with the lambda first; JvmOverloads lets Java callers
 * omit the interval.
 */
@JvmOverloads
internal fun View.onThrottleClick(
    action: (v: View) -> Unit,
    intervalMs: Long = 300L,
) {
    setOnClickListener(
        ThrottledClickListener(
            onClickListener = { action.invoke(it) },
            intervalMs = intervalMs
        )
    )
}
