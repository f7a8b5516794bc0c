package com.zenvitec.selberen.benefit.presentation.common

import android.content.Context
import android.net.Uri
import com.zenvitec.selberen.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.selberen.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.selberen.benefit.presentation.LaunchInfo
import com.zenvitec.selberen.benefit.presentation.Launcher
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle

/**
 * What a shown campaign does on the user's behalf: reports its impression and click beacons
 * through the campaign event dispatcher.
 */
class CampaignInteractor(
    private val context: Context,
    private val biSessionProvider: BiSessionProvider?,
    private val campaignEventDispatcher: CampaignEventDispatcher,
    private val launcher: Launcher,
) {
    constructor(
        context: Context,
        campaignEventDispatcher: CampaignEventDispatcher,
        launcher: Launcher,
    ) : this(context, null, campaignEventDispatcher, launcher)

    fun callImpressionBeacons(beacons: List<String>) {
        beacons.forEach { campaignEventDispatcher.requestEventUrl(it) }
    }

    fun callClickBeacons(beacons: List<String>) {
        beacons.forEach { campaignEventDispatcher.requestEventUrl(it) }
    }

    /**
     * A click on an article: its creative's click url is opened through the launcher, then
     * [onClicked] runs. An article without a click url opens nothing.
     */
    fun click(nativeArticle: NativeArticle, onClicked: () -> Unit) {
        val clickUrl = nativeArticle.article.creative?.clickUrl ?: return
        launcher.launch(context, LaunchInfo.Builder(Uri.parse(clickUrl)).build())
        onClicked()
    }
}
