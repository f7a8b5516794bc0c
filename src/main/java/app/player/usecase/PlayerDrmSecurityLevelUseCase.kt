/*
 * Reads the DRM security level from DrmInfoProvider within a time limit (100 ms by default), and
 * returns null on timeout or on any other exception.
 */
package app.player.usecase

import drm.DrmInfoProvider

class PlayerDrmSecurityLevelUseCase {
    suspend fun getDrmSecurityLevelWithTimeout(timeoutMillis: Long = 100): String? {
        return try {
            withTimeoutUncooperatively(timeoutMillis) {
                DrmInfoProvider.getDrmSecurityLevel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
