/*
 * Loads a content list for a sub-category screen and keeps the screen's title, tabs and share
 * titles in the SavedStateHandle so they are restored with the state. The API path comes from
 * whichever navigation argument is present, and the fetch starts as soon as the ViewModel is
 * created. Each result the repository's flow emits goes to ContentsCollector, which writes the
 * title, share titles and tabs back through the save methods. The progress flag is set before the
 * request and cleared after each emission.
 */
package com.lorsatra.wplay.ui.subCategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.remote.model.content.ContentsListData
import com.lorsatra.remote.legacy.LegacyCategoryItem
import contents.ContentsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import result.ApiResult
import app.util.UrlParser as SchemeApiParser

@HiltViewModel
class SubCategoryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ContentsRepository
) : ViewModel() {

    /**
     * Set to true when the fetch starts and back to false on every emitted result, whether it
     * succeeded or not.
     */
    private val _shouldShowProgressBar = MutableLiveData<Boolean>()
    /**
     * Returns null when no "referer" argument was passed.
     */
    val referer
        get() = savedStateHandle.get<String>("referer")
    val schemeApi
        get() = buildSchemeApi()
    val shareContentTitle
        get() = savedStateHandle.get<ShareContentTitle?>("shareContentTitles")
    val shouldShowProgressBar: LiveData<Boolean>
        get() = _shouldShowProgressBar
    val tabs: LiveData<List<LegacyCategoryItem>>
        get() = savedStateHandle.getLiveData<List<LegacyCategoryItem>>("tabs")

    /**
     * The first key present wins, in the order listed, so "SchemeApi" overrides every id key. For
     * example, "group_id" = "12" gives "staffmades/12" and "tag_id" = "3" gives "tags?ids=3". If
     * no key is present the result is null.
     */
    private fun buildSchemeApi(): String? {
        return when {
            savedStateHandle.contains("SchemeApi") -> savedStateHandle.get<String?>("SchemeApi")
            savedStateHandle.contains("group_id") -> "staffmades/" + savedStateHandle.get<String?>("group_id")
            savedStateHandle.contains("category_id") -> "categories/" + savedStateHandle.get<String?>("category_id")
            savedStateHandle.contains("people_id") -> "people/" + savedStateHandle.get<String?>("people_id") + "/works"
            savedStateHandle.contains("tag_id") -> "tags?ids=" + savedStateHandle.get<String?>("tag_id")
            savedStateHandle.contains("content_decks_id") -> "content_decks/" +
                    savedStateHandle.get<String?>("content_decks_id")

            else -> null
        }
    }

    internal fun saveShareContentTitle(firstTitle: String?, secondTitle: String?) {
        savedStateHandle["shareContentTitles"] = ShareContentTitle(firstTitle, secondTitle)
    }

    /**
     * Writing this key updates the LiveData that tabs returns, so observers get the new list.
     */
    internal fun saveTabs(tabs: List<LegacyCategoryItem?>?) {
        savedStateHandle["tabs"] = tabs
    }

    internal fun saveTitle(title: String?) {
        savedStateHandle["title"] = title
    }

    /**
     * If "title" is not yet saved, the LiveData starts with an empty string rather than null.
     */
    val title: LiveData<String>
        get() {
            val initialValue = savedStateHandle.get<String?>("title") ?: ""
            return savedStateHandle.getLiveData("title", initialValue)
        }

    init {
        fetchContents()
    }

    /**
     * The progress flag is raised synchronously, before the coroutine starts, so observers see it
     * at once.
     */
    private fun fetchContents() {
        _shouldShowProgressBar.setValue(true)
        viewModelScope.launch {
            // A null scheme API is passed to the parser as an empty string.
            val pathAndParams = SchemeApiParser.extractPathAndParams(schemeApi ?: "")
            val contentsList = repository.getContentsList(pathAndParams.apiPath, pathAndParams.params)
            contentsList.collect(ContentsCollector(this@SubCategoryViewModel))
        }
    }

    /**
     * Collection runs in viewModelScope, so emit runs on the main dispatcher, which
     * LiveData.setValue requires.
     */
    private class ContentsCollector(private val model: SubCategoryViewModel) :
        FlowCollector<ApiResult<ContentsListData>> {
        override suspend fun emit(value: ApiResult<ContentsListData>) {
            if (value is ApiResult.Success) {
                val data = value.data
                // meta.title is preferred and name is the fallback. If both are null or empty, the
                // previously saved title is left as it is.
                val title = data.meta?.title
                if (!title.isNullOrEmpty()) {
                    model.saveTitle(data.meta?.title ?: "")
                } else {
                    val name = data.name
                    if (!name.isNullOrEmpty()) {
                        model.saveTitle(name)
                    }
                }
                // getOrNull gives a null share title when the list has fewer than one or two
                // items.
                model.saveShareContentTitle(
                    firstTitle = data.contents.getOrNull(0)?.title,
                    secondTitle = data.contents.getOrNull(1)?.title
                )
                // Missing tabs are stored as an empty list rather than null.
                model.saveTabs(data.meta?.tabs ?: emptyList())
            } else if (value is ApiResult.Failure) {
            }
            // Hide the progress bar after data fetching
            model._shouldShowProgressBar.setValue(false)
        }
    }

}
