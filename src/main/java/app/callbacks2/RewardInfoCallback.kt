/*
 * Bridges a native ad pool and a message dialog to one RxJava Single. The Single completes with
 * the reward info when a pooled ad carries valid reward info, and with true when a dialog button
 * is clicked.
 */
package app.callbacks2

import com.zenvitec.selberen.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.selberen.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.booster.internal.library.logger.BuzzLog
import app.tellenia.MessageDialog
import io.reactivex.SingleEmitter

class RewardInfoCallback(val emitter: SingleEmitter<Any>) : NativeAdPool.Action, MessageDialog.OnButtonClickListener {

    override fun onItem(nativeAd: NativeAd) {
        try {
            // Ads without the reward-info extra are skipped and leave the emitter untouched.
            if (nativeAd.hasExtra("EXTRA_KEY_VIDEO_REWARD_INFO")) {
                val videoRewardInfo = nativeAd.getExtra("EXTRA_KEY_VIDEO_REWARD_INFO") as VideoRewardInfo
                if (videoRewardInfo.isValid()) {
                    emitter.onSuccess(videoRewardInfo)
                } else {
                    emitter.tryOnError(CachedVideoRewardInfoNotExistException())
                }
            }
        } catch (e: Exception) {
            // A failed cast lands here and is only logged, so the emitter gets no signal from this
            // ad.
            BuzzLog.e("VideoRewardInfoNativeRepo", "The cached VideoRewardInfo is invalid", e)
        }
    }

    override fun onClick(messageDialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        messageDialog.dismiss()
        // Any button completes the Single with true, after the dialog is closed.
        emitter.onSuccess(true)
    }
}
