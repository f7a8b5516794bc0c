/*
 * Lets chat code reach the party screen's message list, notice, microphone and control views
 * through one contract, without depending on whichever class supplies them.
 */
package com.lorsatra.wplay.party.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.view.BasePartyNoticeView
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.party.voice.PartyMicIndicatorView
import com.lorsatra.wplay.party.voice.PartyMicVolumePanel

interface ChatViewBinding {
    val chatListView: RecyclerView
    val noticeView: BasePartyNoticeView
    val micVolumeView: PartyMicIndicatorView
    val micVolumePanel: PartyMicVolumePanel
    val chatEndButton: View
    val chatHolder: ChatHolderView
}
