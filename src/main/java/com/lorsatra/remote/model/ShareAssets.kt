/*
 * Holds the nullable "og_image" value from share JSON.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class ShareAssets(@SerializedName("og_image") val ogImage: String?)
