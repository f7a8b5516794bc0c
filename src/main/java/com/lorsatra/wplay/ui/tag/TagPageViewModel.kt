/*
 * Loads a tag page's header (title, tags and domains) from the remote API and keeps all page state
 * in the SavedStateHandle, so it survives process recreation and reaches the UI through LiveData
 * getters. A saved title marks the page as loaded. That title decides whether init fetches again,
 * which error handling type applies, and whether scroll offsets are stored. Each domain keeps its
 * own filter-tab-bar scroll offset under a key built from the domain name. Search events and error
 * handling are delegated to the injected collaborators through Kotlin interface delegation.
 */
package com.lorsatra.wplay.ui.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.malt_android.component.tab.MaltFilterTabBar
import com.lorsatra.wplay.core.dto.aiocontent.Domain
import com.lorsatra.wplay.core.dto.aiocontent.FilterTab
import com.lorsatra.wplay.ui.tag.adapter.TagPageDomainTab
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import error.handling.ErrorHandlingType
import io.TagPageArguments
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.config.NavigationState
import app.remote.source.TagPageApi
import remote.TagPageHeader
import remote.getTagPageHeader
import app.search.event.SearchClickEventModel
import app.search.event.SearchEventController
import app.search.event.SearchPath
import app.search.event.SearchViewEventModel

