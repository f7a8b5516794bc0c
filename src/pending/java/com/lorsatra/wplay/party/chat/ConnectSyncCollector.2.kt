// Whole file moved here verbatim: the private connection-event collector of another version's
// ChatViewModel.connectSync, over connection.ChatConnection.ConnectionEvent (in the tree under no name) and
// ChatViewModel's private observeSyncData/_leftEvent. ChatViewModel.connectSync does this work inline over its
// own connection flow; nothing constructs this class.

package com.lorsatra.wplay.party.chat

import connection.ChatConnection
import app.event.Event2 as Event
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Counts failed connection attempts in a shared IntRef so the count survives across collections.
 */
private class ConnectSyncCollector(
    private val retryCounts: Ref.IntRef,
    private val viewModel: ChatViewModel,
    private val partyData: PartyData
): FlowCollector<ChatConnection.ConnectionEvent> {
    override suspend fun emit(value: ChatConnection.ConnectionEvent) {
        when (value) {
            is ChatConnection.ConnectionEvent.Disconnected -> { }
            is ChatConnection.ConnectionEvent.Connecting -> { }
            is ChatConnection.ConnectionEvent.Connected -> {
                // A successful connect resets the failure count, then starts observing sync data
                // for this party.
                retryCounts.element = 0
                viewModel.observeSyncData(partyData)
            }
            is ChatConnection.ConnectionEvent.Synced -> {
                // Syncing also resets the count, so only consecutive failures reach the alert.
                retryCounts.element = 0
            }
            is ChatConnection.ConnectionEvent.Failed -> {
                // the count is compared before it is incremented
                if (retryCounts.element++ >= 5 && viewModel.leftEvent.value == null && viewModel.bannedEvent.value == null) {
                    // Fires on the sixth consecutive failure (counts 0 to 4 pass), and only if no
                    // leave or ban event is already pending.
                    viewModel._leftEvent.value = Event(R.string.party_connection_failed_alert_message_with_periods)
                }
            }
        }
    }
}
