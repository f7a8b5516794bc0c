/*
 * Holds the sound name and volume of an Apple critical alert, with "default" and 1.0 as fallbacks.
 * toJson writes them under the keys "name" and "volume", and create reads the same keys back, so
 * an object survives a round trip.
 */
package app.message

import app.json.HashUtils
import app.json.getOrNull as parseNullable
import com.google.gson.JsonObject

class AppleCriticalAlertOptions(
    val name: String = DEFAULT_NAME,
    val volume: Double = DEFAULT_VOLUME,
) {
    constructor(name: String) : this(name, DEFAULT_VOLUME)

    constructor(volume: Double) : this(DEFAULT_NAME, volume)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppleCriticalAlertOptions) return false

        // Double.compareTo is used rather than ==, so two NaN volumes count as equal while 0.0 and
        // -0.0 do not.
        return other.volume.compareTo(volume) == 0 && other.name == name
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(name, volume)
    }

    fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("name", name)
            addProperty("volume", volume)
        }
    }

    override fun toString(): String {
        return "AppleCriticalAlertOptions{name='$name', volume=$volume}"
    }

    companion object {
        const val DEFAULT_NAME = "default"
        const val DEFAULT_VOLUME = 1.0

        /**
         * Each absent or null key falls back to its default. For example, {"volume":0.5} gives
         * name "default" and volume 0.5.
         */
        @JvmStatic
        internal fun create(jsonObject: JsonObject): AppleCriticalAlertOptions {
            return AppleCriticalAlertOptions(
                name = jsonObject.parseNullable("name") ?: DEFAULT_NAME,
                volume = jsonObject.parseNullable("volume") ?: DEFAULT_VOLUME
            )
        }
    }
}
