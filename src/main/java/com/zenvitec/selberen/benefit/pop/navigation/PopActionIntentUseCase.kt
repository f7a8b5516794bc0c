/*
 * Builds and fires the intents that open pop content. open always builds a PopContentActivity
 * intent carrying the unit ID, the utility handler class, the landing decision, and a bundle
 * holding the event session and entry point. An http(s) URI adds a separate view intent, while any
 * other URI becomes that intent's data. Both intents are sent as one activity stack through a
 * PendingIntent. Any non-empty URI also publishes a close state for the pop icon on RxBus.
 */
package com.zenvitec.selberen.benefit.pop.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zenvitec.HoverViewStateType
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.pop.PopConfig
import com.zenvitec.selberen.benefit.pop.PopContentActivity
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServicePopIconState
import com.zenvitec.selberen.benefit.pop.eventbus.PopIconState
import com.zenvitec.selberen.benefit.pop.message.PopArticleMessageView
import com.zenvitec.selberen.benefit.pop.message.PopMessageView
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.rxbus.RxBus

/**
 * Pop package 내부에서 사용되는 Intent들을 관리하는 클래스입니다.
 */
internal class PopActionIntentUseCase {
    fun isPopArticleMessageViewClass(
        popMessageViewClass: Class<out PopMessageView>?
    ): Boolean {
        // This is true when the given class is PopArticleMessageView or a subclass of it, so a null
        // class yields false.
        return popMessageViewClass?.let { PopArticleMessageView::class.java.isAssignableFrom(it) } ?: false
    }
    /**
     * True only when three things hold: the view class is compatible with PopArticleMessageView,
     * the article has a creative, and the state is Landing. A null class or a null article gives
     * false.
     */
    fun needToShowLanding(
        popMessageViewClass: Class<out PopMessageView>?,
        nativeArticle: NativeArticle?,
        state: HoverViewStateType
    ): Boolean {
        return isPopArticleMessageViewClass(popMessageViewClass) &&
            (nativeArticle?.article?.creative != null) &&
            (state is HoverViewStateType.Landing)
    }
    fun open(
        context: Context,
        stateType: HoverViewStateType,
        unitId: String,
        uriString: String?,
        popMessageViewClass: Class<out PopMessageView>?,
        nativeArticle: NativeArticle?,
        popEventSession: PopEventSession?,
        entryPoint: EntryPoint?
    ) {
        val intents: MutableList<Intent> = ArrayList()
        val popConfig: PopConfig? = SelbeRenBenefitBase.getInstance().config.getUnitConfig(
            unitId, PopConfig::class.java
        )
        // Without a PopConfig for unitId, open throws before it builds any intent.
        if (popConfig == null) {
            throw IllegalStateException("PopConfig must be set")
        }
        val intent = Intent(context, PopContentActivity::class.java)
        intent.putExtra(
            PopContentActivity.EXTRA_UNIT_ID,
            unitId
        )
        intent.putExtra(
            PopContentActivity.EXTRA_UTILITY_HANDLER_CLASS,
            popConfig.popUtilityLayoutHandlerClass
        )
        intent.putExtra(
            PopContentActivity.EXTRA_SHOW_LANDING,
            needToShowLanding(popMessageViewClass, nativeArticle, stateType)
        )

        val bundle = Bundle()
        bundle.putParcelable(PopContentActivity.EXTRA_POP_EVENT_SESSION, popEventSession)
        bundle.putParcelable(PopContentActivity.EXTRA_POP_ENTRY_POINT, entryPoint)

        intent.putExtra(PopContentActivity.EXTRA_BUNDLE, bundle)

        intents.add(intent)

        if (!uriString.isNullOrEmpty()) {
            val uri = Uri.parse(uriString)
            if (uri.getScheme() != null && uri.getScheme()!!
                    .startsWith("http")
            ) {
                val openIntent = Intent(Intent.ACTION_VIEW)
                openIntent.setData(uri)

                intents.add(openIntent)
            } else {
                intent.setData(uri)
            }

            RxBus.publish(
                PopControlServicePopIconState(
                    PopIconState.CLOSE
                )
            )
        }

        val array = intents.toTypedArray<Intent>()
        openActivities(context, array, popEventSession)
    }

    fun openActivities(context: Context, intents: Array<Intent>, popEventSession: PopEventSession?,) {
        // getActivities starts the array as a stack with the last intent on top, so the browser
        // opens over PopContentActivity. The fixed request code together with FLAG_UPDATE_CURRENT
        // makes every call reuse and update the same PendingIntent.
        val pendingIntent =
            PendingIntent.getActivities(context, 9999, intents, PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
            )

        try {
            // A cancelled PendingIntent is logged and swallowed, so open returns normally with
            // nothing launched.
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            BuzzLog.e(TAG, "Unable to start Activities", e)
        }
    }

    companion object {
        private const val TAG = "PopActionIntentUseCase"
    }
}
