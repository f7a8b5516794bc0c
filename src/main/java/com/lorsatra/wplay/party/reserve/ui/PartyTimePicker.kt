/*
 * Embeds the view-based party time picker in Compose through AndroidView, stretched to full width
 * and its own height. The factory creates the view and passes the initial hour, minute and
 * callback to its initialize method. No update lambda is given, so these arguments take effect
 * only when the view is first created; later recompositions with other values do not reach it.
 */
package com.lorsatra.wplay.party.reserve.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
internal fun PartyTimePicker(
    hourOfDay: Int,
    minute: Int,
    onTimeChanged: (hourOfDay: Int, minute: Int) -> Unit,
) {
    AndroidView(
        factory = { context: Context ->
            PartyTimePickerView(context = context).apply {
                initialize(
                    hourOfDay = hourOfDay,
                    minute = minute,
                    onTimeChanged = onTimeChanged,
                )
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}

@EmptyPreview
@Composable
fun PreviewTimePicker() {
    // Starts at 12:10 with a callback that ignores changes.
    PartyTimePicker(hourOfDay = 12, minute = 10) { _, _ -> }
}
