/*
 * Parcelize adapter that writes a Duration as one long of milliseconds and reads it back the same
 * way.
 */
package app.duration.parcel

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationParceler : Parceler<Duration> {

    override fun Duration.write(parcel: Parcel, flags: Int) {
        // Truncates toward zero, so 1.9 ms is stored as 1.
        parcel.writeLong(inWholeMilliseconds)
    }

    override fun create(parcel: Parcel): Duration {
        return parcel.readLong().toDuration(DurationUnit.MILLISECONDS)
    }
}
