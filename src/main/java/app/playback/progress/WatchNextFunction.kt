/*
 * A single `Function1` whose behaviour is picked by `kind`. Kind 0 is a cursor predicate that
 * matches `argument` against a row's internal provider id or its decoded provider data. Kind 1
 * sets downward focus on `FocusProperties`. Any other kind builds a `RequestConnectResponse` from
 * an `OpenChannel`. The input is cast to the type the kind expects, so a mismatched argument
 * throws `ClassCastException`.
 */
package app.playback.progress

import android.database.Cursor
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import channel.OpenChannel
import connect.RequestConnectResponse

internal class WatchNextFunction(private val argument: String, private val kind: Int) : Function1<Any?, Any?> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val cursor = p as Cursor
                // Checks the id column first and decodes the data blob only when the id differs,
                // mirroring the lookup in `getWatchNextWatchNextProgramByQueryId`.
                if (cursor.getString(cursor.getColumnIndex("internal_provider_id")) != this.argument) {
                    WatchNextHelper.getWatchNextProgramFromRawColumnData(
                        cursor,
                        cursor.getColumnIndex("internal_provider_data")
                    ) == this.argument
                } else {
                    true
                }
            }
            1 -> {
                val focusProperties = p as FocusProperties
                // Only the exact string "7" blocks moving focus down; every other value keeps
                // default focus movement.
                focusProperties.down = if ((this.argument == "7")) FocusRequester.Cancel else FocusRequester.Default
                Unit
            }
            else -> {
                val openChannel = p as OpenChannel
                RequestConnectResponse(
                    openChannel.participantCount,
                    openChannel.isOperator(this.argument),
                    openChannel.isFrozen()
                )
            }
        }
    }
}
