package nanoid

import java.security.SecureRandom

/** Random URL-safe ids of 21 characters (the NanoID alphabet and default size). */
object NanoIdGenerator {
    private const val ALPHABET = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val SIZE = 21
    private val random = SecureRandom()

    @JvmStatic
    fun randomNanoId(): String {
        val chars = CharArray(SIZE)
        for (i in chars.indices) chars[i] = ALPHABET[random.nextInt(ALPHABET.length)]
        return String(chars)
    }
}
