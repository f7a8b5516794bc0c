/*
 * Classifies a party by the time left until its start, after shifting the client clock by the
 * server-client offset.
 */
package party.usecase

import app.party.model.PartyStatus
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class GetPartyStartStatusUseCase {

    operator fun invoke(startTime: Long, serverClientTimestampDifference: Long, isCanceled: Boolean): PartyStatus {
        if (isCanceled) return PartyStatus.Ended

        // Offsets up to 60 seconds are treated as zero; for example, 45,000 ms adds nothing, while
        // 90,000 ms is added to the current time.
        val compensationTime = if (serverClientTimestampDifference <= 60.seconds.inWholeMilliseconds) 0L else serverClientTimestampDifference
        val remain = startTime - (System.currentTimeMillis() + compensationTime)

        return if (remain <= 0) {
            PartyStatus.Cancelled
        } else if (remain <= 10.minutes.inWholeMilliseconds) {
            PartyStatus.Closed
        } else {
            PartyStatus.Reserved(cancelable = remain > 30.minutes.inWholeMilliseconds)
        }
    }
}
