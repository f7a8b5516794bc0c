/*
 * Holds a position and a total duration as Kotlin Durations and lets them pass through an Android
 * Parcel. Writing goes through DurationParceler, and CREATOR reads back with
 * DurationParceler.create in the same order: position first, then duration. A second constructor
 * reads the two values as raw longs taken as milliseconds.
 */
package com.lorsatra.domain.share.entity

import android.os.Parcel
import android.os.Parcelable
import duration.parceler.DurationParceler
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

data class PositionAndDuration(val position: Duration, val duration: Duration) : Parcelable {
    /**
     * Builds both values from whole seconds, so (90, 600) gives a position of 1m30s and a duration
     * of 10m.
     */
    constructor(positionSec: Int, durationSec: Int) : this(positionSec.seconds, durationSec.seconds)

    // Reads position and duration as raw millisecond values.
    constructor(parcel: Parcel) : this(
        parcel.readLong().milliseconds,
        parcel.readLong().milliseconds
    )

    /**
     * The write order must match the read order in createFromParcel, or the two fields come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(DurationParceler) {
            position.write(dest, flags)
            duration.write(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PositionAndDuration> {
        override fun createFromParcel(parcel: Parcel): PositionAndDuration {
            return PositionAndDuration(
                DurationParceler.create(parcel),
                DurationParceler.create(parcel)
            )
        }

        override fun newArray(size: Int): Array<PositionAndDuration?> {
            return arrayOfNulls(size)
        }
    }
}
