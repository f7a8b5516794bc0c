/*
 * Answers whether the upfront license is enabled, using a Firebase Remote Config flag that
 * defaults to false. The config instance is created once, lazily, through LambdaDispatcher kind 0,
 * which also applies these defaults. init() starts a fetch without waiting for it.
 * isUpfrontLicense() suspends until a new fetch completes and then reads the flag.
 */
package app.lazy.config

import app.network3.Logger2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class RemoteConfigLicense : LicenseChecker {

    /**
     * Used as the Remote Config defaults, so the flag reads false until a fetched value is
     * activated.
     */
    val defaults: Map<String, Any> = mapOf(
        "use_upfront_license" to false
    )

    // Remote config is set up on first use
    private val remoteConfigLazy = lazy(LambdaDispatcher(this, 0)::invoke)
    /**
     * The first access runs the dispatcher and builds the instance; later accesses reuse it.
     */
    private val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value as FirebaseRemoteConfig


    companion object {}

    override fun init() {
        try {
            // Only exceptions thrown at once are caught and logged; a fetch that fails later goes
            // unnoticed here.
            remoteConfig.fetchAndActivate()
        } catch (ex: Throwable) {
            ex.also { e -> Logger2.logException(e) }
        }
    }

    /**
     * Fetches on every call, then resumes with the flag on success; on failure it rethrows the
     * task's exception, or a generic one if there is none. Cancelling the coroutine does not stop
     * the fetch.
     */
    override suspend fun isUpfrontLicense(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(remoteConfig.getBoolean("use_upfront_license"))
                } else {
                    continuation.resumeWithException(task.exception ?: Exception("Unknown error"))
                }
            }
        }
    }
}
