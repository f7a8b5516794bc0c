/*
 * Says who may control playback, the host only or everyone; param gives the play_control key-value
 * pair, and the companion invoke builds a value from a flag or a string.
 */
package app.party.model

enum class PlayControl(private val value: String) {

    HOST("host"),

    ALL("all");

    val param: Pair<String, String> get() = "play_control" to value

    companion object {
        operator fun invoke(isHostPlayControl: Boolean): PlayControl {
            return if (isHostPlayControl) HOST else ALL
        }

        /**
         * The match is exact and case-sensitive, and an unknown string gives null.
         */
        operator fun invoke(value: String): PlayControl? {
            return entries.find { playableStatus -> playableStatus.value == value }
        }
    }

}
