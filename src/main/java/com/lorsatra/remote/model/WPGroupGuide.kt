package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName as c_2

class WPGroupGuide {
    @c_2("id")
    var id: String? = null

    @c_2("icon_url")
    var iconUrl: String? = null

    @c_2("title")
    var title: String? = null

    @c_2("message")
    var message: String? = null

    @c_2("button_text")
    var buttonText: String? = null

    enum class Guide(val id: String) {
        MEMBERSHIP("membership"),
        INVITATION_MORE("invitation_more"),
        REFERRAL("referral");

        companion object {

            /**
             * Matches ids ignoring case and returns null for null or unknown names instead of
             * throwing like valueOf. Example: "Referral" gives REFERRAL.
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
