/*
 * Adds Parcel helpers that read and write plain and nullable booleans, plus a null-tolerant list
 * size.
 */
package app.event

import android.os.Parcel
import androidx.core.os.ParcelCompat

fun <T> List<T>?.sizeOrZero(): Int = this?.size ?: 0

fun Parcel.readBooleanExt(): Boolean = ParcelCompat.readBoolean(this)

fun Parcel.writeBooleanExt(value: Boolean) = ParcelCompat.writeBoolean(this, value)

/**
 * Only byte 1 gives true and byte 0 gives false, so the -1 written for null reads back as null.
 */
fun Parcel.readNullableBoolean(): Boolean? {
    val value = readByte()
    return when {
        value == 0x01.toByte() -> true
        value == 0x00.toByte() -> false
        else -> null
    }
}

fun Parcel.writeNullableBoolean(b: Boolean?) = writeByte((b?.let { if (it) 0x01 else 0x00 } ?: -0x1).toByte())
