/*
 * Parcels an optional Duration as a single whole-millisecond long, in the same layout as the
 * non-null parceler.
 */
package duration.parceler

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object NullableDurationParceler : Parceler<Duration?> {
    override fun create(parcel: Parcel): Duration? {
        // Any stored long, zero included, is read back as a non-null Duration.
        return parcel.readLong().toDuration(DurationUnit.MILLISECONDS)
    }

    // A null duration is written as zero milliseconds.
    override fun Duration?.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(this?.inWholeMilliseconds ?: 0)
    }
}
