/*
 * Implements three unrelated callbacks in one class, each reading target and index its own way. A
 * dialog item click switches the API server environment and closes the app. A Media3 listener
 * event reports either a timeline change or a media item transition. An RxJava single looks up
 * cached reward info in a native ad pool.
 */
package app.tv.injection

import android.os.Handler
import android.widget.Toast
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import app.callbacks2.RewardInfoCallback
import app.devsettings.model.Environment2
import com.zenvitec.selberen.benefit.presentation.video.data.repository.VideoRewardInfoNativeAdPoolRepository
import com.zenvitec.selberen.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvShelfFragment

/**
 * Callbacks for the server selection dialog, player listener events and the cached
 * video reward lookup. [kind] selects the player event, [index] is the selected
 * position, the event reason or the ad index.
 */
internal class TvDialogCallbacks(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
) : TvShelfFragment.OnItemClickListener, SingleOnSubscribe<Any>, ListenerSet.Event<Player.Listener> {

    override fun onItemClick(stepFragment: GuidedStepSupportFragment, dialogType: Int) {
        val frag = target as GuidanceDialogFragment
        // Choosing the already selected position only closes the dialogs.
        if (dialogType == index) {
            stepFragment.finishGuidedStepSupportFragments()
            return
        }
        // Positions 0 to 3 map to named environments; any other position, such as 4, falls back to
        // MarsB.
        val environment = when (dialogType) {
            EnvPositionProduction -> Environment2.Production
            EnvPositionStaging -> Environment2.Staging
            EnvPositionDev1 -> Environment2.Dev("1")
            EnvPositionMarsA -> Environment2.MarsA
            else -> Environment2.MarsB
        }
        frag.apiConfig.changeServerSubdomain(environment)
        Toast.makeText(frag.activity, "앱을 다시 실행해주세요.", Toast.LENGTH_LONG).show()
        // The activity finishes with result -2, then ShutdownTask(0) runs 500 ms later on the
        // current thread's looper.
        frag.activity!!.setResult(-2)
        frag.activity!!.finish()
        Handler().postDelayed(ShutdownTask(0), 500L)
        stepFragment.finishGuidedStepSupportFragments()
    }

    override fun invoke(listener: Player.Listener) {
        // Kind 2 sends the captured Timeline, with index as the change reason; any other kind
        // sends the captured MediaItem, with index as the transition reason.
        if (kind == CallbackDialogTimeline) {
            listener.onTimelineChanged(target as Timeline, index)
            return
        }
        listener.onMediaItemTransition(target as MediaItem, index)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val pool = target as VideoRewardInfoNativeAdPoolRepository<*>
        pool.nativeAdPool.iterateAds(
            index,
            RewardInfoCallback(emitter),
        )
        // If iteration has already terminated the emitter, tryOnError does nothing, so this error
        // reaches subscribers only when nothing was emitted first.
        emitter.tryOnError(CachedVideoRewardInfoNotExistException())
    }

    companion object {
        const val CallbackDialogTimeline: Int = 2
        const val EnvPositionProduction: Int = 0
        const val EnvPositionStaging: Int = 1
        const val EnvPositionDev1: Int = 2
        const val EnvPositionMarsA: Int = 3
    }
}
