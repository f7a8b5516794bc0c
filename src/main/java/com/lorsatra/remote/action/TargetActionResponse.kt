/*
 * Holds a Gson-mapped action target: its kind, path, HTTP method and a behavior string, all
 * nullable. For Parcelable, the two enums are written as Serializable and the two strings as
 * strings, in a fixed order. The Parcel constructor reads them back in that same order, and an
 * enum slot holding anything other than the expected type becomes null. The companion object named
 * CREATOR supplies the static creator field that the framework requires.
 */
package com.lorsatra.remote.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TargetActionResponse : Parcelable {
    @SerializedName(value = "type")
    var type: ActionType? = null

    @SerializedName(value = "path")
    var path: String? = null

    @SerializedName(value = "method")
    var method: HttpMethod? = null

    @SerializedName(value = "behavior")
    var behavior: String? = null

    enum class ActionType {
        /**
         * The lowercase JSON strings map onto these constants through their serialized names.
         */
        @SerializedName(value = "webview")
        WEBVIEW,

        @SerializedName(value = "api")
        API,

        @SerializedName(value = "google_api")
        GOOGLE_API,
    }

    enum class HttpMethod {
        @SerializedName(value = "GET")
        GET,

        @SerializedName(value = "POST")
        POST,

        @SerializedName(value = "PUT")
        PUT,

        @SerializedName(value = "DELETE")
        DELETE,

        @SerializedName(value = "PATCH")
        PATCH
    }

    /**
     * Leaves every field null, for Gson or manual filling.
     */
    constructor()

    constructor(parcel: Parcel) {
        val tempType = parcel.readSerializable()
        // A type check, not a cast, so a null or mismatched value gives null instead of throwing.
        type = if (tempType is ActionType) tempType else null
        path = parcel.readString()
        val tempMethod = parcel.readSerializable()
        method = if (tempMethod is HttpMethod) tempMethod else null
        behavior = parcel.readString()
    }

    /**
     * This order must match the Parcel constructor exactly, or the fields are read into the wrong
     * slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeString(path)
        parcel.writeSerializable(method)
        parcel.writeString(behavior)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetActionResponse> {
        override fun createFromParcel(parcel: Parcel): TargetActionResponse {
            return TargetActionResponse(parcel)
        }

        override fun newArray(size: Int): Array<TargetActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
