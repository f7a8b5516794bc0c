package app.token

/**
 * Where a change-log sync starts: the token the last sync stopped at, else [defaultTimestamp].
 * [invalidateToken] drops a token the server rejected, so the next sync starts from the timestamp.
 */
interface TokenDataSource {
    val defaultTimestamp: Long?
    val token: String?
    fun invalidateToken()
}
