package app.callbacks2

import app.channel2.ChannelRepository
import app.collection.CollectionEventSource
import app.collection.GroupChannelCollection
import app.json.Either
import app.player.state.PollingController
import app.tellenia.MessageDialog
import channel.ChannelType
import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment
import com.sendbird.android.exception.SendbirdException
import io.reactivex.functions.Consumer
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import logging2.Logger2
import sync.ChannelChangeLogsResult

/**
 * Shared callback object: [kind] selects the behaviour of each callback method, [target] is the
 * object that behaviour acts on.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    ChannelRepository.ResultHandler,
    Consumer<Any?>,
    CompletableOnSubscribe,
    MessageDialog.OnButtonClickListener {

    /** 23: the positive button of the search history's clear dialog clears the history. */
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        (target as SearchHistoryFragment).viewModel.clearHistory()
    }

    /**
     * 28: the channel change logs of a group channel collection; the token is kept for the next
     * request, updated channels are applied and deleted ones removed.
     */
    override fun onResult(result: Either<ChannelChangeLogsResult, SendbirdException>) {
        val collection = target as GroupChannelCollection
        when (result) {
            is Either.Left -> {
                val changeLogs = result.value
                changeLogs.token?.let { collection.changeLogsToken.set(it) }
                if (changeLogs.updatedChannels.isNotEmpty()) {
                    collection.onChannelMemberCountChanged(CollectionEventSource.CHANNEL_CHANGELOG, changeLogs.updatedChannels)
                }
                changeLogs.deletedChannelUrls.forEach {
                    collection.onChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, it, ChannelType.GROUP)
                }
            }
            is Either.Right -> Logger2.dev("channel changelogs failed: ${result.value}")
        }
    }

    /** 3, 4, 5: the playback position ticks and their error go to the function in [target]. */
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(value)
    }

    /**
     * 2: the polling runs until [PollingController.stop]: the controller holds the subscription,
     * and disposing it completes the Completable.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val controller = target as PollingController
        controller.subscription = Disposable.fromAction { emitter.onComplete() }
    }
}
