/*
 * Chat event kinds, looked up case-insensitively from a string or a play status, with NONE
 * returned when nothing matches.
 */
package app.chat

import app.party.model.PlayStatus

enum class ChatMessageType {
    JOIN_IN,
    JOIN_OUT,
    MESSAGE,
    MUTE,
    UNMUTE,
    NONE,
    ;

    companion object {
        fun findType(type: String): ChatMessageType {
            for (dataType in values()) {
                // Only the input is uppercased, so "mute" gives MUTE, and an unknown string such
                // as "kick" gives NONE.
                if (dataType.name == type.uppercase()) {
                    return dataType
                }
            }
            return NONE
        }

        fun findType(playStatus: PlayStatus): ChatMessageType {
            for (dataType in values()) {
                // Matches on the play status's value string in the same way as the string
                // overload.
                if (dataType.name == playStatus.value.uppercase()) {
                    return dataType
                }
            }
            return NONE
        }
    }
}
