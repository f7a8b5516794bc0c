package app.json

import java.util.UUID

/** Random ids for the keys under which the chat SDK registers its handlers and collections. */
object RandomStringUtils {
    @JvmStatic
    fun generateRandomString(): String = UUID.randomUUID().toString()
}
