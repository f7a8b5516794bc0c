/*
 * Loads ads for each configured horizontal feed and exposes them as a state flow of titled rows,
 * one row per feed in the order of horizontalFeeds, so a row index is also a feed index.
 * onViewCreated fills every row at once, while tryAutoLoading later appends a further page to a
 * single row. Both go through fetchHorizontalFeedItemList, which builds an ad request from that
 * feed's filters, awaits the loader and maps each ad to a feed list item. A failed load yields an
 * empty list rather than an error.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.HorizontalFeed
import com.zenvitec.selberen.benefit.core.ad.AdRequestConfig
import com.zenvitec.selberen.benefit.core.ad.AdsLoader
import com.zenvitec.selberen.benefit.core.ad.RequestTarget
import com.zenvitec.selberen.benefit.core.models.Ad
import com.zenvitec.selberen.benefit.feed.solrator.bi_event.ElreRexBiEventTracker
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedAdTypeUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

internal class ElreRexHorizontalFeedFragmentViewModel(
    application: Application,
    mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    val elreRexFeedConfig: FeedConfig,
    val horizontalFeeds: List<HorizontalFeed>
) : AndroidViewModel(application) {
    /**
     * Starts empty, so collectors see no rows until onViewCreated has published its list.
     */
    private val mutableItemList = MutableStateFlow<List<Item>>(emptyList())
    val elreRexHorizontalFeedItemList: StateFlow<List<Item>> = mutableItemList

    val elreRexBiEventTracker = ElreRexBiEventTracker(elreRexFeedConfig.unitId)

    fun onViewCreated() {
        // Runs on the IO dispatcher in the view model's scope, so the work is cancelled when the
        // view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            val newHorizontalFeedItemList = mutableListOf<Item>()
            // Feeds are fetched one after another, each with refresh set; a feed whose load fails
            // or returns nothing still gets a row, with an empty item list.
            horizontalFeeds.forEachIndexed { index, horizontalFeed ->
                val feedListItems = fetchHorizontalFeedItemList(
                    refresh = true,
                    filterIndex = index
                )
                newHorizontalFeedItemList.add(
                    Item(
                        title = horizontalFeed.feedTitle,
                        itemList = feedListItems,
                        isLoading = false
                    )
                )
            }

            // Published once, after every feed has been fetched, so collectors go straight from no
            // rows to all rows.
            mutableItemList.emit(newHorizontalFeedItemList)
        }
    }

    // Appends the next page of ads to the feed at filterIndex when that feed allows auto loading.
    suspend fun tryAutoLoading(filterIndex: Int) {
        val horizontalFeed = horizontalFeeds.getOrNull(filterIndex) ?: return
        if (!horizontalFeed.autoLoading) {
            return
        }

        val item = elreRexHorizontalFeedItemList

        // Sets the flag on the current row object in place; nothing is emitted for this change.
        item.value.getOrNull(filterIndex)?.isLoading = true

        val itemList = item.value.getOrNull(filterIndex)?.itemList?.toMutableList() ?: mutableListOf()
        itemList.addAll(fetchHorizontalFeedItemList(refresh = false, filterIndex = filterIndex))

        // Putting a copied row into a new list gives the flow a value it can tell apart from the
        // old one. If the fetch added no items, the new list equals the old, and StateFlow emits
        // nothing.
        val newItemList = elreRexHorizontalFeedItemList.value.toMutableList().apply {
            this[filterIndex] = this[filterIndex].copy(itemList = itemList)
        }

        mutableItemList.value = newItemList

        // Clears the flag on the row that was just stored.
        elreRexHorizontalFeedItemList.value.getOrNull(filterIndex)?.isLoading = false
    }

    private suspend fun fetchHorizontalFeedItemList(
        refresh: Boolean,
        filterIndex: Int
    ): List<FeedListItem> {
        val horizontalFeed = horizontalFeeds[filterIndex]

        // The supported ad types come from the feed config, so every feed asks for the same types.
        val supportedTypes = FeedAdTypeUseCase().getFeedAdTypes(elreRexFeedConfig)

        val requestTarget = RequestTarget.map(horizontalFeed.requestTargetUrl)
        // Count is left null, and each filter stays null when the feed does not set it; refresh
        // separates a first load from a follow-up page.
        val adRequestConfig = AdRequestConfig.Builder()
            .count(null)
            .supportedTypes(supportedTypes)
            .refresh(refresh)
            .revenueTypes(horizontalFeed.revenueTypes?.toTypedArray())
            .categories(horizontalFeed.adCategories?.toTypedArray())
            .cpsCategories(horizontalFeed.shoppingCategories?.toTypedArray())
            .build()

        // Any exception from creating the loader, loading or awaiting is logged and turned into an
        // empty list, so callers never see a load failure.
        val adList: List<Ad> = try {
            val caller = AdsLoader(elreRexFeedConfig.unitId)
            val future = caller.load(adRequestConfig, requestTarget)
            future.await()
        } catch (e: Exception) {
            BuzzLog.e(
                "ElreRexHorizontalFeedFragmentViewModel",
                "Failed to load ads",
                e
            )
            emptyList()
        }

        return adList.map { ad ->
            FeedListItem.getFeedListItemFromAd(
                elreRexFeedConfig.unitId,
                ad
            )
        }
    }

    data class Item(
        val title: String,
        var itemList: List<FeedListItem>,
        var isLoading: Boolean
    )

    companion object
}
