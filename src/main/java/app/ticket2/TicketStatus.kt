package app.ticket2

/**
 * 티켓 구매 시도의 결과입니다.
 */
enum class TicketStatus {
    /** 구매에 성공했습니다. */
    SUCCESS,

    BUY_TICKET,

    BUY_TICKET_VIRTUAL_USABLE,

    CANNOT_UPGRADE,

    NEED_UPGRADE_VIRTUAL_USABLE,

    AVAILABLE,

    /** 구매할 수 없습니다. */
    CANNOT_ORDER,
}
