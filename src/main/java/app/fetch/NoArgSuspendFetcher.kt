package app.fetch

import app.banner2.Banner2

/**
 * Suspending fetch with no arguments; failure is carried inside the Result. The Kotlin form of
 * NoArgSuspendFetcher.java (which stays in pending), so Kotlin implementors can override invoke.
 */
interface NoArgSuspendFetcher {
    suspend operator fun invoke(): Result<Banner2>
}
