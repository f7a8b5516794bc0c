/*
 * Holds displayable text in one of three forms: literal text, a string resource id, or a resource
 * id with format arguments. The text is resolved against a Context only when get is called, and
 * any FormatString arguments are resolved the same way first. It is Parcelable, so writeToParcel
 * and CREATOR must write and read the fields in the same order. equals and hashCode compare the
 * argument array by content.
 */
package com.lorsatra.wplay.core.view.text

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

class FormatString(
    private val resId: Int = 0,
    private val formatArgs: Array<out Any?>? = null,
    private val text: String? = null
) : Parcelable {
    fun get(context: Context): String {
        // Literal text wins, then resource plus arguments, then the resource alone, then "". For
        // example, FormatString(id, FormatString(text = "a")) resolves the inner value to "a"
        // before calling getString.
        return text
            ?: if (formatArgs != null) context.getString(
                resId,
                *formatArgs.map { if (it is FormatString) it.get(context) else it }.toTypedArray()
            )
            else if (resId != 0) context.getString(resId)
            else ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FormatString

        if (resId != other.resId) return false
        if (formatArgs != null) {
            if (other.formatArgs == null) return false
            // contentEquals is shallow, so nested FormatString arguments are compared with this
            // same equals.
            if (!formatArgs.contentEquals(other.formatArgs)) return false
        } else if (other.formatArgs != null) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + (formatArgs?.contentHashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
        // The 0 or 1 flag, written before the size, lets the reader tell a null array from an
        // empty one.
        if (formatArgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(formatArgs.size)
            // writeValue throws for any argument type that Parcel cannot marshal; nested
            // FormatString arguments are written as Parcelables.
            formatArgs.forEach { out.writeValue(it) }
        }
        out.writeString(text)
    }

    companion object {
        /**
         * Lets callers write FormatString(id, a, b). The vararg is never null, so even a call with
         * no arguments takes the formatted branch of get.
         */
        @JvmStatic
        operator fun invoke(
            resId: Int, vararg formatArgs: Any
        ): FormatString {
            return FormatString(resId, formatArgs)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FormatString> = object : Parcelable.Creator<FormatString> {
            override fun createFromParcel(parcel: Parcel): FormatString {
                return FormatString(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Passing this class's loader lets nested FormatString arguments be
                        // recreated.
                        Array(parcel.readInt()) { parcel.readValue(FormatString::class.java.classLoader) }
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<FormatString?>(size)
        }
    }
}
