/*
 * Defines the download lifecycle as a sealed set of Parcelable states. Each object state writes
 * one placeholder int and reads it back to return its own singleton, so `when` and `is` checks
 * still match after a parcel round trip. `Error` instead carries a `DownloadException`, written as
 * a Serializable. Because `DownloadProgressState` writes the state with `writeParcelable`, the
 * stored class name decides which `CREATOR` below runs.
 */
package com.lorsatra.domain.download.model

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.domain.download.exception.DownloadException

sealed interface DownloadState : Parcelable {
    object None : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the single int that this state's `createFromParcel` consumes. Writing it and
            // reading it must stay paired, or any field that follows is read at the wrong offset.
            // For example, `DownloadProgressState` reads `totalBytes` right after the state.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // The value is discarded, but it still has to be read so the parcel position moves
                // past it.
                parcel.readInt()
                // The existing singleton is returned rather than a new instance, so equality and
                // `===` checks against `None` hold.
                return None
            }

            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)
        }
    }

    object Preparing : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Preparing> {
            override fun createFromParcel(parcel: Parcel): Preparing {
                parcel.readInt()
                return Preparing
            }

            override fun newArray(size: Int): Array<Preparing?> = arrayOfNulls(size)
        }
    }

    object Waiting : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Waiting> {
            override fun createFromParcel(parcel: Parcel): Waiting {
                parcel.readInt()
                return Waiting
            }

            override fun newArray(size: Int): Array<Waiting?> = arrayOfNulls(size)
        }
    }

    object Progress : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Progress> {
            override fun createFromParcel(parcel: Parcel): Progress {
                parcel.readInt()
                return Progress
            }

            override fun newArray(size: Int): Array<Progress?> = arrayOfNulls(size)
        }
    }

    object Expire : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Expire> {
            override fun createFromParcel(parcel: Parcel): Expire {
                parcel.readInt()
                return Expire
            }

            override fun newArray(size: Int): Array<Expire?> = arrayOfNulls(size)
        }
    }

    object Stop : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Stop> {
            override fun createFromParcel(parcel: Parcel): Stop {
                parcel.readInt()
                return Stop
            }

            override fun newArray(size: Int): Array<Stop?> = arrayOfNulls(size)
        }
    }

    object Done : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Done> {
            override fun createFromParcel(parcel: Parcel): Done {
                parcel.readInt()
                return Done
            }

            override fun newArray(size: Int): Array<Done?> = arrayOfNulls(size)
        }
    }

    @JvmInline
    value class Error(val exception: DownloadException) : DownloadState {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write has no placeholder int. The read side below reads exactly one serializable
            // object to match.
            dest.writeSerializable(exception)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel): Error {
                    // The cast throws if the parcel held null or a different serializable type.
                    return Error(parcel.readSerializable() as DownloadException)
                }

                override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
            }
        }
    }
}
