package request

/**
 * Type of a socket command: the four letters that start its wire form (MESG{...}).
 * [isAckRequired] marks the commands the client sends and whose ack from the server it awaits
 * (matched by request id).
 */
enum class CommandType(val isAckRequired: Boolean) {
    LOGI(false),
    MESG(true),
    FILE(true),
    MEDI(true),
    FEDI(true),
    AEDI(false),
    ENTR(true),
    EXIT(true),
    READ(true),
    MTHD(true),
    VOTE(true),
    PEDI(false),
    BRDM(false),
    ADMM(false),
    TPST(false),
    TPEN(false),
    PING(false),
    PONG(false),
    MACK(false),
    MRCT(false),
    MCNT(false),
    DLVR(false),
    SYEV(false),
    USEV(false),
    DELM(false),
    LEAV(false),
    EXPR(false),
    EROR(false),
    NOOP(false);

    companion object {
        /** The type named by the first four letters of a received command, or null if unknown. */
        @JvmStatic
        fun from(payload: String?): CommandType? {
            if (payload == null || payload.length < 4) return null
            val name = payload.substring(0, 4)
            return entries.firstOrNull { it.name == name }
        }
    }
}
