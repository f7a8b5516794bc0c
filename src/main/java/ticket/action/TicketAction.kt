package ticket.action

import com.google.gson.annotations.SerializedName as c_2

enum class TicketAction {
    @c_2("success")
    SUCCESS,

    @c_2("buy_ticket")
    BUY_TICKET,

    @c_2("buy_ticket_virtual_usable")
    BUY_TICKET_VIRTUAL_USABLE,

    @c_2("cannot_upgrade")
    CANNOT_UPGRADE,

    @c_2("need_upgrade_virtual_usable")
    NEED_UPGRADE_VIRTUAL_USABLE,

    @c_2("available")
    AVAILABLE,

    @c_2("cannot_order")
    CANNOT_ORDER,
}
