package com.zenvitec.selberen.benefit.feed.solrator.list.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView

/**
 * Builds the view of one native ad of the feed list. Implementations set on FeedConfig need a
 * public no-argument constructor.
 */
interface SolraTorAdViewAdapter {
    /**
     * The ad view made by [onCreateView]; read after it.
     */
    val nativeAdView: NativeAdView

    fun onCreateView(context: Context, parent: ViewGroup): View

    fun onBindView(nativeAd: NativeAd)

    fun onDestroyView()
}
