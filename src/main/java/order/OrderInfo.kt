/*
 * Gson-mapped wrapper exposing the JSON "button" object as an ActionButton.
 */
package order

import com.google.gson.annotations.SerializedName

class OrderInfo {

    @SerializedName("button")
    var orderButton: ActionButton? = null
}
