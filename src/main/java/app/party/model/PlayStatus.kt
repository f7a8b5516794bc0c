/*
 * Play or pause state; param yields the play_status pair, and invoke maps a string back, returning
 * null when nothing matches exactly.
 */
package app.party.model

enum class PlayStatus(val value: String) {

    PLAY("play"),

    PAUSE("pause");

    val param: Pair<String, String> get() = "play_status" to value

    companion object {
        operator fun invoke(value: String): PlayStatus? {
            return entries.find { playableStatus -> playableStatus.value == value }
        }
    }

}
