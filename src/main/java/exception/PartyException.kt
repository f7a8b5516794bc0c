package exception

/**
 * A party request that the server refused with a message of its own; the screens show that
 * message as it is.
 */
class PartyException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
