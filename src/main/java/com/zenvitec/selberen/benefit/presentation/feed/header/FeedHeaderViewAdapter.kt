package com.zenvitec.selberen.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Builds the header shown above the feed list; bound again whenever the total reward changes.
 * Implementations set on FeedConfig need a public no-argument constructor.
 */
interface FeedHeaderViewAdapter {
    fun onCreateView(context: Context, parent: ViewGroup): View

    fun onBindView(view: View, reward: Int)

    fun onDestroyView()
}
