/*
 * Gson reads and writes each action as the string in its SerializedName rather than the constant
 * name; a JSON string that matches none of them gives null.
 */
package ticket.action

import com.google.gson.annotations.SerializedName

enum class TicketAction {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("buy_ticket")
    BUY_TICKET,

    @SerializedName("buy_ticket_virtual_usable")
    BUY_TICKET_VIRTUAL_USABLE,

    @SerializedName("cannot_upgrade")
    CANNOT_UPGRADE,

    @SerializedName("need_upgrade_virtual_usable")
    NEED_UPGRADE_VIRTUAL_USABLE,

    @SerializedName("available")
    AVAILABLE,

    @SerializedName("cannot_order")
    CANNOT_ORDER,
}
