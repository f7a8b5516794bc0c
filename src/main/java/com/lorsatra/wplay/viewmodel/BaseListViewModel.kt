package com.lorsatra.wplay.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.api.ApiEndpoint

/** Base of a list page's view model: the page's endpoint, its success step and the list it shows. */
abstract class BaseListViewModel<T, R>(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {
    val itemList = MutableLiveData<List<T>>()

    abstract fun getQueryType(): ApiEndpoint

    open fun onSuccess(queryType: ApiEndpoint, result: R) {}

    fun setList(list: List<T>) {
        itemList.value = list
    }
}
