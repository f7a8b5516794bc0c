/*
 * Extends PlayInfo with download details such as expiry, size and user codes. Gson fills the
 * annotated fields. The parcel methods let the superclass handle its own part first, then append
 * this class's fields in a fixed order.
 */
package com.lorsatra.wplay.core.dto.info

import android.os.Parcel
import android.os.Parcelable

import com.lorsatra.wplay.core.dto.content.MappingSource

import java.util.Date

import com.google.gson.annotations.SerializedName

class DownloadInfo : PlayInfo {

    @SerializedName("ending_seconds")
    override var endingSeconds: Int = 0

    // Negative start times are clamped to zero on read.
    @SerializedName("start_time")
    override var startTime: Long = 0L
        get() {
            // Gson sets the backing field directly, so a negative JSON value stays stored until
            // the first read replaces it with zero.
            if (field < 0L) {
                field = 0L
            }
            return field
        }

    @SerializedName("thumbnail_url_prefix")
    override var thumbnailUrlPrefix: String? = null

    @SerializedName("expired")
    var isExpired: Boolean = false

    @SerializedName("license_expire_time")
    var licenseExpireTime: Date? = null

    @SerializedName("estimate_size")
    var estimateSize: Long = 0L

    @SerializedName("display_number")
    var displayNumber: String? = null

    @SerializedName("expire_at")
    var expireAt: Long = 0L

    /**
     * This field has no annotation, so Gson matches it by its field name. A null read from a
     * Parcel becomes an empty string.
     */
    var downloadId: String = ""

    var downloadedUserCode: String = ""

    var chiefUserCode: String? = null

    var mappingSource: MappingSource? = null

    @SerializedName("description")
    var description: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        isExpired = parcel.readByte() > 0
        val time = parcel.readLong()
        // A null date is written as 0, and only a positive value becomes a Date. So a null date,
        // or one at or before the epoch, reads back as null.
        if (time > 0) {
            licenseExpireTime = Date(time)
        }
        estimateSize = parcel.readLong()
        displayNumber = parcel.readString()
        expireAt = parcel.readLong()
        downloadId = parcel.readString() ?: ""
        downloadedUserCode = parcel.readString() ?: ""
        chiefUserCode = parcel.readString()
        mappingSource = parcel.readParcelable(MappingSource::class.java.classLoader)
        description = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This call must run first, because the parcel constructor calls super(parcel) before
        // reading any of this class's fields.
        super.writeToParcel(dest, flags)
        dest.writeByte(if (isExpired) 1 else 0)
        dest.writeLong(licenseExpireTime?.time ?: 0L)
        dest.writeLong(estimateSize)
        dest.writeString(displayNumber)
        dest.writeLong(expireAt)
        dest.writeString(downloadId)
        dest.writeString(downloadedUserCode)
        dest.writeString(chiefUserCode)
        dest.writeParcelable(mappingSource, flags)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DownloadInfo> {
            override fun createFromParcel(parcel: Parcel): DownloadInfo {
                return DownloadInfo(parcel)
            }

            override fun newArray(size: Int): Array<DownloadInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
