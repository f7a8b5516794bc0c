/*
 * Writes a Duration to a Parcel as a whole-millisecond long and reads it back the same way,
 * dropping any sub-millisecond part.
 */
package duration.parceler

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationParceler : Parceler<Duration> {
    override fun create(parcel: Parcel): Duration {
        return parcel.readLong().toDuration(DurationUnit.MILLISECONDS)
    }

    override fun Duration.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(inWholeMilliseconds)
    }
}
