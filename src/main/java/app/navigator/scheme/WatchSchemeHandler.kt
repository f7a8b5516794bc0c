/*
 * Adapts BaseSchemeHandler to playback. The content code goes into the builder with playback start
 * requested, or into the bundle under content_code, and the bundle is then turned into a Watch
 * pending action.
 */
package app.navigator.scheme

import android.os.Bundle
import app.navigation.TvScreen
import app.scheme.SchemeArguments.Builder as SchemeArgumentsBuilder
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.navigator.FragmentTask

class WatchSchemeHandler(
    task: FragmentTask?,
    tvTask: TvScreen?,
    builder: SchemeArgumentsBuilder = SchemeArgumentsBuilder()
) : BaseSchemeHandler(task, tvTask, builder) {

    override fun putContentCodeInBuilder(builder: SchemeArgumentsBuilder?, contentCode: String?) {
        builder?.putContentCode(contentCode)
        builder?.putStartPlayback(true)
    }

    override fun putContentCodeInBundle(bundle: Bundle?, contentCode: String?) {
        // A null code is skipped here, while the builder path passes it through unchanged.
        if (contentCode != null) bundle?.putString("content_code", contentCode)
    }

    override fun putPendingAction(bundle: Bundle) {
        if (bundle.containsKey("referer")) {
            bundle.remove("referer")
        }
        bundle.putParcelable(
            "pending_action",
            PendingAction.Watch(
                code = bundle.getString("content_code"),
                startPositionSec = bundle.getString("pos")?.toIntOrNull() ?: -1,
            )
        )
    }
}
