/*
 * Carries the id, icon link and display texts of a group guide prompt, all nullable; the nested
 * Guide enum turns an id string into a known guide kind.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

class WPGroupGuide {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("button_text")
    var buttonText: String? = null

    enum class Guide(val id: String) {
        MEMBERSHIP("membership"),
        INVITATION_MORE("invitation_more"),
        REFERRAL("referral");

        companion object {

            /**
             * Checks the constants in declared order and compares ids ignoring case, so "REFERRAL"
             * gives REFERRAL; a null or unknown name gives null.
             */
            fun fromName(name: String?): WPGroupGuide.Guide? {
                for (guide in WPGroupGuide.Guide.values()) {
                    if (guide.id.equals(name, ignoreCase = true)) return guide
                }
                return null
            }
        }
    }
}
