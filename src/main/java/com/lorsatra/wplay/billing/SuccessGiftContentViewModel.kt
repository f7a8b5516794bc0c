/*
 * Sends gift purchase events for the copy-link and Kakao-share actions on the gift success screen.
 * It also decides whether the Kakao share option is offered.
 */
package com.lorsatra.wplay.billing

import androidx.lifecycle.ViewModel
import app.gift.event.GiftEventSender
import app.gift.event.GiftPurchaseEvent
import com.lorsatra.wplay.helpers.RegionHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuccessGiftContentViewModel @Inject constructor(
    private val eventController: GiftEventSender,
) : ViewModel() {

    fun copyLinkToClipBoard() {
        eventController.sendEvent(GiftPurchaseEvent.CopyLinkEvent)
    }

    fun shareKakao() {
        eventController.sendEvent(GiftPurchaseEvent.ShareKakaoEvent)
    }

    /**
     * The option is hidden only when RegionHelper reports Japan.
     */
    fun shouldShowShareKakao(): Boolean = !RegionHelper.isJapan()
}
