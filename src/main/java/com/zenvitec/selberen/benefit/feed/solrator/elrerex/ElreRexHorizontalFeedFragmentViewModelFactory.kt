/*
 * Creates the horizontal feed view model for ViewModelProvider, passing on unchanged the
 * application, the three dispatchers, the feed config and the feed list it was built with.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.HorizontalFeed
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import kotlinx.coroutines.CoroutineDispatcher

internal class ElreRexHorizontalFeedFragmentViewModelFactory(
    private val application: Application,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val elreRexFeedConfig: FeedConfig,
    private val horizontalFeeds: List<HorizontalFeed>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model's own class or any supertype of it, such as
        // ViewModel itself. The cast to T is unchecked.
        if (modelClass.isAssignableFrom(ElreRexHorizontalFeedFragmentViewModel::class.java)) {
            return ElreRexHorizontalFeedFragmentViewModel(
                application = application,
                mainDispatcher = mainDispatcher,
                ioDispatcher = ioDispatcher,
                defaultDispatcher = defaultDispatcher,
                elreRexFeedConfig = elreRexFeedConfig,
                horizontalFeeds = horizontalFeeds
            ) as T
        }

        // Requests for any other view model class fail here.
        throw IllegalArgumentException()
    }
}