@HiltViewModel
class TagPageViewModel @Inject constructor(
    private val searchEventController: SearchEventController,
    private val tagRemoteDataSource: TagPageApi,
    private val savedStateHandle: SavedStateHandle,
    private val networkErrorReportController: ErrorHandler,
    private val tagPageArgs: TagPageArguments,
) : ViewModel(),
    SearchEventController by searchEventController,
    ErrorHandler by networkErrorReportController {

    /**
     * Stays null until a header callback writes KEY_TITLE, and several members below treat null as
     * "not loaded yet".
     */
    val title: LiveData<String>
        get() = savedStateHandle.getLiveData(KEY_TITLE)
    /** The page's saved state, for the tag-result step that stores the header, tabs and tags. */
    internal val savedState: SavedStateHandle
        get() = savedStateHandle
    val tags: LiveData<List<FilterTab>>
        get() = savedStateHandle.getLiveData(KEY_TAGS)
    val pagePath: SearchPath
        get() = tagPageArgs.pagePath
    /**
     * Ids of the tags whose selected flag is set, for example tags a (selected) and b (not
     * selected) give ["a"]; empty before tags are loaded.
     */
    val selectedTags: List<String>
        get() = tags.value?.filter { it.selected }?.map { it.id } ?: emptyList()

    /**
     * Read straight from saved state rather than through LiveData; empty before the header
     * arrives.
     */
    val domains: List<Domain>
        get() = savedStateHandle[KEY_TAG_PAGE_DOMAINS] ?: emptyList()
    val domainTabs: LiveData<List<TagPageDomainTab>>
        get() = savedStateHandle.getLiveData(KEY_TAG_PAGE_TABS)
    /**
     * With nothing stored, falls back to a Domain built from the navigation argument's domain
     * string.
     */
    var currentDomain: Domain
        get() = savedStateHandle[KEY_TAG_PAGE_CURRENT_DOMAIN] ?: Domain(tagPageArgs.domain)
        set(value) {
            savedStateHandle[KEY_TAG_PAGE_CURRENT_DOMAIN] = value
        }
    /**
     * The key is built from the current domain, so domain "movie" uses "scrollOffset_movie" and
     * each domain keeps its own offset; a missing entry reads as (0, 0).
     */
    var currentDomainFilterTabBarScrollOffset: MaltFilterTabBar.FilterTabScrollState
        get() = savedStateHandle["$KEY_FILTER_TAB_BAR_SCROLL_OFFSET_PREFIX${currentDomain.domain}"]
            ?: MaltFilterTabBar.FilterTabScrollState(0, 0)
        set(value) {
            // Writes are dropped until the title is loaded.
            if (title.value != null) {
                savedStateHandle["$KEY_FILTER_TAB_BAR_SCROLL_OFFSET_PREFIX${currentDomain.domain}"] = value
            }
        }
    /**
     * Holds the single in-flight header request; getHeaders and request both cancel it first, so
     * only the newest request can reach its callback.
     */
    private var loadJob: Job? = null
    /**
     * Linear search by equality that returns -1 when the current domain is not among domains, as
     * before the header loads.
     */
    val currentDomainPosition: Int
        get() {
            var i = 0
            for (domain in domains) {
                if (domain == currentDomain) {
                    return i
                }
                i++
            }
            return -1
        }

    // Before the first page is loaded an error replaces the whole page, afterwards it is shown in a dialog
    internal val errorHandlingType: ErrorHandlingType
        get() = if (title.value == null) ErrorHandlingType.ERROR_PAGE else ErrorHandlingType.DIALOG

    /**
     * Runs only when no title is saved, so recreating the model from saved state neither fetches
     * again nor sends the enter event twice.
     */
    init {
        if (title.value == null) {
            getHeaders(tagPageArgs.domain, tagPageArgs.tags, tagPageArgs.searchId)
            sendEnterEvent(SearchViewEventModel(tagPageArgs.pagePath, NavigationState.lastReferrer))
        }
    }

    fun sendFilterChipClickEvent(tagId: String) {
        sendClickEvent(
            SearchClickEventModel(
                path = pagePath,
                referrer = NavigationState.lastReferrer,
                target = "tag",
                tagId = tagId
            )
        )
    }

    fun getHeaders(domain: String, tags: List<String>, searchId: String? = null) {
        val params = hashMapOf<String, String>()
        // joinToString uses its default ", " separator, so tags ["x","y"] are sent as "x, y".
        params["ids"] = tags.joinToString()
        if (searchId != null) {
            params["search_id"] = searchId
        }
        // Tags are stored before the tabs are built because selectedTags reads them back from
        // saved state; the title is written last because it switches errorHandlingType and scroll
        // saving to the loaded mode.
        val callback: (TagPageHeader) -> Unit = { header ->
            savedStateHandle[KEY_TAGS] = header.tags
            savedStateHandle[KEY_TAG_PAGE_DOMAINS] = header.domains
            savedStateHandle[KEY_TAG_PAGE_TABS] =
                header.domains.map { TagPageDomainTab(it, selectedTags, TagPageDomainTab.TabState.PAGING) }
            currentDomain = header.domains.firstOrNull { it.domain == domain } ?: Domain(domain)
            savedStateHandle[KEY_TITLE] = header.title
        }
        loadJob?.cancel()
        // A failure goes to handleError with the current handling type and a retry lambda that
        // repeats the same request through request; a success goes to the callback.
        loadJob = viewModelScope.launch {
            runCatching { tagRemoteDataSource.getTagPageHeader(domain, params) }
                .handleError(errorHandlingType) { request(domain, params, callback) }
                .onSuccess(callback)
        }
    }

    /**
     * Re-issues a header request with prebuilt params and passes itself as the retry, so each
     * failure can offer a further retry with the same arguments.
     */
    internal fun request(domain: String, params: Map<String, String>, callback: (TagPageHeader) -> Unit) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runCatching { tagRemoteDataSource.getTagPageHeader(domain, params) }
                .handleError(errorHandlingType) { request(domain, params, callback) }
                .onSuccess(callback)
        }
    }

    fun setDomainTabState(position: Int, state: TagPageDomainTab.TabState) {
        // Requires the tabs to be loaded and position to be in range, otherwise this throws. The
        // tab is changed in place and the list is written back so that saved state and observers
        // see the change.
        domainTabs.value!![position].state = state
        savedStateHandle[KEY_TAG_PAGE_TABS] = domainTabs.value!!
    }

    fun sendTabClickEvent(filterType: String) {
        sendClickEvent(
            SearchClickEventModel(
                path = pagePath,
                referrer = NavigationState.lastReferrer,
                target = "filter",
                filterType = filterType
            )
        )
    }

    /**
     * Writes (0, 0) for every known domain directly, so it bypasses the setter's title check.
     */
    fun resetFilterTabBarScrollOffset() {
        for (domain in domains) {
            savedStateHandle["$KEY_FILTER_TAB_BAR_SCROLL_OFFSET_PREFIX${domain.domain}"] =
                MaltFilterTabBar.FilterTabScrollState(0, 0)
        }
    }

    companion object {
        private const val KEY_TITLE = "tag_page_title"
        private const val KEY_TAGS = "tag_page_tags"
        private const val KEY_TAG_PAGE_DOMAINS = "tag_page_domains"
        private const val KEY_TAG_PAGE_CURRENT_DOMAIN = "tag_page_current_domain"
        private const val KEY_TAG_PAGE_TABS = "tag_page_tabs"
        private const val KEY_FILTER_TAB_BAR_SCROLL_OFFSET_PREFIX = "scrollOffset_"
    }
}
