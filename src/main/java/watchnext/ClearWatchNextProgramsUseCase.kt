/*
 * Delegates to WatchNextHelper.clearWatchNextContents with the injected application context, so
 * callers invoke the instance like a function.
 */
package watchnext

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import app.playback.progress.WatchNextHelper

class ClearWatchNextProgramsUseCase @Inject constructor(
    @ApplicationContext
    private val context: Context,
) {
    operator fun invoke() {
        WatchNextHelper.clearWatchNextContents(context)
    }
}
