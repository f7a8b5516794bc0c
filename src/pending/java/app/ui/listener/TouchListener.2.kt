package app.ui.listener

import com.zenvitec.selberen.benefit.presentation.feed.ad.HtmlAdView
import com.lorsatra.wplay.party.chat.ChatViewHolder
import com.lorsatra.wplay.party.chat.portrait.PortraitChatItemViewHolder
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView

// Branches of app.ui.listener.TouchListener.onTouch()'s `when (type)`: kinds 5, 6, 7 and the former
// else branch. They are touch handlers of another build: the tree's PlayerVolumeProgressView keeps its
// gesture detector local, ChatViewHolder.MessageViewHolder and PortraitChatItemViewHolder.Message set
// their own touch lambdas (no onMessageTouch), and the rewards SDK's HtmlAdView here sends its click on
// its own touch lambda (no click beacons, fields e, a, d). The app builds only kinds 1 and 2.

            5 -> (obj as PlayerVolumeProgressView).gestureDetector.onTouch(event)
            6 -> ChatViewHolder.MessageViewHolder.onMessageTouch(
                obj as ChatViewHolder.MessageViewHolder,
                view,
                event
            )

            7 -> PortraitChatItemViewHolder.Message.onMessageTouch(
                obj as PortraitChatItemViewHolder.Message,
                view,
                event
            )

            else -> {
                val adView = obj as HtmlAdView
                val pressDuration = event.eventTime - event.downTime
                // Counts as a click only when released within 500 ms of the press.
                if (event.action == MotionEvent.ACTION_UP && pressDuration < 500L) {
                    val ad = adView.e
                    if (ad != null) {
                        for (url in ad.clickBeacons) {
                            adView.a.requestClickBeacon(url)
                        }
                    }
                    adView.d?.onClicked()
                }
                // Always returns false so the view's own touch handling also runs.
                false
            }
