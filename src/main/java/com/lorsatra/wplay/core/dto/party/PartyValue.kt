/*
 * Groups enums for a party's play control, play status and privacy. Each enum maps to and from its
 * lowercase string form and exposes a param pair whose key names the setting.
 */
package com.lorsatra.wplay.core.dto.party

import com.google.gson.annotations.SerializedName

sealed class PartyValue {

    enum class PlayControl(private val value: String) {
        @SerializedName("host")
        HOST("host"),

        @SerializedName("all")
        ALL("all");

        companion object {
            /**
             * True means only the host controls playback, giving HOST; false gives ALL.
             */
            operator fun invoke(isOnlyHost: Boolean): PlayControl = if (isOnlyHost) HOST else ALL

            /**
             * Returns null rather than throwing when no constant's string matches exactly.
             */
            operator fun invoke(value: String): PlayControl? = PlayControl.values().find { it.value == value }
        }

        val param: Pair<String, String>
            get() = "play_control" to value
    }

    enum class PlayStatus(val value: String) {
        @SerializedName("play")
        PLAY("play"),

        @SerializedName("pause")
        PAUSE("pause");

        companion object {
            operator fun invoke(value: String): PlayStatus? = PlayStatus.values().find { it.value == value }
        }

        val param: Pair<String, String>
            get() = "play_status" to value
    }

    enum class Privacy(private val value: String) {
        /**
         * Gson reads either "public" or "test" into PUBLIC, but writes "public".
         */
        @SerializedName(value = "public", alternate = ["test"])
        PUBLIC("public"),

        @SerializedName("private")
        PRIVATE("private");

        companion object {
            operator fun invoke(isPublic: Boolean): Privacy {
                return if (isPublic) PUBLIC else PRIVATE
            }

            operator fun invoke(value: String): Privacy? {
                // Mirrors the Gson alternate so that parsing by hand also treats "test" as PUBLIC.
                if (value == "test") return PUBLIC
                return Privacy.values().find { it.value == value }
            }
        }

        val param: Pair<String, String>
            get() = "privacy" to value
    }
}
