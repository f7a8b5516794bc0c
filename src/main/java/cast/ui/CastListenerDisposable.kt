/*
 * Unregisters the given cast state listener from its CastContext when the owning DisposableEffect
 * leaves composition or restarts.
 */
package cast.ui

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastStateListener

internal class CastListenerDisposable(
    private val candidate: CastContext,
    private val adapter: CastStateListener
) : DisposableEffectResult {
    override fun dispose() {
        candidate.removeCastStateListener(adapter)
    }
}
