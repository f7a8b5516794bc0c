package app.fetch

/**
 * Suspending action keyed by an int, completing with Unit. The Kotlin form of
 * IntSuspendFetcher.java (which stays in pending), so Kotlin implementors can override invoke.
 */
interface IntSuspendFetcher {
    suspend operator fun invoke(value: Int)
}
