package com.lorsatra.wplay.player_core

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable snapshot of decoder event counts.
 */
data class DecoderCounters(
    /**
     * The number of times a decoder has been initialized.
     */
    val decoderInitCount: Int,

    /**
     * The number of times a decoder has been released.
     */
    val decoderReleaseCount: Int,

    /**
     * The number of input buffers.
     */
    val inputBufferCount: Int,

    /**
     * The number of skipped input buffers.
     */
    val skippedInputBufferCount: Int,

    /**
     * The number of rendered output buffers.
     */
    val renderedOutputBufferCount: Int,

    /**
     * The number of skipped output buffers.
     */
    val skippedOutputBufferCount: Int,

    /**
     * The number of dropped buffers.
     */
    val droppedBufferCount: Int,

    /**
     * The maximum number of consecutively dropped buffers.
     */
    val maxConsecutiveDroppedBufferCount: Int,

    /**
     * The number of times all buffers to a keyframe were dropped.
     */
    val droppedToKeyframeCount: Int
): Parcelable {
    /**
     * Named CREATOR because the Android Parcelable runtime looks up a static field by that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<DecoderCounters> {
        override fun createFromParcel(parcel: Parcel): DecoderCounters {
            // Reads must follow the exact order writeToParcel writes in, since parcel ints carry
            // no field names; swapping two reads silently swaps those counters.
            return DecoderCounters(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DecoderCounters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nine ints in constructor order; adding or reordering a field means changing
     * createFromParcel to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(decoderInitCount)
        dest.writeInt(decoderReleaseCount)
        dest.writeInt(inputBufferCount)
        dest.writeInt(skippedInputBufferCount)
        dest.writeInt(renderedOutputBufferCount)
        dest.writeInt(skippedOutputBufferCount)
        dest.writeInt(droppedBufferCount)
        dest.writeInt(maxConsecutiveDroppedBufferCount)
        dest.writeInt(droppedToKeyframeCount)
    }
}
