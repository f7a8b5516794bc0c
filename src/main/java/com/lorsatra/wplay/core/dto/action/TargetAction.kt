/*
 * Describes a target action by kind, path, HTTP method and a behavior string. Gson fills it
 * through the @SerializedName names, and it is passed between components as a Parcelable. Both
 * enums go into the parcel as Serializable values, and the parcel constructor reads the four
 * fields in the order writeToParcel writes them.
 */
package com.lorsatra.wplay.core.dto.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TargetAction() : Parcelable {

    /**
     * Gson maps the lowercase JSON names below to these constants, and a value not listed leaves
     * type null instead of failing.
     */
    enum class TargetActionType {
        @SerializedName("webview")
        WEBVIEW,

        @SerializedName("api")
        API,

        @SerializedName("google_api")
        GOOGLE_API
    }

    enum class HttpMethod {
        @SerializedName("GET")
        GET,

        @SerializedName("POST")
        POST,

        @SerializedName("PUT")
        PUT,

        @SerializedName("DELETE")
        DELETE,

        @SerializedName("PATCH")
        PATCH
    }

    @SerializedName("type")
    var type: TargetActionType? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("method")
    var method: HttpMethod? = null

    @SerializedName("behavior")
    var behavior: String? = null

    constructor(parcel: Parcel) : this() {
        // The safe cast returns null when null was written for an unset field. The suppression
        // covers the deprecated single-argument readSerializable.
        @Suppress("DEPRECATION") type = parcel.readSerializable() as? TargetActionType
        path = parcel.readString()
        @Suppress("DEPRECATION") method = parcel.readSerializable() as? HttpMethod
        behavior = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here must match the parcel constructor: type, path, method, behavior.
        parcel.writeSerializable(type)
        parcel.writeString(path)
        parcel.writeSerializable(method)
        parcel.writeString(behavior)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetAction> {
        override fun createFromParcel(parcel: Parcel): TargetAction {
            return TargetAction(parcel)
        }

        override fun newArray(size: Int): Array<TargetAction?> {
            return arrayOfNulls(size)
        }
    }
}
