/*
 * Concrete Comments whose list comes from the "comments" JSON key and stays null until set.
 */
package com.lorsatra.wplay.core.dto.comment

import com.google.gson.annotations.SerializedName

class NormalComments : Comments() {
    @SerializedName("comments")
    override var comments: List<Comment>? = null
        private set
}
