/*
 * Gson-mapped model pairing a serialized button name with its target action response.
 */
package order

import com.lorsatra.remote.action.TargetActionResponse

import com.google.gson.annotations.SerializedName

class ActionButton {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("action")
    var action: TargetActionResponse? = null

}
