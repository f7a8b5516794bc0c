/*
 * Holds a group-members response that Gson fills by JSON key, on top of whatever BaseResponse
 * supplies. Every field is nullable and starts as null, so a key missing from the payload leaves
 * its field null, and callers must check each field before using it.
 */
package com.lorsatra.remote.model

import com.lorsatra.remote.action.TargetActionResponse
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.VirtualUserResponse
import com.lorsatra.remote.user.group.WPGroupResponse
import com.google.gson.annotations.SerializedName
import ticket.action.TicketAction

class GroupMembers : BaseResponse() {
    @SerializedName("invitation_image")
    var invitationImage: String? = null

    @SerializedName("guides")
    var guides: List<WPGroupGuide>? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: TicketAction? = null

    @SerializedName("naive_group")
    var naiveGroup: WPGroupResponse? = null

    @SerializedName("added_user")
    var addedUser: VirtualUserResponse? = null

    /**
     * Read from the JSON key action, which is not the property's name.
     */
    @SerializedName("action")
    var targetErrorGuideAction: TargetActionResponse? = null

    @SerializedName("title")
    var convertErrorTitle: String? = null

    @SerializedName("block_intro_popup")
    var blockIntroPopup: Boolean? = null
}
