/*
 * Maps the "tvod_available" flag from a reply into a Boolean.
 */
package com.lorsatra.remote.model.theater

import com.google.gson.annotations.SerializedName

data class TheaterAvailableResponse(
    @SerializedName("tvod_available") val theaterAvailable: Boolean
)
