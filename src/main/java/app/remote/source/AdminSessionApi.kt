package app.remote.source

/**
 * Admin settings on the server: the supported domains and the admin session check. The Kotlin
 * form of AdminSessionApi.java (which stays in pending), so Kotlin implementors can override its
 * suspend members.
 */
interface AdminSessionApi {
    suspend fun setDomains(domains: List<String>): Result<List<String>?>

    suspend fun checkAdminSession(passcode: String): Boolean
}
