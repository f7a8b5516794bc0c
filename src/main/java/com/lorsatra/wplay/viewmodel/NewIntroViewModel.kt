/*
 * Builds the intro screen's list from an IntroItems result and exposes its action button name. The
 * result is handed to the base class first, then each intro item gets its position and layout
 * flags and is wrapped, with a banner added at the end. initIntroItems sends already-loaded items
 * down the same path as a NEW_INTRO result. Creating the view model also starts loading the login
 * autocomplete email, and any failure there is only logged.
 */
package com.lorsatra.wplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.model.items.IntroItem
import com.lorsatra.remote.model.items.IntroItems
import app.network3.isKorea
import dagger.hilt.android.lifecycle.HiltViewModel
import ho.IntroListItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import app.callback3.AutoCompleteEmailProvider as LoadLoginAutoCompleteEmailUseCase

@HiltViewModel
class NewIntroViewModel @Inject constructor(
    application: Application,
    state: SavedStateHandle,
    private val loadLoginAutoCompleteEmailUseCase: LoadLoginAutoCompleteEmailUseCase
) : BaseListViewModel<IntroListItem, IntroItems>(application, state) {
    /**
     * Set from each result, and also copied onto items whose type is "free".
     */
    val actionButtonName = MutableLiveData<String>()

    override fun getQueryType(): ApiEndpoint = ApiEndpoint.NEW_INTRO

    fun initIntroItems(introItems: IntroItems) = onSuccess(ApiEndpoint.NEW_INTRO, introItems)

    init {
        viewModelScope.launch {
            try {
                loadLoginAutoCompleteEmailUseCase()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    override fun onSuccess(queryType: ApiEndpoint, result: IntroItems) {
        super.onSuccess(queryType, result)
        actionButtonName.value = result.actionButtonName

        // When introItems is null, setList is not called.
        result.introItems?.let {
            val list = it.mapIndexed { index, introItem: IntroItem ->
                introItem.apply {
                    itemIndex = index
                    // For example, index 0 gets neither flag, index 1 gets top padding, and index
                    // 2 onward gets the different background.
                    makeTopPaddingAsRule = (index == 1)
                    makeDifferentBackground = (index >= 2)
                    if (introItem.type == "free") introItem.actionButtonName = result.actionButtonName
                }
            }.map { introItem ->
                IntroListItem.Item(introItem)
            }.plus(listOf(IntroListItem.Banner))
            // The trailing banner is only shown in Korea
            setList(if (isKorea()) list else list.dropLast(1))
        }
    }
}
