/*
 * Performs one of three side effects when an Rx Action fires. It can push an event into a
 * repository's subject, emit a reward popup state to a view model, or merge a remote config JSON
 * string into a service's map and then complete an emitter. Owner and payload are stored untyped
 * and cast inside run, so a mismatched pair fails in a cast only when run is called.
 */
package app.garravel

import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.CompletableEmitter
import io.reactivex.functions.Action

/**
 * Rx [Action] whose work is chosen by [kind], acting on [owner] with [payload].
 */
class DispatchRunnable(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : Action {
    override fun run() {
        val receiver = payload
        val className = owner
        // Any kind other than 0 or 1, negative values included, takes the config branch.
        when (kind) {
            0 -> {
                val repository = className as BIEventRepositoryImpl
                val event = receiver as Event
                repository.eventSubject.onNext(event)
            }
            1 -> {
                val fragment = className as SolraTorFragmentViewModel
                val result = receiver as BaseReward
                // The popup text is the reward amount followed by P, so an amount of 50 gives
                // "50P".
                fragment.emitState(SolraTorState.ShowBaseRewardPopup("${result.amount}P"))
            }
            else -> {
                val service = className as FeedRemoteConfigService
                val builder = receiver as CompletableEmitter
                val data = service.remoteConfig.getString("selberen_feed_ui_config", "")
                // A blank string skips parsing, but the emitter below is still completed.
                if (data.isNotBlank()) {
                    try {
                        val configType = object : TypeToken<Map<String, JsonElement>>() {}.type
                        val result = service.gson.fromJson<Map<String, JsonElement>>(data, configType)
                        service.configMap.putAll(result)
                    } catch (e: Exception) {
                        // Parse failures are logged and swallowed, so the emitter still completes
                        // and the map keeps its earlier entries.
                        BuzzLog.e("FeedRemoteConfigService", "Failed to parse remote config data", e)
                    }
                }
                builder.onComplete()
            }
        }
    }
}
