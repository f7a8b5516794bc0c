/*
 * Fixed set of log tags, each mapped to the text that printers receive; only DEFAULT's text
 * differs from its own name.
 */
package logging2

enum class LogTag(private val tag: String) {
    DEFAULT("SendbirdChat"),
    CONNECTION("CONNECTION"),
    API("API"),
    PINGER("PINGER"),
    DB("DB"),
    MESSAGE_SYNC("MESSAGE_SYNC"),
    CHANNEL_SYNC("CHANNEL_SYNC"),
    AUTO_RESENDER("AUTO_RESENDER");

    fun tag() = tag
}
